/*
 * Holds the data for one claim: the patient with their policy and covered-person record, an
 * optional separate claimant with its own policy, the claim type and subtype, the practitioner and
 * billing entity, public or private health details, the invoice items, and payment, referral and
 * status values. It is a plain mutable bean with no logic of its own. Claims keeps a list of these
 * and reads the patient, covered person, practitioner, type, subtype and items to prune and
 * classify the batch.
 */
package au.com.rendadex.pro.api.model.WPP.ClaimObject;

import au.com.rendadex.pro.api.model.WPP.BillingEntity;

import java.math.BigDecimal;
import java.util.ArrayList;

/**
 * Declares no equals or hashCode, so two Claim objects compare by identity even when every field
 * matches.
 */
public class Claim {

    /**
     * These three describe the person being treated; the claimant fields further down are a
     * parallel set for whoever claims, and nothing in this class keeps the two sets in step.
     */
    private PatientFind patient;
    private PatientFindPolicyCoveredPerson coveredPerson;
    private PatientFindPolicy patientPolicy;
    /**
     * Claims.validateClaims applies an extra check when this is PrivateHealth, and
     * Claims.IsStockPresent treats None as stock; a null type matches neither.
     */
    private ClaimType claimType;
    /**
     * Starts null; Claims compares it by identity with BulkBill and WSV.
     */
    private ClaimSubType claimSubType;
    /**
     * Read through getPractioner; validateClaims drops a PrivateHealth claim when this is null.
     */
    private Practitioner practioner;
    private BillingEntity practitionerBillingEntity;
    private PublicHealthDetails publicHealthDetails;
    private PrivateHealthDetails privateHealthDetails;
    /**
     * Created empty by the constructor, so it is non-null unless setClaimItems passes null; the
     * WSV checks in Claims call size() and iterate it without a null check.
     */
    private ArrayList<InvoiceItem> claimItems;
    private PaymentMethod paymentMethod;
    /**
     * Starts null rather than zero; callers doing arithmetic on it must check first.
     */
    private BigDecimal totalGap;
    private PaymentType paymentType;
    /**
     * Kept as a String, so no date format is checked here.
     */
    private String issueDate;
    /**
     * Starts at -1, while claimantIndividualReference keeps Java's default of 0, so the two have
     * different unset values.
     */
    private int claimantCoveredPersonId = -1;
    private int claimantIndividualReference;
    private String claimantPolicyNumber;
    private PatientFindPolicy claimantPolicy;
    private PatientFindPolicyCoveredPerson coveredClaimantPerson;
    private PatientFind claimant;
    /**
     * Starts at -1 and the other referral fields start null, so a claim with no referral keeps
     * these defaults until the setters are called.
     */
    private int referralId = -1;
    private String referralName = null;
    private String referralProviderNumber = null;
    private String referralProviderType = null;
    private String referralOverrideCode = null;
    private String medicareServiceType = null;
    /**
     * Starts false and is only changed through its setter.
     */
    private boolean bulkBillConcessionIndicator = false;

    /**
     * status and links start as empty strings, not null, so callers can compare them without a
     * null check.
     */
    private String status = "";
    private String links = "";

    public Claim() {
        // Gives every new claim its own empty item list, so adding items to one claim never
        // touches another.
        claimItems = new ArrayList<>();
    }

    public PatientFind getPatient() {
        return patient;
    }

    public void setPatient(PatientFind patient) {
        this.patient = patient;
    }

    public PatientFindPolicyCoveredPerson getCoveredPerson() {
        return coveredPerson;
    }

    public void setCoveredPerson(PatientFindPolicyCoveredPerson coveredPerson) {
        this.coveredPerson = coveredPerson;
    }

    public PatientFindPolicy getPatientPolicy() {
        return patientPolicy;
    }

    public void setPatientPolicy(PatientFindPolicy patientPolicy) {
        this.patientPolicy = patientPolicy;
    }

    public ClaimType getClaimType() {
        return claimType;
    }

    public void setClaimType(ClaimType claimType) {
        this.claimType = claimType;
    }

    public ClaimSubType getClaimSubType() {
        return claimSubType;
    }

    public void setClaimSubType(ClaimSubType claimSubType) {
        this.claimSubType = claimSubType;
    }

    public Practitioner getPractioner() {
        return practioner;
    }

    public void setPractioner(Practitioner practioner) {
        this.practioner = practioner;
    }

    public BillingEntity getPractitionerBillingEntity() {
        return this.practitionerBillingEntity;
    }

    public void setPractitionerBillingEntity(BillingEntity practitionerBillingEntity) {
        this.practitionerBillingEntity = practitionerBillingEntity;
    }

    public PublicHealthDetails getPublicHealthDetails() {
        return publicHealthDetails;
    }

    public void setPublicHealthDetails(PublicHealthDetails publicHealthDetails) {
        this.publicHealthDetails = publicHealthDetails;
    }

    public PrivateHealthDetails getPrivateHealthDetails() {
        return privateHealthDetails;
    }

    public void setPrivateHealthDetails(PrivateHealthDetails privateHealthDetails) {
        this.privateHealthDetails = privateHealthDetails;
    }

    /**
     * Returns the live list, not a copy, so adding or removing items through it changes this claim
     * directly.
     */
    public ArrayList<InvoiceItem> getClaimItems() {
        return claimItems;
    }

    /**
     * Stores the caller's list as given; later changes the caller makes to that list show up in
     * this claim.
     */
    public void setClaimItems(ArrayList<InvoiceItem> claimItems) {
        this.claimItems = claimItems;
    }

    public PaymentMethod getPaymentMethod() {
        return paymentMethod;
    }

    public void setPaymentMethod(PaymentMethod paymentMethod) {
        this.paymentMethod = paymentMethod;
    }

    public BigDecimal getTotalGap() {
        return totalGap;
    }

    public void setTotalGap(BigDecimal totalGap) {
        this.totalGap = totalGap;
    }

    public void setPaymentType(PaymentType paymentType) {
        this.paymentType = paymentType;
    }

    public PaymentType getPaymentType() {
        return paymentType;
    }

    public int getReferralId() {
        return referralId;
    }

    public void setReferralId(int referralId) {
        this.referralId = referralId;
    }

    public String getReferralName() {
        return referralName;
    }

    public void setReferralName(String referralName) {
        this.referralName = referralName;
    }

    public String getIssueDate() {
        return issueDate;
    }

    public void setIssueDate(String issueDate) {
        this.issueDate = issueDate;
    }

    public String getReferralOverrideCode() {
        return referralOverrideCode;
    }

    public void setReferralOverrideCode(String referralOverrideCode) {
        this.referralOverrideCode = referralOverrideCode;
    }

    public int getClaimantCoveredPersonId() {
        return claimantCoveredPersonId;
    }

    public void setClaimantCoveredPersonId(int claimantCoveredPersonId) {
        this.claimantCoveredPersonId = claimantCoveredPersonId;
    }

    public int getClaimantIndividualReference() {
        return claimantIndividualReference;
    }

    public void setClaimantIndividualReference(int claimantIndividualReference) {
        this.claimantIndividualReference = claimantIndividualReference;
    }

    public String getClaimantPolicyNumber() {
        return claimantPolicyNumber;
    }

    public void setClaimantPolicyNumber(String claimantPolicyNumber) {
        this.claimantPolicyNumber = claimantPolicyNumber;
    }

    public PatientFindPolicy getClaimantPolicy() {
        return claimantPolicy;
    }

    public void setClaimantPolicy(PatientFindPolicy claimantPolicy) {
        this.claimantPolicy = claimantPolicy;
    }

    public PatientFindPolicyCoveredPerson getCoveredClaimantPerson() {
        return coveredClaimantPerson;
    }

    public void setCoveredClaimantPerson(PatientFindPolicyCoveredPerson coveredClaimantPerson) {
        this.coveredClaimantPerson = coveredClaimantPerson;
    }

    public PatientFind getClaimant() {
        return claimant;
    }

    public void setClaimant(PatientFind claimant) {
        this.claimant = claimant;
    }

    public String getMedicareServiceType() {
        return medicareServiceType;
    }

    public void setMedicareServiceType(String medicareServiceType) {
        this.medicareServiceType = medicareServiceType;
    }

    public String getReferralProviderNumber() {
        return referralProviderNumber;
    }

    public void setReferralProviderNumber(String referralProviderNumber) {
        this.referralProviderNumber = referralProviderNumber;
    }

    public String getReferralProviderType() {
        return referralProviderType;
    }

    public void setReferralProviderType(String referralProviderType) {
        this.referralProviderType = referralProviderType;
    }

    public boolean isBulkBillConcessionIndicator() {
        return bulkBillConcessionIndicator;
    }

    public void setBulkBillConcessionIndicator(boolean bulkBillConcessionIndicator) {
        this.bulkBillConcessionIndicator = bulkBillConcessionIndicator;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getLinks() {
        return links;
    }

    public void setLinks(String links) {
        this.links = links;
    }
}
