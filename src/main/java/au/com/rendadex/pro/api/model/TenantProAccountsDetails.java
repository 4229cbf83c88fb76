package au.com.rendadex.pro.api.model;

import com.google.gson.annotations.SerializedName;

/**
 * One pro account (practice) as listed in TenantResponse.proAccounts. Only the list size is read,
 * so there are no accessors.
 */
public class TenantProAccountsDetails {

    @SerializedName("id")
    int id;

    @SerializedName("name")
    String name;

    public TenantProAccountsDetails() {}
}
