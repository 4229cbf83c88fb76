/*
 * Lists claim types; Claims treats None as stock and PrivateHealth specially.
 */
package au.com.rendadex.pro.api.model.WPP.ClaimObject;

public enum ClaimType {
    None,
    PublicHealth,
    PrivateHealth,
    WSVHEALTH
}
