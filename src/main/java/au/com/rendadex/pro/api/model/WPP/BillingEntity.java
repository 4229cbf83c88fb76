package au.com.rendadex.pro.api.model.WPP;

import au.com.rendadex.pro.home.entities.data.Calendar;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A provider who bills under a practice (pro account). Read from the profile and posted when a
 * provider is added, either with providerName or with the first and last name.
 */
public class BillingEntity {
    @SerializedName("providerNumber")
    @Expose
    private String providerNumber;
    @SerializedName("providerName")
    @Expose
    private String providerName;
    @SerializedName("providerFirstName")
    @Expose
    private String providerFirstName;
    /**
     * May be null; callers substitute "".
     */
    @SerializedName("providerLastName")
    @Expose
    private String providerLastName;
    @SerializedName("modality")
    @Expose
    private String modality;
    @SerializedName("workSafeProviderNumber")
    @Expose
    private String workSafeProviderNumber;
    @SerializedName("imageURL")
    @Expose
    private String imageURL;
    @SerializedName("address")
    @Expose
    private BillingEntityAddress address;

    /**
     * Set on the device from the provider's appointment settings, not by the server, and kept
     * with the cached practice. Null (never set) reads as not registered.
     */
    @SerializedName("registeredForAppointments")
    @Expose
    private Boolean registeredForAppointments;
    /**
     * The provider's linked calendars, also set on the device. Empty when the provider is not
     * registered or the calendar token has expired.
     */
    @SerializedName("calendars")
    @Expose
    private List<Calendar> calendars;

    public String getProviderNumber() {
        return providerNumber;
    }

    public void setProviderNumber(String providerNumber) {
        this.providerNumber = providerNumber;
    }

    public String getProviderName() {
        return providerName;
    }

    public void setProviderName(String providerName) {
        this.providerName = providerName;
    }

    public String getProviderFirstName() {
        return providerFirstName;
    }

    public void setProviderFirstName(String providerFirstName) {
        this.providerFirstName = providerFirstName;
    }

    public String getProviderLastName() {
        return providerLastName;
    }

    public void setProviderLastName(String providerLastName) {
        this.providerLastName = providerLastName;
    }

    public String getModality() {
        return modality;
    }

    public void setModality(String modality) {
        this.modality = modality;
    }

    public void setWorkSafeProviderNumber(String workSafeProviderNumber) {
        this.workSafeProviderNumber = workSafeProviderNumber;
    }

    public String getImageURL() {
        return imageURL;
    }

    public BillingEntityAddress getAddress() {
        return address;
    }

    public boolean getRegisteredForAppointments() {
        return registeredForAppointments != null && registeredForAppointments;
    }

    public void setRegisteredForAppointments(boolean registeredForAppointments) {
        this.registeredForAppointments = registeredForAppointments;
    }

    public List<Calendar> getCalendars() {
        return calendars;
    }

    public void setCalendars(List<Calendar> calendars) {
        this.calendars = calendars;
    }
}
