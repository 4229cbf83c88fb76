/*
 * Holds four strings from a Medicare card: the raw track 2 data plus its number, addition and
 * expiry. All four are set once in the constructor and exposed only through getters, so an
 * instance never changes.
 */
package au.com.rendadex.pro.api.model.WPP.ClaimObject;

public class MedicareTrack2Data {

    private String track2Data;
    private String number;
    private String addition;
    private String expiry;

    public MedicareTrack2Data(String track2Data, String number, String addition, String expiry) {
        this.number = number;
        this.addition = addition;
        this.expiry = expiry;
        this.track2Data = track2Data;
    }

    public String getNumber() {
        return number;
    }

    public String getAddition() {
        return addition;
    }

    public String getExpiry() {
        return expiry;
    }

    public String getTrack2Data() {
        return track2Data;
    }
}
