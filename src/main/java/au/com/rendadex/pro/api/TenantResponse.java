/*
 * Holds a tenant's details as read by Gson from JSON, with each field bound to the key in its
 * SerializedName annotation. The details are names, entity type, ABN, GST registration, address,
 * bank accounts and pro accounts. Missing keys leave fields null or false. Only proAccounts has a
 * setter, so it is the one list callers can replace after parsing.
 */
package au.com.rendadex.pro.api;

import au.com.rendadex.pro.api.model.TenantProAccountsDetails;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TenantResponse {

    @SerializedName("name")
    private String name;

    @SerializedName("entityName")
    private String entityName;

    @SerializedName("tradingName")
    private String tradingName;

    @SerializedName("address")
    private TenantAddress address;

    @SerializedName("entityType")
    private String entityType;

    @SerializedName("proAccounts")
    private List<TenantProAccountsDetails> proAccounts;

    /**
     * Each element is a BankAccountsItem parsed from the same response. The field is null when the
     * key is absent.
     */
    @SerializedName("bankAccounts")
    private List<BankAccountsItem> bankAccounts;

    @SerializedName("registeredForGst")
    private boolean registeredForGst;

    @SerializedName("abn")
    private String abn;

    public String getTradingName() {
        return tradingName;
    }

    public TenantAddress getAddress() {
        return address;
    }

    public String getEntityType() {
        return entityType;
    }


    public List<BankAccountsItem> getBankAccounts() {
        return bankAccounts;
    }

    public boolean isRegisteredForGst() {
        return registeredForGst;
    }

    public String getAbn() {
        return abn;
    }

    public String getEntityName() {
        return entityName;
    }


    public String getName() {
        return name;
    }

    public List<TenantProAccountsDetails> getProAccounts() {
        return proAccounts;
    }

    public void setProAccounts(List<TenantProAccountsDetails> proAccounts) {
        this.proAccounts = proAccounts;
    }
}
