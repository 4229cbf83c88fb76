package au.com.rendadex.pro.api.model;

import au.com.rendadex.pro.api.model.WPP.request.Location;

import java.math.BigDecimal;

/**
 * Card payment, used both ways. Sent to the tokenisation service with the card details, it comes
 * back carrying cardToken. Sent to processpay with amount, creditCardToken, location and remoteIp.
 * Unset fields stay null and Gson leaves them out of the body.
 */
public class CreditCardPayment {

    private String cardHolder;
    /**
     * Kept as typed, spaces included.
     */
    private String cardNumber;
    private String expiry;
    private String cvv;
    /**
     * Token returned by the tokenisation service.
     */
    private String cardToken;
    /**
     * Token sent with the payment; callers copy it from cardToken.
     */
    private String creditCardToken;
    private BigDecimal amount;
    private Location location;
    private String remoteIp;

    public void setCardHolder(String cardHolder) {
        this.cardHolder = cardHolder;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public void setExpiry(String expiry) {
        this.expiry = expiry;
    }

    public void setCvv(String cvv) {
        this.cvv = cvv;
    }

    public String getCardToken() {
        return cardToken;
    }

    public void setCreditCardToken(String creditCardToken) {
        this.creditCardToken = creditCardToken;
    }

    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }

    public void setLocation(Location location) {
        this.location = location;
    }

    public void setRemoteIp(String remoteIp) {
        this.remoteIp = remoteIp;
    }
}
