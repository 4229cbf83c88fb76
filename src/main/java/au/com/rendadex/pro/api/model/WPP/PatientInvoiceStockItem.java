package au.com.rendadex.pro.api.model.WPP;

import java.math.BigDecimal;

/**
 * One stock (product) line on a patient invoice. totalCost covers the whole count; gstAmount is
 * the GST part of it.
 */
public class PatientInvoiceStockItem {

    String name;
    int count;
    BigDecimal totalCost;
    BigDecimal gstAmount;

    public PatientInvoiceStockItem() {}

    public String getName() {
        return name;
    }

    public int getCount() {
        return count;
    }

    public BigDecimal getTotalCost() {
        return totalCost;
    }

    public BigDecimal getGstAmount() {
        return gstAmount;
    }
}
