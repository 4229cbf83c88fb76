/*
 * Holds one business-number lookup result parsed by Gson. @SerializedName maps the capitalised
 * JSON keys onto the fields, and @Expose marks every field for a Gson instance that filters on
 * that annotation. The same class serves both a single record and a name search, whose matches
 * arrive as a nested list of this type. Keys a response lacks leave their fields null. The
 * accessors read and write the fields directly with no checks.
 */
package au.com.rendadex.pro.api.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class AbnLookUp {

    @SerializedName("AbnStatus") @Expose
    private String abnStatus;
    /**
     * Kept as a list because one entity can carry several business names; the getter hands back
     * this same list object, so changes made through it change the record.
     */
    @SerializedName("BusinessName") @Expose
    private ArrayList<String> BusinessName;
    @SerializedName("EntityName") @Expose
    private String EntityName;
    @SerializedName("Abn") @Expose
    private String abn;
    @SerializedName("EntityTypeName") @Expose
    private String EntityTypeName;
    @SerializedName("Gst") @Expose
    private String Gst;
    /**
     * Each entry of Names is parsed as another AbnLookUp, so the type nests itself to whatever
     * depth the JSON has.
     */
    @SerializedName("Names") @Expose
    private List<AbnLookUp> abnNameList;
    @SerializedName("Name") @Expose
    private String name;
    @SerializedName("State") @Expose
    private String state;
    @SerializedName("Postcode") @Expose
    private String postcode;


    public String getAbnStatus() {
        return abnStatus;
    }

    public void setAbnStatus(String abnStatus) {
        this.abnStatus = abnStatus;
    }

    public ArrayList<String> getBusinessName() {
        return BusinessName;
    }

    public void setBusinessName(ArrayList<String> businessNameList) {
        BusinessName = businessNameList;
    }

    public String getEntityName() {
        return EntityName;
    }

    public void setEntityName(String entityName) {
        EntityName = entityName;
    }

    public String getAbn() {
        return abn;
    }

    public void setAbn(String abn) {
        this.abn = abn;
    }

    public String getEntityTypeName() {
        return EntityTypeName;
    }

    public void setEntityTypeName(String entityTypeName) {
        EntityTypeName = entityTypeName;
    }

    public String getGst() {
        return Gst;
    }

    public void setGst(String gst) {
        Gst = gst;
    }

    public List<AbnLookUp> getAbnNameList() {
        return abnNameList;
    }

    public void setAbnNameList(List<AbnLookUp> abnNameList) {
        this.abnNameList = abnNameList;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getPostcode() {
        return postcode;
    }

    public void setPostcode(String postcode) {
        this.postcode = postcode;
    }


}//end abn look up
