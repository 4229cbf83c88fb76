/*
 * Holds one invoice line: either a billable Item or a StockItem, chosen by which constructor is
 * called, together with its cost, service date and claim details. It moves between Android
 * components as a Parcel. The Parcel constructor and writeToParcel must handle the same fields in
 * the same order; BigDecimal amounts travel as strings and the two nested models travel through
 * their own CREATOR. Equality and hashing look only at the item, the stock item and the cost, so
 * two lines that differ only in date, body part or description count as the same.
 */
package au.com.rendadex.pro.api.model.WPP.ClaimObject;

import android.os.Parcel;
import android.os.Parcelable;

import au.com.rendadex.pro.api.model.WPP.request.StockItem;

import java.math.BigDecimal;
import java.util.Date;
import java.util.Objects;

/**
 * <p>
 *  This contains a single item on Invoice. $Item and $StockItem are not set at the same time, so this model
 * represents either a line item containing an item or a line item containing a stock item.
 */
public class InvoiceItem implements Parcelable {
    /**
     * These five fields are package-private, unlike the rest, so classes in this package can read
     * and set them directly without the accessors.
     */
    Item item;
    StockItem stockItem;
    BigDecimal cost;
    Date dateOfService;
    String bodypart;

    private String medicareItemOverrideCode;
    private String medicareRestrictionOverrideCode;
    private boolean eligibilityCheck;
    private String description;
    private BigDecimal quoteAmount = null;
    private String externalResult = null;
    private String status = null;
    /**
     * -1 is the count a line keeps when no count is passed in, which is what happens with the
     * StockItem constructor.
     */
    private int numberOfPatients = -1;
    private int quantity = -1 ;
    private String timeOfService = null;

    //Constructor for item
    public InvoiceItem(Item item, BigDecimal cost, Date dateOfService, String bodyPart, String medicareItemOverrideCode, String medicareRestrictionOverrideCode, boolean eligibilityCheck, String description, int numberOfPatients, int quantity, String timeOfService) {
        this.item = item;
        this.stockItem = null;
        this.cost = cost;
        this.dateOfService = dateOfService;
        this.bodypart = bodyPart;
        this.medicareItemOverrideCode = medicareItemOverrideCode;
        this.medicareRestrictionOverrideCode = medicareRestrictionOverrideCode;
        this.eligibilityCheck = eligibilityCheck;
        this.description = description;
        this.numberOfPatients = numberOfPatients;
        this.quantity = quantity;
        this.timeOfService = timeOfService;
    }

    //Constructor for stockItem
    public InvoiceItem(StockItem stockItem, BigDecimal cost, Date dateOfService) {
        this.item = null;
        this.stockItem = stockItem;
        this.cost = cost;
        this.dateOfService = dateOfService;
        this.bodypart = "";
    }

    public Item getItem() {
        return item;
    }

    public BigDecimal getCost() {
        return cost;
    }

    public Date getDateOfService() {
        return dateOfService;
    }

    public String getBodypart() {
        return bodypart;
    }

    @Override
    public boolean equals(Object o) {
        boolean result = false;
        if (o != null && o instanceof InvoiceItem) {
            InvoiceItem that = (InvoiceItem) o;
            if (Objects.equals(this.getItem(), that.getItem())
                    && Objects.equals(this.getStockItem(), that.getStockItem())
                    && Objects.equals(this.getCost(), that.getCost())) {
                result = true;
            }
        }
        return result;
    }

    @Override
    public int hashCode() {
        return Objects.hash(Objects.hashCode(this.getItem()), Objects.hashCode(this.getStockItem()), this.getCost());
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them. A field added to one method
     * must go in the same position in the other, or every later read shifts.
     */
    protected InvoiceItem(Parcel in) {
        this.item = in.readParcelable(Item.class.getClassLoader());
        this.stockItem = in.readParcelable(StockItem.class.getClassLoader());
        // cost was written as its toString form, or "0" when it was null, so a null cost reads
        // back as zero, not null. The string form keeps the scale, so 12.50 comes back as 12.50.
        this.cost = new BigDecimal(in.readString());
        this.dateOfService = (Date) in.readSerializable();
        this.bodypart = in.readString();
        this.medicareItemOverrideCode = in.readString();
        this.medicareRestrictionOverrideCode = in.readString();
        // eligibilityCheck travels as 1 or 0, and any stored value other than 1 reads as false.
        this.eligibilityCheck = in.readInt() == 1 ? true : false;
        // Same rule as cost: a quote that was null before parcelling comes back as BigDecimal
        // zero.
        this.quoteAmount = new BigDecimal(in.readString());
        this.externalResult = in.readString();
        this.status = in.readString();
        this.description = in.readString();
        this.numberOfPatients = in.readInt();
        this.quantity = in.readInt();
        this.timeOfService = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Either nested model may be null, depending on the constructor used; Parcel records the
        // null so the matching readParcelable returns null.
        dest.writeParcelable(item, 0);
        dest.writeParcelable(stockItem, 0);
        // Writing "0" for a null amount means the read side always has a string to pass to new
        // BigDecimal.
        if (cost == null) dest.writeString("0");
        else dest.writeString(cost.toString());
        // Travels as a serialized Date, so milliseconds are kept and a null date reads back
        // as null.
        dest.writeSerializable(dateOfService);
        dest.writeString(bodypart);
        dest.writeString(this.medicareItemOverrideCode);
        dest.writeString(this.medicareRestrictionOverrideCode);
        dest.writeInt(this.eligibilityCheck ? 1 : 0);
        if (this.quoteAmount == null) dest.writeString("0");
        else dest.writeString(quoteAmount.toString());
        dest.writeString(this.externalResult);
        dest.writeString(this.status);
        dest.writeString(this.description);
        dest.writeInt(this.numberOfPatients);
        dest.writeInt(this.quantity);
        dest.writeString(this.timeOfService);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android finds this static field by name when unparcelling; createFromParcel defers to the
     * protected Parcel constructor.
     */
    public static final Creator<InvoiceItem> CREATOR = new Creator<InvoiceItem>() {
        @Override
        public InvoiceItem createFromParcel(Parcel in) {
            return new InvoiceItem(in);
        }

        @Override
        public InvoiceItem[] newArray(int size) {
            return new InvoiceItem[size];
        }
    };

    public void setItem(Item item) {
        this.item = item;
    }

    public void setCost(BigDecimal cost) {
        this.cost = cost;
    }

    public void setDateOfService(Date dateOfService) {
        this.dateOfService = dateOfService;
    }

    public StockItem getStockItem() {
        return stockItem;
    }

    public void setStockItem(StockItem stockItem) {
        this.stockItem = stockItem;
    }

    public void setBodypart(String bodypart) {
        this.bodypart = bodypart;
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

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getExternalResult() {
        return externalResult;
    }

    public void setExternalResult(String externalResult) {
        this.externalResult = externalResult;
    }

    public boolean isEligibilityCheck() {
        return eligibilityCheck;
    }

    public void setEligibilityCheck(boolean eligibilityCheck) {
        this.eligibilityCheck = eligibilityCheck;
    }

    public BigDecimal getQuoteAmount() {
        return quoteAmount;
    }

    public void setQuoteAmount(BigDecimal quoteAmount) {
        this.quoteAmount = quoteAmount;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public int getNumberOfPatients() {
        return numberOfPatients;
    }

    public void setNumberOfPatients(int numberOfPatients) {
        this.numberOfPatients = numberOfPatients;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public String getTimeOfService() {
        return timeOfService;
    }

    public void setTimeOfService(String timeOfService) {
        this.timeOfService = timeOfService;
    }
}
