/*
 * Holds one bank account entry as read by Gson from JSON, with each field bound to the key in its
 * SerializedName annotation. There are no setters, so fields are filled by Gson's reflection. A
 * key missing from the JSON leaves its field at the Java default of null, false or 0. BSB, account
 * number and version are kept as strings.
 */
package au.com.rendadex.pro.api;

import com.google.gson.annotations.SerializedName;

public class BankAccountsItem {

    @SerializedName("actionedAt")
    private String actionedAt;

    @SerializedName("actionedBy")
    private String actionedBy;

    @SerializedName("bsb")
    private String bsb;

    @SerializedName("canApprove")
    private boolean canApprove;

    @SerializedName("documentKey")
    private String documentKey;

    @SerializedName("enteredAt")
    private String enteredAt;

    @SerializedName("enteredBy")
    private String enteredBy;

    /**
     * This is the numeric user id that sits beside the enteredBy string. It is 0 when the key is
     * absent.
     */
    @SerializedName("enteredByUserId")
    private int enteredByUserId;

    @SerializedName("id")
    private int id;


    @SerializedName("name")
    private String name;

    @SerializedName("number")
    private String number;

    @SerializedName("status")
    private String status;

    @SerializedName("version")
    private String version;

    public String getActionedAt() {
        return actionedAt;
    }

    public String getActionedBy() {
        return actionedBy;
    }

    public String getEnteredAt() {
        return enteredAt;
    }

    public String getEnteredBy() {
        return enteredBy;
    }

    public String getVersion() {
        return version;
    }

    public String getBsb() {
        return bsb;
    }

    public String getNumber() {
        return number;
    }

    public boolean isCanApprove() {
        return canApprove;
    }

    public String getDocumentKey() {
        return documentKey;
    }

    public String getName() {
        return name;
    }

    public int getId() {
        return id;
    }

    public int getEnteredByUserId() {
        return enteredByUserId;
    }

    public String getStatus() {
        return status;
    }
}
