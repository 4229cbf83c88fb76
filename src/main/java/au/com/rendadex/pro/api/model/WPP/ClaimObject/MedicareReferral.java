package au.com.rendadex.pro.api.model.WPP.ClaimObject;

/**
 * Referral slot of PublicHealthDetails. Referral data is kept on Claim itself (referralId,
 * referralName, issue date), so this holds nothing.
 */
public class MedicareReferral {
}
