package au.com.rendadex.pro.api.model.WPP;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A provider modality from the lookup, e.g. "Physiotherapy". The name is what is shown and sent;
 * dxcCode is the directory's code for it.
 */
public class Modality {
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("dxcCode")
    @Expose
    private String dxcCode;

    public Modality() {
    }

    /**
     * Entry with a name only, such as a spinner placeholder.
     */
    public Modality(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public String getDxcCode() {
        return dxcCode;
    }

    /**
     * Spinners render this, and the selected row's text is the value sent.
     */
    @Override
    public String toString() {
        return name;
    }
}
