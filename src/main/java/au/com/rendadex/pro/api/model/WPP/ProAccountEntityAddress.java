package au.com.rendadex.pro.api.model.WPP;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;

/**
 * Address of a pro account (practice). Coordinates are BigDecimal, the same type as
 * request.Address, from which Home builds it. id starts at 0.
 */
public class ProAccountEntityAddress {
    @SerializedName("id")
    @Expose
    private int id;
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
    @SerializedName("latitude")
    @Expose
    private BigDecimal latitude;
    @SerializedName("longitude")
    @Expose
    private BigDecimal longitude;
    @SerializedName("gnafId")
    @Expose
    private String gnafId;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getStreetLine() {
        return streetLine;
    }

    public void setStreetLine(String streetLine) {
        this.streetLine = streetLine;
    }

    public String getSuburb() {
        return suburb;
    }

    public void setSuburb(String suburb) {
        this.suburb = suburb;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getPostcode() {
        return postcode;
    }

    public void setPostcode(String postcode) {
        this.postcode = postcode;
    }

    public BigDecimal getLatitude() {
        return latitude;
    }

    public void setLatitude(BigDecimal latitude) {
        this.latitude = latitude;
    }

    public BigDecimal getLongitude() {
        return longitude;
    }

    public void setLongitude(BigDecimal longitude) {
        this.longitude = longitude;
    }

    public String getGnafId() {
        return gnafId;
    }

    public void setGnafId(String gnafId) {
        this.gnafId = gnafId;
    }
}
