package au.com.rendadex.pro.api;

import au.com.rendadex.pro.api.model.WPP.request.Address;

/**
 * Gson model of the tenant's address inside TenantResponse: the same fields as request.Address, so
 * Home can copy them across unchanged.
 */
public class TenantAddress extends Address {
}
