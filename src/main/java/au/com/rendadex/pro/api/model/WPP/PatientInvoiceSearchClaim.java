/*
 * Holds four package-private string fields with no accessors; all start null.
 */
package au.com.rendadex.pro.api.model.WPP;

public class PatientInvoiceSearchClaim {

    String patientName;
    String patientReference;
    String providerName;
    String providerNumber;

    public PatientInvoiceSearchClaim() {}
}
