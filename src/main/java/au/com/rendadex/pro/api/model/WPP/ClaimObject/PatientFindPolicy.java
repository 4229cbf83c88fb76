/*
 * Gson model of one insurance policy found for a patient: the insurer name and type, the policy
 * number, the claim subtypes it supports and the people it covers. PatientFind filters policies on
 * insurerType and claimSubtypesList, so the JSON names claimSubtypes and insurerType must stay
 * mapped as they are here for those checks to find anything.
 */
package au.com.rendadex.pro.api.model.WPP.ClaimObject;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class PatientFindPolicy {

    @Expose
    @SerializedName("claimSubtypes")
    private List<String> claimSubtypesList;

    @Expose
    @SerializedName("insurerName")
    private String insurerName;

    @Expose
    @SerializedName("policyNumber")
    private String policyNumber;

    @Expose
    @SerializedName("coveredPersons")
    private PatientFindPolicyCoveredPerson.Collection coveredPersonsList;

    @Expose
    @SerializedName("insurerType")
    private String insurerType;

    public List<String> getClaimSubtypesList() {
        return this.claimSubtypesList;
    }

    public void setClaimSubtypesList(List<String> claimSubtypesList) {
        this.claimSubtypesList = claimSubtypesList;
    }

    public String getInsurerName() {
        return insurerName;
    }

    public void setInsurerName(String insurerName) {
        this.insurerName = insurerName;
    }

    public String getPolicyNumber() {
        return policyNumber;
    }

    public void setPolicyNumber(String policyNumber) {
        this.policyNumber = policyNumber;
    }

    public PatientFindPolicyCoveredPerson.Collection getCoveredPersonsList() {
        return coveredPersonsList;
    }

    public void setCoveredPersonsList(PatientFindPolicyCoveredPerson.Collection coveredPersonsList) {
        this.coveredPersonsList = coveredPersonsList;
    }

    public String getInsurerType() {
        return insurerType;
    }

    public void setInsurerType(String insurerType) {
        this.insurerType = insurerType;
    }

    /**
     * A concrete ArrayList subclass has PatientFindPolicy fixed as its element type in its
     * declaration, so it can be handed to Gson by class, as Collection.class, with no type token.
     */
    public static class Collection extends ArrayList<PatientFindPolicy>{

    }
}
