package au.com.rendadex.pro.api.model;

import au.com.rendadex.pro.api.model.WPP.request.Location;

import java.math.BigDecimal;

/**
 * Body of the WSV cash payment and refund calls. paymentType is a PaymentMode name, e.g. "Cash"
 * or "CashRefund".
 */
public class WSVPaymentDetails {

    private String paymentType;
    private BigDecimal amount;
    private Location location;

    public void setPaymentType(String paymentType) {
        this.paymentType = paymentType;
    }

    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }

    public void setLocation(Location location) {
        this.location = location;
    }
}
