/*
 * Mutable request bean for one claim within an invoice request. It holds provider, patient, fund
 * and referral details plus the list of Item entries being claimed. It has no logic or validation.
 * Every field is read and written through its own getter and setter pair, and the calls can come
 * in any order.
 */
package au.com.rendadex.pro.api.model.WPP.request;

import java.util.List;

public class Claim {

    private String accountReferenceNumber;
    private String providerNumber;
    /**
     * A primitive, so it reads false until set and cannot express an absent value, unlike the
     * Integer fields below.
     */
    private boolean bulkBillConcessionIndicator;
    private String claimType;
    private String claimSubtype;
    private String medicareServiceType;
    /**
     * Integer rather than int, so these IDs stay null when not supplied instead of defaulting to
     * 0, and an unset ID can be told apart from zero.
     */
    private Integer coveredPersonId;
    private String patientName;
    private String patientPolicyNumber;
    private Integer localPatientProfileId;
    private Integer patientIndividualReference;
    private String patientReference;
    private String fundIdentifier;
    private Integer referralId;
    private String locumProviderNumber;
    /**
     * Starts null, not empty, so callers must check for null before iterating.
     */
    private List<Item> items = null;

    public String getProviderNumber() {
        return providerNumber;
    }

    public void setProviderNumber(String providerNumber) {
        this.providerNumber = providerNumber;
    }

    public Integer getCoveredPersonId() {
        return coveredPersonId;
    }

    public void setCoveredPersonId(Integer coveredPersonId) {
        this.coveredPersonId = coveredPersonId;
    }

    public Integer getLocalPatientProfileId() {
        return localPatientProfileId;
    }

    public void setLocalPatientProfileId(Integer localPatientProfileId) {
        this.localPatientProfileId = localPatientProfileId;
    }

    public Integer getPatientIndividualReference() {
        return patientIndividualReference;
    }

    public void setPatientIndividualReference(Integer patientIndividualReference) {
        this.patientIndividualReference = patientIndividualReference;
    }

    public String getPatientName() {
        return patientName;
    }

    public void setPatientName(String patientName) {
        this.patientName = patientName;
    }

    public String getPatientPolicyNumber() {
        return patientPolicyNumber;
    }

    public void setPatientPolicyNumber(String patientPolicyNumber) {
        this.patientPolicyNumber = patientPolicyNumber;
    }

    public String getFundIdentifier() {
        return fundIdentifier;
    }

    public void setFundIdentifier(String fundIdentifier) {
        this.fundIdentifier = fundIdentifier;
    }

    public String getPatientReference() {
        return patientReference;
    }

    public void setPatientReference(String patientReference) {
        this.patientReference = patientReference;
    }

    public Integer getReferralId() {
        return referralId;
    }

    public void setReferralId(Integer referralId) {
        this.referralId = referralId;
    }

    /**
     * Returns the stored list itself, so adding or removing items through it changes this claim.
     */
    public List<Item> getItems() {
        return items;
    }

    /**
     * Keeps the caller's list reference without copying it. Passing null clears the items.
     */
    public void setItems(List<Item> items) {
        this.items = items;
    }

    public String getClaimType() {
        return claimType;
    }

    public void setClaimType(String claimType) {
        this.claimType = claimType;
    }

    public String getClaimSubtype() {
        return claimSubtype;
    }

    public void setClaimSubtype(String claimSubtype) {
        this.claimSubtype = claimSubtype;
    }

    /**
     * This boolean getter uses the is prefix, so JavaBeans-style tools see the property as
     * bulkBillConcessionIndicator.
     */
    public boolean isBulkBillConcessionIndicator() {
        return bulkBillConcessionIndicator;
    }

    public void setBulkBillConcessionIndicator(boolean bulkBillConcessionIndicator) {
        this.bulkBillConcessionIndicator = bulkBillConcessionIndicator;
    }

    public String getMedicareServiceType() {
        return medicareServiceType;
    }

    public void setMedicareServiceType(String medicareServiceType) {
        this.medicareServiceType = medicareServiceType;
    }

    public String getLocumProviderNumber() {
        return locumProviderNumber;
    }

    public void setLocumProviderNumber(String locumProviderNumber) {
        this.locumProviderNumber = locumProviderNumber;
    }

    public String getAccountReferenceNumber() {
        return accountReferenceNumber;
    }

    public void setAccountReferenceNumber(String accountReferenceNumber) {
        this.accountReferenceNumber = accountReferenceNumber;
    }
}
