package au.com.rendadex.pro.api.model.WPP;

import java.util.ArrayList;

/**
 * One claim on a patient invoice with its claimed lines. claimSubtype is a ClaimSubType name;
 * the lines get it copied in when the invoice is listed.
 */
public class PatientInvoiceClaim {

    String providerName;
    String providerNumber;
    String claimSubtype;
    /**
     * e.g. "PHIClaimDeclined" or "PHIClaimFailed" when the insurer rejected the claim.
     */
    String claimStatus;
    /**
     * Numeric result code as text; "0" means no problem.
     */
    String externalResult;
    String externalResultText;
    ArrayList<PatientInvoiceClaimItem> claimItems;

    public PatientInvoiceClaim() {}

    public String getProviderName() {
        return providerName;
    }

    public String getProviderNumber() {
        return providerNumber;
    }

    public String getClaimSubtype() {
        return claimSubtype;
    }

    public String getClaimStatus() {
        return claimStatus;
    }

    public String getExternalResult() {
        return externalResult;
    }

    public String getExternalResultText() {
        return externalResultText;
    }

    public ArrayList<PatientInvoiceClaimItem> getClaimItems() {
        return claimItems;
    }
}
