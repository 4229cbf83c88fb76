/*
 * Lists the four outcomes a card payment can be reported with.
 */
package au.com.rendadex.pro.api.model;

public enum CreditCardPaymentStatus {
    PaymentDeclined,
    PaymentProcessingFailed,
    PaymentReceived,
    PaymentRefunded
}//end CreditCardPaymentStatus
