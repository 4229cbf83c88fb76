package au.com.rendadex.pro.api.model.WPP;

import au.com.rendadex.pro.api.model.WPP.ClaimObject.ClaimSubType;

/**
 * One row of a patient or claimant search: a covered person on one policy. A patient without a
 * matching policy gives a row with only the name set.
 */
public class PatientSearchResult {

    /**
     * The covered person's individual reference (IRN) on the policy.
     */
    private Integer reference;
    private String name;
    private String policyNumber;
    private String insurerName;
    private ClaimSubType claimSubType;

    public PatientSearchResult(Integer reference, String name, String policyNumber, String insurerName, ClaimSubType claimSubType) {
        this.reference = reference;
        this.name = name;
        this.policyNumber = policyNumber;
        this.insurerName = insurerName;
        this.claimSubType = claimSubType;
    }

    public Integer getReference() {
        return reference;
    }

    public String getName() {
        return name;
    }

    public String getPolicyNumber() {
        return policyNumber;
    }

    public String getInsurerName() {
        return insurerName;
    }

    public ClaimSubType getClaimSubType() {
        return claimSubType;
    }
}
