/*
 * Read-only address Gson fills from four keys; having no setters, its fields are set by
 * deserialization.
 */
package au.com.rendadex.pro.api.model.WPP;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Address of a billing entity (the provider's practice location).
 */
public class BillingEntityAddress {
    @SerializedName("streetLine")
    @Expose
    private String streetLine;
    @SerializedName("suburb")
    @Expose
    private String suburb;
    @SerializedName("state")
    @Expose
    private String state;
    @SerializedName("postcode")
    @Expose
    private String postcode;

    public String getStreetLine() {
        return streetLine;
    }

    public String getSuburb() {
        return suburb;
    }

    public String getState() {
        return state;
    }

    public String getPostcode() {
        return postcode;
    }
}
