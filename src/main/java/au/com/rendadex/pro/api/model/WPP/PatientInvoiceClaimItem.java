/*
 * Holds one line of a patient invoice claim: the patient and fund details, the item code, count,
 * description and costs, amounts paid by the patient and by the insurer, the date of service,
 * external result values, the subtype and a quote amount. It is a mutable bean with no logic, and
 * every getter returns the stored value as it was set.
 */
package au.com.rendadex.pro.api.model.WPP;

import java.math.BigDecimal;
import java.util.Date;

public class PatientInvoiceClaimItem {

    /**
     * Fields without an access modifier are package-private, so classes in this package can read
     * and write them directly and skip the setters.
     */
    String patientName;
    String patientReference;
    String fundName;
    String policyNumber;
    /**
     * Defaults to 0; this class never relates it to itemCost or totalCost.
     */
    int itemCount;
    String itemCode;
    String description;
    /**
     * The cost and paid amounts start null and are never computed here, so a total is whatever the
     * caller set.
     */
    BigDecimal itemCost;
    BigDecimal totalCost;
    BigDecimal totalPaid;
    BigDecimal totalPaidByInsurer;
    /**
     * A Date object is mutable, and the same instance is stored and returned, so a caller that
     * changes it changes this item too.
     */
    Date dateOfService;
    /**
     * Stored exactly as given, with no rewriting of special values of the kind
     * Claims.setExternalResult does.
     */
    String externalResult;
    String externalResultText;
    /**
     * Held as free text rather than as the ClaimSubType enum, and no conversion happens here.
     */
    private String claimSubType;
    private BigDecimal quoteAmount;

    public PatientInvoiceClaimItem() {}

    public String getPatientName() {
        return patientName;
    }

    public void setPatientName(String patientName) {
        this.patientName = patientName;
    }

    public String getPatientReference() {
        return patientReference;
    }

    public void setPatientReference(String patientReference) {
        this.patientReference = patientReference;
    }

    public String getFundName() {
        return fundName;
    }

    public void setFundName(String fundName) {
        this.fundName = fundName;
    }

    public String getPolicyNumber() {
        return policyNumber;
    }

    public void setPolicyNumber(String policyNumber) {
        this.policyNumber = policyNumber;
    }

    public int getItemCount() {
        return itemCount;
    }

    public void setItemCount(int itemCount) {
        this.itemCount = itemCount;
    }

    public String getItemCode() {
        return itemCode;
    }

    public void setItemCode(String itemCode) {
        this.itemCode = itemCode;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public BigDecimal getItemCost() {
        return itemCost;
    }

    public void setItemCost(BigDecimal itemCost) {
        this.itemCost = itemCost;
    }

    public BigDecimal getTotalCost() {
        return totalCost;
    }

    public void setTotalCost(BigDecimal totalCost) {
        this.totalCost = totalCost;
    }

    public BigDecimal getTotalPaid() {
        return totalPaid;
    }

    public void setTotalPaid(BigDecimal totalPaid) {
        this.totalPaid = totalPaid;
    }

    public Date getDateOfService() {
        return dateOfService;
    }

    public void setDateOfService(Date dateOfService) {
        this.dateOfService = dateOfService;
    }

    public BigDecimal getTotalPaidByInsurer() {
        return totalPaidByInsurer;
    }

    public void setTotalPaidByInsurer(BigDecimal totalPaidByInsurer) {
        this.totalPaidByInsurer = totalPaidByInsurer;
    }

    public String getExternalResult() {
        return externalResult;
    }

    public void setExternalResult(String externalResult) {
        this.externalResult = externalResult;
    }

    public String getExternalResultText() {
        return externalResultText;
    }

    public void setExternalResultText(String externalResultText) {
        this.externalResultText = externalResultText;
    }

    public String getClaimSubType() {
        return claimSubType;
    }

    public void setClaimSubType(String claimSubType) {
        this.claimSubType = claimSubType;
    }

    public BigDecimal getQuoteAmount() {
        return quoteAmount;
    }

    public void setQuoteAmount(BigDecimal quoteAmount) {
        this.quoteAmount = quoteAmount;
    }
}
