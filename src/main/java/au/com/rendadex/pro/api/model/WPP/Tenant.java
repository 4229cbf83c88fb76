package au.com.rendadex.pro.api.model.WPP;

import au.com.rendadex.pro.api.model.WPP.request.Address;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The merchant (business) being onboarded. GlobalApp holds one instance for the whole process:
 * the onboarding screens fill it step by step and it is posted as is. Home also builds one from
 * GET tenant, with the account counts.
 */
public class Tenant {
    @SerializedName("email")
    @Expose
    private String email;
    @SerializedName("firstName")
    @Expose
    private String firstName;
    @SerializedName("lastName")
    @Expose
    private String lastName;
    /**
     * In +61 form, e.g. "+61412345678".
     */
    @SerializedName("mobileNumber")
    @Expose
    private String mobileNumber;
    @SerializedName("directorDateOfBirth")
    @Expose
    private String directorDateOfBirth;
    @SerializedName("abn")
    @Expose
    private String abn;
    @SerializedName("businessName")
    @Expose
    private String businessName;
    @SerializedName("entityName")
    @Expose
    private String entityName;
    @SerializedName("entityType")
    @Expose
    private String entityType;
    @SerializedName("address")
    @Expose
    private Address address;
    @SerializedName("registeredForGst")
    @Expose
    private boolean registeredForGst;

    /**
     * Counts taken from GET tenant, never sent. Null when the response has no such list, which is
     * not the same as 0.
     */
    private transient Integer numberOfBankAccounts;
    private transient Integer numberOfProAccounts;

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public void setDirectorDateOfBirth(String directorDateOfBirth) {
        this.directorDateOfBirth = directorDateOfBirth;
    }

    public void setAbn(String abn) {
        this.abn = abn;
    }

    public void setBusinessName(String businessName) {
        this.businessName = businessName;
    }

    public String getEntityName() {
        return entityName;
    }

    public void setEntityName(String entityName) {
        this.entityName = entityName;
    }

    public void setEntityType(String entityType) {
        this.entityType = entityType;
    }

    public Address getAddress() {
        return address;
    }

    public void setAddress(Address address) {
        this.address = address;
    }

    public void setRegisteredForGst(boolean registeredForGst) {
        this.registeredForGst = registeredForGst;
    }

    public Integer getNumberOfBankAccounts() {
        return numberOfBankAccounts;
    }

    public void setNumberOfBankAccounts(Integer numberOfBankAccounts) {
        this.numberOfBankAccounts = numberOfBankAccounts;
    }

    public Integer getNumberOfProAccounts() {
        return numberOfProAccounts;
    }

    public void setNumberOfProAccounts(Integer numberOfProAccounts) {
        this.numberOfProAccounts = numberOfProAccounts;
    }
}
