package au.com.rendadex.pro.api.model.WPP;

import au.com.rendadex.pro.api.model.WPP.request.Address;

/**
 * Address of a pro account (practice): the same fields as request.Address, from which Home builds
 * it.
 */
public class ProAccountEntityAddress extends Address {
}
