/*
 * Read-only list row that Gson fills via the empty constructor; keys missing from the response
 * leave their fields null.
 */
package au.com.rendadex.pro.api.model.WPP;

import java.math.BigDecimal;
import java.util.Date;

/**
 * One row of the invoice list (transaction history).
 */
public class PatientInvoiceSearchResult {

    String invoiceReference;
    String invoiceName;
    /**
     * BigDecimal keeps cents exact; a missing amount stays null, so check before formatting.
     */
    BigDecimal amount;
    Date createdAt;
    String status;

    public PatientInvoiceSearchResult() {}

    public String getInvoiceReference() {
        return invoiceReference;
    }

    public String getInvoiceName() {
        return invoiceName;
    }

    public BigDecimal getAmount() {
        return amount;
    }

    public Date getCreatedAt() {
        return createdAt;
    }

    public String getStatus() {
        return status;
    }
}
