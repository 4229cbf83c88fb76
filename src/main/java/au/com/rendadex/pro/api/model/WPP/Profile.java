package au.com.rendadex.pro.api.model.WPP;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The signed-in user as returned by GET profile, also kept as Gson JSON in the preferences. Each
 * pro account is a practice with its billing entities (providers).
 */
public class Profile {
    @SerializedName("firstName")
    @Expose
    private String firstName;
    @SerializedName("lastName")
    @Expose
    private String lastName;
    /**
     * Null when the user has no photo.
     */
    @SerializedName("imageURL")
    @Expose
    private String imageURL;
    @SerializedName("proAccounts")
    @Expose
    private List<ProAccountsDetails> proAccounts = null;

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getImageURL() {
        return imageURL;
    }

    public List<ProAccountsDetails> getProAccounts() {
        return proAccounts;
    }
}
