/*
 * Mutable row model of string fields, set one at a time through setters after the empty
 * constructor; nothing is derived or checked here.
 */
package au.com.rendadex.pro.api.model.WPP;

/**
 * Header row shown above a claim's lines in the invoice list. Built on the device from a
 * PatientInvoiceClaim; claimReference is the claim's one-based position.
 */
public class PatientInvoiceClaimHeader {

    /**
     * Stored as text, so the caller must turn the position, e.g. 2, into "2" before setting it.
     */
    String claimReference;
    String providerName;
    String providerNumber;
    /**
     * Copied as the claim's text code; "0" means no problem, so compare it as a string.
     */
    String externalResult;
    String externalResultText;

    /**
     * Every field starts null, so a getter returns null for anything not yet set.
     */
    public PatientInvoiceClaimHeader() {}

    public String getClaimReference() {
        return claimReference;
    }

    public void setClaimReference(String claimReference) {
        this.claimReference = claimReference;
    }

    public String getProviderName() {
        return providerName;
    }

    public void setProviderName(String providerName) {
        this.providerName = providerName;
    }

    public String getProviderNumber() {
        return providerNumber;
    }

    public void setProviderNumber(String providerNumber) {
        this.providerNumber = providerNumber;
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
}
