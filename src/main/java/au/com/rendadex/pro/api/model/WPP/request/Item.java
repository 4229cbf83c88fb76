/*
 * Mutable request bean for one billable service line of a Claim. It holds the item code and
 * description, service date and time, Medicare override and related codes, cost, quantity and a
 * GST flag. It has only getters and setters. Values are neither checked nor converted, so date and
 * time strings are passed on in whatever format the caller set.
 */
package au.com.rendadex.pro.api.model.WPP.request;

import java.math.BigDecimal;

public class Item {

    private String itemCode;
    private String description;
    /**
     * numberOfPatients and quantity are primitives that read 0 when unset, while itemCount is an
     * Integer that reads null, so the three counts have different empty values.
     */
    private int numberOfPatients;
    /**
     * Explicitly null, which is the same as the field default.
     */
    private String timeOfService = null;
    private String bodypart;
    private String dateOfService;
    private String medicareItemOverrideCode;
    private String medicareRestrictionOverrideCode;
    private String medicareSelfDeemedCode;
    private String medicareLspnNumber;
    private String medicareEquipmentId;
    private String specimenCollectionPoint;
    /**
     * A BigDecimal keeps the exact decimal digits of the amount. It stays null until set.
     */
    private BigDecimal itemCost;
    private int quantity;
    private Integer itemCount;
    /**
     * Starts as FALSE, so a new Item reports no GST. setHasGst still accepts null, and getHasGst
     * then returns null.
     */
    private Boolean hasGst = Boolean.valueOf(false);

    public Integer getItemCount() {
        return itemCount;
    }

    public void setItemCount(Integer itemCount) {
        this.itemCount = itemCount;
    }

    public String getItemCode() {
        return itemCode;
    }

    public void setItemCode(String itemCode) {
        this.itemCode = itemCode;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public int getNumberOfPatients() {
        return numberOfPatients;
    }

    public void setNumberOfPatients(int numberOfPatients) {
        this.numberOfPatients = numberOfPatients;
    }

    /**
     * BigDecimal is immutable, so callers cannot change the cost through the returned value.
     */
    public BigDecimal getItemCost() {
        return itemCost;
    }

    public void setItemCost(BigDecimal itemCost) {
        this.itemCost = itemCost;
    }

    public Boolean getHasGst() {
        return hasGst;
    }

    public void setHasGst(Boolean hasGst) { this.hasGst = hasGst; }

    public String getBodypart() {
        return bodypart;
    }

    public void setBodypart(String bodypart) {
        this.bodypart = bodypart;
    }

    public String getDateOfService() {
        return dateOfService;
    }

    public void setDateOfService(String dateOfService) {
        this.dateOfService = dateOfService;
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

    public String getMedicareSelfDeemedCode() { return medicareSelfDeemedCode; }

    public void setMedicareSelfDeemedCode(String medicareSelfDeemedCode) {
        this.medicareSelfDeemedCode = medicareSelfDeemedCode;
    }

    public String getMedicareLspnNumber() { return medicareLspnNumber; }

    public void setMedicareLspnNumber(String medicareLspnNumber) {
        this.medicareLspnNumber = medicareLspnNumber;
    }

    public String getMedicareEquipmentId() { return medicareEquipmentId; }

    public void setMedicareEquipmentId(String medicareEquipmentId) {
        this.medicareEquipmentId = medicareEquipmentId;
    }

    public String getSpecimenCollectionPoint() { return specimenCollectionPoint; }

    public void setSpecimenCollectionPoint(String specimenCollectionPoint) {
        this.specimenCollectionPoint = specimenCollectionPoint;
    }

    public int getQuantity() { return quantity; }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public String getTimeOfService() { return timeOfService; }

    public void setTimeOfService(String timeOfService) { this.timeOfService = timeOfService; }

}
