package au.com.rendadex.pro.api.model.WPP.ClaimObject;

/**
 * How the patient pays what is left to pay on a claim.
 */
public enum PaymentMethod {
    CASH
}
