/*
 * Patient record both posted and read back through Gson under its @Expose'd keys. Setters cover
 * the form fields; id has only a getter, so it comes from a server response. dateOfBirth has a
 * setter but no getter, so it is read by serialization and toString.
 */
package au.com.rendadex.pro.api.model.WPP;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A patient kept by the practice itself (WorkSafe Victoria claims), sent to POST patient and read
 * from GET patient/{id}. id stays null until the server has created the patient.
 */
public class WSVPatient {

    /**
     * Integer, not int, so a new patient is sent without an id key rather than 0, as Gson leaves
     * null fields out by default.
     */
    @Expose
    @SerializedName("id")
    private Integer id;

    @Expose
    @SerializedName("firstName")
    private String firstName;

    @Expose
    @SerializedName("lastName")
    private String lastName;

    /**
     * yyyy-MM-dd.
     */
    @Expose
    @SerializedName("dateOfBirth")
    private String dateOfBirth;

    /**
     * Held as text and passed through unchanged in both directions.
     */
    @Expose
    @SerializedName("workSafeVictoriaClaimId")
    private String workSafeVictoriaClaimId;

    @Expose
    @SerializedName("contactNumber")
    private String contactNumber;

    public Integer getId() {
        return id;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setDateOfBirth(String dateOfBirth) {
        this.dateOfBirth = dateOfBirth;
    }

    public String getWorkSafeVictoriaClaimId() {
        return workSafeVictoriaClaimId;
    }

    public void setWorkSafeVictoriaClaimId(String workSafeVictoriaClaimId) {
        this.workSafeVictoriaClaimId = workSafeVictoriaClaimId;
    }

    public String getContactNumber() {
        return contactNumber;
    }

    public void setContactNumber(String contactNumber) {
        this.contactNumber = contactNumber;
    }

    /**
     * For logs, e.g. "WSVPatient{id=17, firstName='Jane', ...}".
     */
    @Override
    public String toString() {
        // Prints every field, including date of birth and contact number, so the log line holds
        // personal details.
        return "WSVPatient{" +
                "id=" + id +
                ", firstName='" + firstName + '\'' +
                ", lastName='" + lastName + '\'' +
                ", dateOfBirth='" + dateOfBirth + '\'' +
                ", workSafeVictoriaClaimId='" + workSafeVictoriaClaimId + '\'' +
                ", contactNumber='" + contactNumber + '\'' +
                '}';
    }
}
