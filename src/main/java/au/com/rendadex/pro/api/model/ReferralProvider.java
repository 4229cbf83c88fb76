/*
 * Holds one referral provider entry, with name, number, type, period code, favourite flag and
 * referral detail values, and can carry a nested list of further entries of the same type. A
 * separate constructor sets only key, typeSeperator and size for entries built in code. It
 * implements Android Parcelable. writeToParcel writes every field in a fixed order and the Parcel
 * constructor reads them back in that same order, so the two must always change together.
 */
package au.com.rendadex.pro.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;
import java.util.List;

public class ReferralProvider implements android.os.Parcelable {
    private String providerName;
    private String providerNumber;
    private String providerType;
    private String periodType;
    private List<ReferralProvider> referralProviderList;

    private boolean isFavourite;
    private String key;
    private int typeSeperator;
    private int size;
    private int coveredPersonId;
    private String referralOverrideCode;
    private int validMonths;
    private Date createdAt = null;
    private String issueDate = null;

    /**
     * Sets only these three fields; every other field keeps its default, so the list and the
     * strings are null and the ints are 0.
     */
    public ReferralProvider(String key, int typeSeperator, int size) {
        this.key = key;
        this.typeSeperator = typeSeperator;
        this.size = size;
    }//end constructor

    /**
     * Leaves every field at its default, for callers that fill the object through setters.
     */
    public ReferralProvider() {

    }

    /**
     * Reads fields strictly in writeToParcel order; reading one out of place shifts every later
     * value and yields wrong data or a failure.
     */
    public ReferralProvider(Parcel in) {
        // The nested list is rebuilt with this class's CREATOR, so each child runs this
        // constructor in turn; a list written as null comes back null.
        referralProviderList = in.createTypedArrayList(ReferralProvider.CREATOR);
        providerName = in.readString();
        providerNumber = in.readString();
        providerType = in.readString();
        periodType = in.readString();
        // The flag travels as an int, 1 for true and 0 for false.
        isFavourite = in.readInt() == 1;
        key = in.readString();
        typeSeperator = in.readInt();
        size = in.readInt();
        // -1 marks a missing creation date
        long createdAtTime = in.readLong();
        createdAt = createdAtTime != -1 ? new Date(createdAtTime) : null;
        issueDate = in.readString();
        coveredPersonId = in.readInt();
        referralOverrideCode = in.readString();
        validMonths = in.readInt();
    }

    /**
     * Android's Parcelable contract looks up this static CREATOR to rebuild instances and arrays
     * from a Parcel.
     */
    public static final Creator<ReferralProvider> CREATOR = new Creator<ReferralProvider>() {
        @Override
        public ReferralProvider createFromParcel(Parcel in) {
            return new ReferralProvider(in);
        }

        @Override
        public ReferralProvider[] newArray(int size) {
            // Returns an array of nulls of the requested length for the framework to fill.
            return new ReferralProvider[size];
        }
    };

    public String getReferralProviderName() {
        return this.providerName;
    }

    public void setReferralProviderName(String providerName) {
        this.providerName = providerName;
    }

    public String getReferralProviderNumber() {
        return this.providerNumber;
    }

    public void setReferralProviderNumber(String providerNumber) {
        this.providerNumber = providerNumber;
    }

    public String getProviderType() {
        return this.providerType;
    }

    public void setProviderType(String providerType) {
        this.providerType = providerType;
    }

    public String getReferralPeriodCode() {
        return this.periodType;
    }

    public void setReferralPeriodCode(String periodType) {
        this.periodType = periodType;
    }

    public List<ReferralProvider> getReferralProviderList() {
        return this.referralProviderList;
    }

    public void setReferralProviderList(List<ReferralProvider> referralProviderList) {
        this.referralProviderList = referralProviderList;
    }

    @Override
    public int describeContents() {
        // Zero because no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order of these writes is the wire format that the Parcel constructor mirrors; a new
        // field must go into both methods at the same position.
        dest.writeTypedList(referralProviderList);
        dest.writeString(providerName);
        dest.writeString(providerNumber);
        dest.writeString(providerType);
        dest.writeString(periodType);
        dest.writeInt(isFavourite ? 1 : 0);
        dest.writeString(key);
        dest.writeInt(typeSeperator);
        dest.writeInt(size);
        // A null date is written as -1 so the reader can tell it apart from a real time.
        dest.writeLong(createdAt != null ? createdAt.getTime() : -1);
        dest.writeString(issueDate);
        dest.writeInt(coveredPersonId);
        dest.writeString(referralOverrideCode);
        dest.writeInt(validMonths);
    }

    public boolean isFavourite() {
        return isFavourite;
    }

    public void setFavourite(boolean favourite) {
        this.isFavourite = favourite;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public int getTypeSeperator() {
        return typeSeperator;
    }

    public void setTypeSeperator(int typeSeperator) {
        this.typeSeperator = typeSeperator;
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public Date getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(Date createdAt) {
        this.createdAt = createdAt;
    }

    public String getIssueDate() {
        return issueDate;
    }

    public void setIssueDate(String issueDate) {
        this.issueDate = issueDate;
    }

    public int getCoveredPersonId() {
        return coveredPersonId;
    }

    public void setCoveredPersonId(int coveredPersonId) {
        this.coveredPersonId = coveredPersonId;
    }

    public String getReferralOverrideCode() {
        return referralOverrideCode;
    }

    public void setReferralOverrideCode(String referralOverrideCode) {
        this.referralOverrideCode = referralOverrideCode;
    }

    public int getValidMonths() {
        return validMonths;
    }

    public void setValidMonths(int validMonths) {
        this.validMonths = validMonths;
    }
}// end ReferralProvider
