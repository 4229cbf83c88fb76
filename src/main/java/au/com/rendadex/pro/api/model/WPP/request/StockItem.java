/*
 * Product line for an invoice, with SKU, name, cost, count and GST flag, that can be compared by
 * value and sent through an Android Parcel. A Parcel is read back in sequence, so writeToParcel
 * and the Parcel constructor must handle the five fields in the same order. CREATOR connects that
 * constructor to the Android unmarshalling path. equals and hashCode use the same five fields, so
 * an instance can serve as a set member or map key as long as it is not changed.
 */
package au.com.rendadex.pro.api.model.WPP.request;

import android.os.Parcel;
import android.os.Parcelable;

import java.math.BigDecimal;
import java.util.Objects;

/**
 * StockItem
 *
 * Defines a stockitem (a product item - not a service).
 *
 * Used rather than Item which is for Medicare/MBS items
 */
public class StockItem implements Parcelable {

    private String sku;
    private String name;
    private BigDecimal cost;
    private Integer count;
    private Boolean hasGst;

    public String getSku() { return sku; }

    public void setSku(String sku) { this.sku = sku; }

    public String getName() { return name; }

    public void setName(String name) { this.name = name; }

    public BigDecimal getCost() {
        return cost;
    }

    public void setCost(BigDecimal cost) {
        this.cost = cost;
    }

    public Integer getCount() { return count; }

    public void setCount(Integer count) {
        this.count = count;
    }

    public Boolean getHasGst() {
        return hasGst;
    }

    public void setHasGst(Boolean hasGst) { this.hasGst = hasGst; }

    /**
     * Cost is compared with BigDecimal.equals, which also compares scale, so a cost of 1.0 does
     * not equal a cost of 1.00.
     */
    @Override
    public boolean equals(Object obj) {

        if (obj != null && obj instanceof StockItem) {
            StockItem compareItem = (StockItem) obj;
            // This checks the value of all properties.
            if (Objects.equals(this.getSku(), compareItem.getSku()) &&
                    Objects.equals(this.getName(), compareItem.getName()) &&
                    Objects.equals(this.getCost(), compareItem.getCost()) &&
                    this.hasGst == compareItem.hasGst &&
                    Objects.equals(this.getCount(), compareItem.getCount())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.getSku(), this.getName(), this.getCost(), this.hasGst, this.getCount());
    }

    // Implement the Parcelable interface
    @Override
    public int describeContents() {
        // Zero means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(sku);
        dest.writeString(name);
        // Writing "0" for a null cost keeps the read side's new BigDecimal from receiving null. A
        // null cost therefore comes back as zero, so an item with a null cost, count or hasGst
        // does not equal its own round-tripped copy.
        if (cost == null) {
            dest.writeString("0");
        } else {
            dest.writeString(cost.toString());
        }
        // A null count is written as 0 and a null hasGst as false.
        dest.writeInt(count == null ? 0 : count);
         dest.writeInt(Boolean.TRUE.equals(hasGst) ? 1 : 0);
    }

    public StockItem() {}

    // Constructor used by the parcelable creator
    protected StockItem(Parcel in) {
        sku = in.readString();
        name = in.readString();
        cost = new BigDecimal(in.readString());
        count = in.readInt();
        hasGst = (in.readInt() == 1);
    }

    /**
     * Android looks up this public static field by name to rebuild StockItem objects and arrays
     * from a Parcel.
     */
    public static final Creator<StockItem> CREATOR = new Creator<StockItem>() {
        @Override
        public StockItem createFromParcel(Parcel in) {
            return new StockItem(in);
        }

        @Override
        public StockItem[] newArray(int size) {
            return new StockItem[size];
        }
    };

}
