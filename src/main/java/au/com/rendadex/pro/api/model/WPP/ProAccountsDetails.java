/*
 * Models an account with an id, a name, an address and billing entities, mapped from JSON by Gson
 * through the annotations. The JSON key proAccountAddress fills proAccountEntityAddresses, and a
 * separate address field has no annotations.
 */
package au.com.rendadex.pro.api.model.WPP;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ProAccountsDetails {
    @SerializedName("id")
    @Expose
    private int id;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("proAccountAddress")
    @Expose
    private ProAccountEntityAddress proAccountEntityAddresses = null;
    @SerializedName("billingEntities")
    @Expose
    private List<BillingEntity> billingEntities = null;

    private ProAccountEntityAddress address = null;

    public ProAccountsDetails() {
    }

    /**
     * Makes a shallow copy: the address object and the billingEntities list are shared with the
     * source, so changes through either object show in both.
     */
    public ProAccountsDetails(ProAccountsDetails proAccount) {
        this.id = proAccount.id;
        this.name = proAccount.name;
        this.proAccountEntityAddresses = proAccount.proAccountEntityAddresses;
        this.billingEntities = proAccount.billingEntities;
    }

    @Override
    public String toString() {
        // Returns null when no name has been set.
        return name;
    }

    public List<BillingEntity> getBillingEntities() {
        return billingEntities;
    }

    public void setBillingEntities(List<BillingEntity> billingEntities) {
        this.billingEntities = billingEntities;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public ProAccountEntityAddress getProAccountEntityAddresses() {
        return proAccountEntityAddresses;
    }

    public void setProAccountEntityAddresses(ProAccountEntityAddress proAccountEntityAddresses) {
        this.proAccountEntityAddresses = proAccountEntityAddresses;
    }

    public ProAccountEntityAddress getAddress() {
        return address;
    }

    public void setAddress(ProAccountEntityAddress address) {
        this.address = address;
    }
}
