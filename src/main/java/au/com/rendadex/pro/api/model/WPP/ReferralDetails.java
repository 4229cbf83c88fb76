package au.com.rendadex.pro.api.model.WPP;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A Medicare referral stored on the server. id goes into the claim as its referral id.
 */
public class ReferralDetails {

    @Expose
    @SerializedName("id")
    private int id;

    @Expose
    @SerializedName("providerName")
    private String providerName;

    @Expose
    @SerializedName("providerNumber")
    private String providerNumber;

    /**
     * "G" (general practitioner) or "S" (specialist).
     */
    @Expose
    @SerializedName("providerType")
    private String providerType;

    /**
     * yyyy-MM-dd'T'HH:mm:ss.
     */
    @Expose
    @SerializedName("issueDate")
    private String issueDate;

    public int getId() {
        return id;
    }

    public String getProviderName() {
        return providerName;
    }

    public String getProviderNumber() {
        return providerNumber;
    }

    public String getProviderType() {
        return providerType;
    }

    public String getIssueDate() {
        return issueDate;
    }

    /**
     * For logs, e.g. "ReferralDetails{id=5, providerName='Dr A', ...}".
     */
    @Override
    public String toString() {
        return "ReferralDetails{" +
                "id=" + id +
                ", providerName='" + providerName + '\'' +
                ", providerNumber='" + providerNumber + '\'' +
                ", providerType='" + providerType + '\'' +
                ", issueDate='" + issueDate + '\'' +
                '}';
    }
}
