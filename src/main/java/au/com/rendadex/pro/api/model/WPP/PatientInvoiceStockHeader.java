/*
 * Declares an empty class with only a no-argument constructor.
 */
package au.com.rendadex.pro.api.model.WPP;

public class PatientInvoiceStockHeader {

    public PatientInvoiceStockHeader() {}
}
