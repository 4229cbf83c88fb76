/*
 * Gson model of one person covered by a policy. It maps the JSON names name, id and
 * individualReference onto patientName, coveredPersonId and individualReference. All three fields
 * are boxed Integer or String, so a value missing from the JSON stays null.
 */
package au.com.rendadex.pro.api.model.WPP.ClaimObject;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class PatientFindPolicyCoveredPerson{

    @Expose
    @SerializedName("individualReference")
    private Integer individualReference;

    @Expose
    @SerializedName("name")
    private String patientName;

    @Expose
    @SerializedName("id")
    private Integer coveredPersonId;

    public Integer getIndividualReference() {
        return this.individualReference;
    }

    public void setIndividualReference(Integer individualReference) {
        this.individualReference = individualReference;
    }

    public String getPatientName() {
        return patientName;
    }

    public void setPatientName(String patientName) {
        this.patientName = patientName;
    }

    public Integer getCoveredPersonId() {
        return coveredPersonId;
    }

    public void setCoveredPersonId(Integer coveredPersonId) {
        this.coveredPersonId = coveredPersonId;
    }

    /**
     * Named list type that PatientFindPolicy uses for its coveredPersons field, with its element
     * type fixed in the declaration.
     */
    public static class Collection extends ArrayList<PatientFindPolicyCoveredPerson> {
    }
}
