package au.com.rendadex.pro.api.model.WPP.request;

/**
 * Request
 * <p>
 * Device location sent with invoice actions. Latitude and longitude travel as text; accuracy
 * (metres) and altitude are whole numbers and stay null, so are left out, when the fix lacks them.
 */
public class Location {

    private String latitude;
    private String longitude;
    private Integer accuracy;
    private Integer altitude;

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setAccuracy(Integer accuracy) {
        this.accuracy = accuracy;
    }

    public void setAltitude(Integer altitude) {
        this.altitude = altitude;
    }
}
