/*
 * Lists claim subtypes; Claims checks BulkBill and WSV by identity.
 */
package au.com.rendadex.pro.api.model.WPP.ClaimObject;

public enum ClaimSubType {
    None,
    PaidPatientClaim,
    BulkBill,
    OSHC,
    PHI,
    WSV
}
