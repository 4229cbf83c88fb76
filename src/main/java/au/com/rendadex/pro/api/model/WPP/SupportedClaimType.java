/*
 * Maps the JSON keys claimType and claimSubtypes with Gson. Values stay as strings and are not
 * converted to the ClaimType or ClaimSubType enums.
 */
package au.com.rendadex.pro.api.model.WPP;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SupportedClaimType {

    @SerializedName("claimType")
    private String claimType;
    @SerializedName("claimSubtypes")
    private List<String> claimSubtypes;

    public void setClaimType(String claimType) {
        this.claimType = claimType;
    }

    public String getClaimType() {
        return claimType;
    }

    public void setClaimSubtypes(List<String> claimSubtypes) {
        this.claimSubtypes = claimSubtypes;
    }

    public List<String> getClaimSubtypes() {
        return claimSubtypes;
    }

}
