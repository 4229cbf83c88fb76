package au.com.rendadex.pro.api;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;

/**
 * Gson model of the tenant's address inside TenantResponse. Coordinates are BigDecimal, the same
 * type as request.Address, so Home can copy them across unchanged.
 */
public class TenantAddress {

    @SerializedName("postcode")
    private String postcode;

    @SerializedName("streetLine")
    private String streetLine;

    @SerializedName("suburb")
    private String suburb;

    @SerializedName("state")
    private String state;

    @SerializedName("latitude")
    private BigDecimal latitude;

    @SerializedName("longitude")
    private BigDecimal longitude;

    @SerializedName("gnafId")
    private String gnafId;

    public String getPostcode() {
        return postcode;
    }

    public String getStreetLine() {
        return streetLine;
    }

    public String getSuburb() {
        return suburb;
    }

    public String getState() {
        return state;
    }

    public BigDecimal getLatitude() {
        return latitude;
    }

    public BigDecimal getLongitude() {
        return longitude;
    }

    public String getGnafId() {
        return gnafId;
    }
}
