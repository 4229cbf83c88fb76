package au.com.rendadex.pro.api.model.WPP;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * An invoice as returned by GET invoice/{reference}. Fields are read by name by Gson; lists the
 * response leaves out stay null.
 */
public class PatientInvoice {

    String invoiceReference;
    int invoiceNumber;
    Date createdAt;
    String status;
    /**
     * A CreditCardPaymentStatus name, or null when no card payment was tried.
     */
    String creditCardPaymentStatus;
    /**
     * Non-null only on Medicare (bulk bill) invoices.
     */
    String claimantMedicareNumber;
    int localPatientProfileId;
    BigDecimal totalAmount;
    BigDecimal totalPaid;
    /**
     * Amount covered by the insurer or WorkSafe.
     */
    BigDecimal phiPayment;
    BigDecimal medicareRebate;
    /**
     * Amount the patient still has to pay.
     */
    BigDecimal outstanding;
    List<Payment> payments;
    List<Link> links;
    ArrayList<PatientInvoiceClaim> claims;
    ArrayList<PatientInvoiceStockItem> stockItems;

    public PatientInvoice() {}

    public String getInvoiceReference() {
        return invoiceReference;
    }

    public int getInvoiceNumber() {
        return invoiceNumber;
    }

    public Date getCreatedAt() {
        return createdAt;
    }

    public String getStatus() {
        return status;
    }

    public String getCreditCardPaymentStatus() {
        return creditCardPaymentStatus;
    }

    public String getClaimantMedicareNumber() {
        return claimantMedicareNumber;
    }

    public int getLocalPatientProfileId() {
        return localPatientProfileId;
    }

    public BigDecimal getTotalAmount() {
        return totalAmount;
    }

    public BigDecimal getTotalPaid() {
        return totalPaid;
    }

    public BigDecimal getPhiPayment() {
        return phiPayment;
    }

    public BigDecimal getMedicareRebate() {
        return medicareRebate;
    }

    public BigDecimal getOutstanding() {
        return outstanding;
    }

    public List<Payment> getPayments() {
        return payments;
    }

    public List<Link> getLinks() {
        return links;
    }

    public ArrayList<PatientInvoiceClaim> getClaims() {
        return claims;
    }

    public ArrayList<PatientInvoiceStockItem> getStockItems() {
        return stockItems;
    }

    /**
     * One payment on the invoice. status is a CreditCardPaymentStatus name and paymentType a
     * PaymentMode name.
     */
    public static class Payment {

        String status;
        BigDecimal amount;
        String paymentType;

        public String getStatus() {
            return status;
        }

        public BigDecimal getAmount() {
            return amount;
        }

        public String getPaymentType() {
            return paymentType;
        }
    }

    /**
     * A web link about the invoice, such as the WorkSafe claim page.
     */
    public static class Link {

        String href;

        public String getHref() {
            return href;
        }
    }
}
