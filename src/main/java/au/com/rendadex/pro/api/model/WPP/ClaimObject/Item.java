/*
 * Describes a billable item by id, code, short text and description, with its schedule fee, type,
 * unit of measure and four yes/no flags. It moves between Android components as a Parcel. The
 * public constructor sets only the first five values; the rest start null or false and are filled
 * in through the setters. equals and hashCode rest on code, id, short text and description only,
 * so the fee, type, unit and flags never affect whether two items match.
 */
package au.com.rendadex.pro.api.model.WPP.ClaimObject;

import android.os.Parcel;
import android.os.Parcelable;

import java.math.BigDecimal;
import java.util.Objects;

public class Item implements Parcelable {
    long id;
    String code;
    String shortText;
    String description ;

    private BigDecimal scheduleFee;
    private String medicareItemOverrideCode;
    private String medicareRestrictionOverrideCode;
    private String itemType;
    private boolean mbsAttendanceItemFlag = false;
    private boolean descriptionOverride;
    private boolean serviceTime;
    private boolean gstInclusiveFlag;
    private String unitOfMeasure;

    /**
     * Leaves itemType, unitOfMeasure and both override codes null, and all four flags false, until
     * their setters are called.
     */
    public Item(long id, String code, String shortText, String description, BigDecimal scheduleFee) {
        this.id = id;
        this.code = code;
        this.shortText = shortText;
        this.description = description;
        this.scheduleFee = scheduleFee;
    }

    /**
     * Order must match writeToParcel exactly: id, three strings, fee, type, unit, four flags
     * as 1/0 ints, then the two medicare override codes.
     */
    protected Item(Parcel in) {
        this.id = in.readLong();
        this.code = in.readString();
        this.shortText = in.readString();
        this.description = in.readString();
        // The fee travels serialized, so a null fee reads back as null and the exact scale of a
        // non-null fee is kept.
        this.scheduleFee = (BigDecimal) in.readSerializable();
        this.itemType = in.readString();
        this.unitOfMeasure = in.readString();
        // Each of the four flags reads as true only when the stored int is exactly 1.
        this.mbsAttendanceItemFlag = in.readInt() == 1 ? true : false;
        this.descriptionOverride = in.readInt() == 1 ? true : false;
        this.serviceTime = in.readInt() == 1 ? true : false;
        this.gstInclusiveFlag = in.readInt() == 1 ? true : false;
        this.medicareItemOverrideCode = in.readString();
        this.medicareRestrictionOverrideCode = in.readString();
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getShortText() {
        return shortText;
    }

    public void setShortText(String shortText) {
        this.shortText = shortText;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here is the read order in the Parcel constructor; changing one without
        // the other shifts every later field.
        dest.writeLong(this.id);
        dest.writeString(this.code);
        dest.writeString(this.shortText);
        dest.writeString(this.description);
        // Written with writeSerializable so that the readSerializable cast to BigDecimal on the
        // read side works; writing the fee any other way would break that cast.
        dest.writeSerializable(this.scheduleFee);
        dest.writeString(this.itemType);
        dest.writeString(this.unitOfMeasure);
        // Booleans go as 1 or 0 ints, matching the == 1 tests on the read side.
        dest.writeInt(this.mbsAttendanceItemFlag ? 1 : 0);
        dest.writeInt(this.descriptionOverride ? 1 : 0);
        dest.writeInt(this.serviceTime ? 1 : 0);
        dest.writeInt(this.gstInclusiveFlag ? 1 : 0);
        dest.writeString(this.medicareItemOverrideCode);
        dest.writeString(this.medicareRestrictionOverrideCode);
    }

    public static final Creator<Item> CREATOR = new Creator<Item>() {
        @Override
        public Item createFromParcel(Parcel in) {
            return new Item(in);
        }

        @Override
        public Item[] newArray(int size) {
            return new Item[size];
        }
    };

    @Override
    public boolean equals(Object o) {
        boolean result = false;
        if (o != null && o instanceof Item) {
            Item that = (Item) o;
            result = Objects.equals(this.getCode(), that.getCode())
                    && (this.getId() == that.getId())
                    && Objects.equals(this.getShortText(), that.getShortText())
                    && Objects.equals(this.getDescription(), that.getDescription());
        }
        return result;
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.getCode(), this.getId(), this.getShortText(), this.getDescription());
    }

    public BigDecimal getScheduleFee() {
        return scheduleFee;
    }

    public void setScheduleFee(BigDecimal scheduleFee) {
        this.scheduleFee = scheduleFee;
    }

    public String getMedicareItemOverrideCode() {
        return medicareItemOverrideCode;
    }

    public void setMedicareItemOverrideCode(String medicareItemOverrideCode) {
        this.medicareItemOverrideCode = medicareItemOverrideCode;
    }

    public String getMedicareRestrictionOverrideCode() {
        return medicareRestrictionOverrideCode;
    }

    public void setMedicareRestrictionOverrideCode(String medicareRestrictionOverrideCode) {
        this.medicareRestrictionOverrideCode = medicareRestrictionOverrideCode;
    }

    public String getItemType() {
        return itemType;
    }

    public void setItemType(String itemType) {
        this.itemType = itemType;
    }

    public boolean isMbsAttendanceItemFlag() {
        return mbsAttendanceItemFlag;
    }

    public void setMbsAttendanceItemFlag(boolean mbsAttendanceItemFlag) {
        this.mbsAttendanceItemFlag = mbsAttendanceItemFlag;
    }

    public boolean isGstInclusiveFlag() {
        return gstInclusiveFlag;
    }

    public void setGstInclusiveFlag(boolean gstInclusiveFlag) {
        this.gstInclusiveFlag = gstInclusiveFlag;
    }

    public boolean isDescriptionOverride() {
        return descriptionOverride;
    }

    public void setDescriptionOverride(boolean descriptionOverride) {
        this.descriptionOverride = descriptionOverride;
    }

    public boolean isServiceTime() {
        return serviceTime;
    }

    public void setServiceTime(boolean serviceTime) {
        this.serviceTime = serviceTime;
    }

    public String getUnitOfMeasure() {
        return unitOfMeasure;
    }

    public void setUnitOfMeasure(String unitOfMeasure) {
        this.unitOfMeasure = unitOfMeasure;
    }

}
