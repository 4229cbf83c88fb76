package au.com.rendadex.pro.api.model.WPP;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A provider found in the directory by provider number (MPN). dxcModality is matched against
 * Modality.getDxcCode to show the modality name.
 */
public class AddProviderInPractice {
    @SerializedName("firstName")
    @Expose
    private String firstName;
    @SerializedName("lastName")
    @Expose
    private String lastName;
    @SerializedName("mpn")
    @Expose
    private String mpn;
    @SerializedName("dxcModality")
    @Expose
    private String dxcModality;
    @SerializedName("imageURL")
    @Expose
    private String imageURL;

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getMpn() {
        return mpn;
    }

    public String getDxcModality() {
        return dxcModality;
    }

    public String getImageURL() {
        return imageURL;
    }
}
