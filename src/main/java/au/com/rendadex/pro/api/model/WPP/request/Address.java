package au.com.rendadex.pro.api.model.WPP.request;

import au.com.rendadex.pro.api.model.AddressifyAddress;

import java.math.BigDecimal;

/**
 * Address sent with the tenant. Coordinates are BigDecimal, as in AddressifyAddress, so values
 * copy across without rounding; TenantAddress and ProAccountEntityAddress take these fields.
 * id starts at 0.
 */
public class Address {

    private int id;
    private String streetLine;
    private String suburb;
    private String state;
    private String postcode;
    private BigDecimal latitude;
    private BigDecimal longitude;
    private String gnafId;

    public Address() {}

    /**
     * Takes the parts of a validated address lookup. The unit number is not copied on its own.
     */
    public Address(AddressifyAddress addressifyAddress) {
        this.streetLine = addressifyAddress.getStreetLine();
        this.suburb = addressifyAddress.getSuburb();
        this.state = addressifyAddress.getState();
        this.postcode = addressifyAddress.getPostcode();
        this.latitude = addressifyAddress.getLatitude();
        this.longitude = addressifyAddress.getLongitude();
        this.gnafId = addressifyAddress.getGnaf_ID();
    }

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
