/*
 * Enum of five constants, each named as the claim index of one kind of payment.
 */
package au.com.rendadex.pro.api.model.WPP.ClaimObject;

public enum PaymentType {
    ALLIED_CLAIM_INDEX,
    OSHC_CLAIM_INDEX,
    MEDICARE_CLAIM_INDEX,
    WSV_CLAIM_INDEX,
    STOCK_CLAIM_INDEX
}
