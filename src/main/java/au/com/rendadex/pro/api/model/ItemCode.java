/*
 * Pairs each consultation constant with a fixed int code, read through getValue; StandardCons
 * gives 23.
 */
package au.com.rendadex.pro.api.model;

public enum ItemCode {
    BriefConsultant(3),
    StandardCons(23),
    LongCons(36),
    ProlongedCons(44);

    private final int itemCode;
    ItemCode(int itemCode) {
        this.itemCode = itemCode;
    }

    public int getValue() {
        return itemCode;
    }
}
