/*
 * Holds one structured address as returned by the address info endpoint. It is split into unit,
 * level, number, street, suburb, state and postcode parts, plus coordinates and other identifiers.
 * Fields are plain private values with direct getters and setters and no validation. Their
 * capitalised names carry no @SerializedName, so a converter that maps by field name, as Gson does
 * by default, expects keys spelled exactly this way, capitals included. toString joins a subset of
 * the parts into one display line.
 */
package au.com.rendadex.pro.api.model;

import android.text.TextUtils;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * Serializable so an instance can travel through Java serialisation; every field is a String,
 * BigDecimal or boolean, all of which serialise.
 */
public class AddressifyAddress implements Serializable {
    private String Meshblock;
    /**
     * Coordinates use BigDecimal so the decimal digits from the response are kept exactly rather
     * than rounded to binary floating point.
     */
    private BigDecimal Longitude;
    private String Street;
    /**
     * A primitive, so it reads false whenever the source omitted it.
     */
    private boolean Valid;
    private String UnitType;
    private String LevelNumber;
    private String Suburb;
    private String Gnaf_ID;
    private String StreetType;
    private String LevelType;
    private String BuildingName;
    private String StreetSuffix;
    private String UnitTypeFull;
    private String StreetSuffixFull;
    private String UnitNumber;
    private String LevelTypeFull;
    private String NumberLast;
    private String Postcode;
    private BigDecimal Latitude;
    private String StreetLine;
    private String Number;
    private String NumberFirst;
    private String State;
    private String StreetTypeFull;

    public String getSuburb() {
        return Suburb;
    }

    public void setSuburb(String suburb) {
        this.Suburb = suburb;
    }

    public String getNumber() {
        return Number;
    }

    public void setNumber(String number) {
        this.Number = number;
    }

    public String getNumberFirst() {
        return NumberFirst;
    }

    public void setNumberFirst(String numberFirst) {
        this.NumberFirst = numberFirst;
    }

    public String getNumberLast() {
        return NumberLast;
    }

    public void setNumberLast(String numberLast) {
        this.NumberLast = numberLast;
    }

    public String getStreetSuffix() {
        return StreetSuffix;
    }

    public void setStreetSuffix(String streetSuffix) {
        this.StreetSuffix = streetSuffix;
    }

    public String getStreetSuffixFull() {
        return StreetSuffixFull;
    }

    public void setStreetSuffixFull(String streetSuffixFull) {
        this.StreetSuffixFull = streetSuffixFull;
    }

    public String getState() {
        return State;
    }

    public void setState(String state) {
        this.State = state;
    }

    public String getStreet() {
        return Street;
    }

    public void setStreet(String street) {
        this.Street = street;
    }

    public String getStreetLine() {
        return StreetLine;
    }

    public void setStreetLine(String streetLine) {
        this.StreetLine = streetLine;
    }

    public String getBuildingName() {
        return BuildingName;
    }

    public void setBuildingName(String buildingName) {
        this.BuildingName = buildingName;
    }

    public String getStreetType() {
        return StreetType;
    }

    public void setStreetType(String streetType) {
        this.StreetType = streetType;
    }

    public String getStreetTypeFull() {
        return StreetTypeFull;
    }

    public void setStreetTypeFull(String streetTypeFull) {
        this.StreetTypeFull = streetTypeFull;
    }

    public String getUnitType() {
        return UnitType;
    }

    public void setUnitType(String unitType) {
        this.UnitType = unitType;
    }

    public String getUnitTypeFull() {
        return UnitTypeFull;
    }

    public void setUnitTypeFull(String unitTypeFull) {
        this.UnitTypeFull = unitTypeFull;
    }

    public String getUnitNumber() {
        return UnitNumber;
    }

    public void setUnitNumber(String unitNumber) {
        UnitNumber = unitNumber;
    }

    public String getLevelType() {
        return LevelType;
    }

    public void setLevelType(String levelType) {
        LevelType = levelType;
    }

    public String getLevelTypeFull() {
        return LevelTypeFull;
    }

    public void setLevelTypeFull(String levelTypeFull) {
        LevelTypeFull = levelTypeFull;
    }

    public String getLevelNumber() {
        return LevelNumber;
    }

    public void setLevelNumber(String levelNumber) {
        LevelNumber = levelNumber;
    }

    public String getPostcode() {
        return Postcode;
    }

    public void setPostcode(String postcode) {
        this.Postcode = postcode;
    }

    public BigDecimal getLongitude() {
        return Longitude;
    }

    public void setLongitude(BigDecimal longitiude) {
        this.Longitude = longitiude;
    }

    public BigDecimal getLatitude() {
        return Latitude;
    }

    public void setLatitude(BigDecimal latitude) {
        this.Latitude = latitude;
    }

    public String getMeshblock() {
        return Meshblock;
    }

    public void setMeshblock(String meshblock) {
        this.Meshblock = meshblock;
    }

    public String getGnaf_ID() {
        return Gnaf_ID;
    }

    public void setGnaf_ID(String gnaf_ID) {
        this.Gnaf_ID = gnaf_ID;
    }

    public boolean isValid() {
        return Valid;
    }

    public void setValid(boolean valid) {
        this.Valid = valid;
    }

    @Override
    public String toString() {

        // Joins street line, suburb, state and postcode with single spaces; string concatenation
        // writes a null part as the text null. Other parts, such as level and building name, are
        // left out.
        String address = StreetLine + " "
                + Suburb + " "
                + State + " "
                + Postcode;
        // TextUtils.isEmpty is true for both null and empty, so the unit prefix appears only for a
        // real unit number. For example, StreetLine 12 Main St, Suburb Town, State NSW, Postcode
        // 2000 and UnitNumber 4 give 4/12 Main St Town NSW 2000. With no unit the same data gives
        // 12 Main St Town NSW 2000.
        if (!TextUtils.isEmpty(UnitNumber)) {
            address = UnitNumber + "/" + address;
        }
        return address;
    }

}//end AddressifyAddress
