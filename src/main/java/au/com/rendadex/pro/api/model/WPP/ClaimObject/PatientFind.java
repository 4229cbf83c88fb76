/*
 * Holds a patient record that Gson reads from JSON: id, name, contact details, date of birth and
 * the list of insurance policies. Its methods answer questions about those policies by walking
 * policiesList. They pick policies either by insurerType, compared without regard to case with
 * PrivateHealth or PublicHealth, or by whether one of a policy's claim subtype strings matches a
 * given ClaimSubType's toString. Every check treats a null or empty policy list as having no
 * matches.
 */
package au.com.rendadex.pro.api.model.WPP.ClaimObject;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * This is a model object to match patient raw data
 */
public class PatientFind {

    @Expose
    @SerializedName("id")
    private Integer patientId;

    @Expose
    @SerializedName("name")
    private String patientName;

    @Expose
    @SerializedName("contactNumber")
    private String contactNumber;

    @Expose
    @SerializedName("workSafeVictoriaClaimId")
    private String workSafeVictoriaClaimId;

    private String mobileNumber;

    @Expose
    @SerializedName("dateOfBirth")
    private String dateOfBirth;

    @Expose
    @SerializedName("policies")
    private PatientFindPolicy.Collection policiesList;

    public String getPatientName() {
        return patientName;
    }

    public void setPatientName(String patientName) {
        this.patientName = patientName;
    }

    public PatientFindPolicy.Collection getPoliciesList() {
        return this.policiesList;
    }

    public void setPoliciesList(PatientFindPolicy.Collection policiesList) {
        this.policiesList = policiesList;
    }

    public Integer getPatientId() {
        return patientId;
    }

    public void setPatientId(Integer patientId) {
        this.patientId = patientId;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    /**
     * Returns true at the first policy whose insurerType equals PrivateHealth ignoring case, so
     * "PRIVATEHEALTH" also counts; a null or empty list gives false.
     */
    public boolean hasPrivatePolicies() {
        if( policiesList != null && !policiesList.isEmpty()) {
            for(PatientFindPolicy policy : policiesList) {
                if(policy.getInsurerType().equalsIgnoreCase("PrivateHealth")) {
                    return true;
                }
            }
            return false;
        }
        return false;
    }

    /**
     * Walks every policy and each of its subtype strings, and stops at the first one equal,
     * ignoring case, to claimSubType.toString(); a null or empty policy list gives false.
     */
    public boolean hasPolicies(ClaimSubType claimSubType) {

        if( policiesList != null && !policiesList.isEmpty()) {
            for(PatientFindPolicy policy : policiesList) {
                for(String subType : policy.getClaimSubtypesList()) {
                    if (subType.equalsIgnoreCase(claimSubType.toString())) {
                        return true;
                    }
                }
            }
            return false;
        }
        return false;
    }

    /**
     * Builds a new collection, in policiesList order, of the policies that have a subtype entry
     * equal, ignoring case, to claimSubType.toString(). The result is empty rather than null when
     * nothing matches.
     */
    public PatientFindPolicy.Collection getPolicies(ClaimSubType claimSubType) {
        PatientFindPolicy.Collection policies = new PatientFindPolicy.Collection();

        if( policiesList != null && !policiesList.isEmpty()) {
            for(PatientFindPolicy policy : policiesList) {
                for(String subType : policy.getClaimSubtypesList()) {
                    if (subType.equalsIgnoreCase(claimSubType.toString())) {
                        policies.add(policy);
                    }
                }
            }
        }

        return policies;
    }

    /**
     * Uses the same test as hasPublicPolicies but collects every match into a new collection
     * instead of stopping at the first. Adding to or removing from the result leaves policiesList
     * unchanged.
     */
    public PatientFindPolicy.Collection getPublicPolicies() {
        PatientFindPolicy.Collection policies = new PatientFindPolicy.Collection();
        if( policiesList != null && !policiesList.isEmpty()) {
            for(PatientFindPolicy policy : policiesList) {
                if(policy.getInsurerType().equalsIgnoreCase("PublicHealth")) {
                    policies.add(policy);
                }
            }
        }
        return policies;
    }

    /**
     * Counterpart of getPublicPolicies for insurerType PrivateHealth. A policy with any other
     * insurerType is left out of both results.
     */
    public PatientFindPolicy.Collection getPrivatePolicies() {
        PatientFindPolicy.Collection policies = new PatientFindPolicy.Collection();
        if( policiesList != null && !policiesList.isEmpty()) {
            for(PatientFindPolicy policy : policiesList) {
                if(policy.getInsurerType().equalsIgnoreCase("PrivateHealth")) {
                    policies.add(policy);
                }
            }
        }
        return policies;
    }

    /**
     * Mirror of hasPrivatePolicies for PublicHealth; a patient whose list holds one policy of each
     * type returns true from both.
     */
    public boolean hasPublicPolicies() {
        if( policiesList != null && !policiesList.isEmpty()) {
            for(PatientFindPolicy policy : policiesList) {
                if(policy.getInsurerType().equalsIgnoreCase("PublicHealth")) {
                    return true;
                }
            }
            return false;
        }
        return false;
    }

    public String getContactNumber() {
        return contactNumber;
    }

    public void setContactNumber(String contactNumber) {
        this.contactNumber = contactNumber;
    }

    public String getWorkSafeVictoriaClaimId() {
        return workSafeVictoriaClaimId;
    }

    public void setWorkSafeVictoriaClaimId(String workSafeVictoriaClaimId) {
        this.workSafeVictoriaClaimId = workSafeVictoriaClaimId;
    }

    public String getDateOfBirth() {
        return dateOfBirth;
    }

    public void setDateOfBirth(String dateOfBirth) {
        this.dateOfBirth = dateOfBirth;
    }
}
