/*
 * Top-level request bean for raising an invoice or, when isQuote is true, a quote. It holds
 * patient and claimant identity, invoice name and reference, an Address and a Location, and two
 * lists of lines: Claim entries for services and StockItem entries for products. Each Claim
 * carries its own Item list, so the data nests from request to claims to items. The class only
 * stores values, and nothing checks that claims or stock items are present.
 */
package au.com.rendadex.pro.api.model.WPP.request;

import java.util.List;

/**
 * Request
 * <p>
 * Holds the details of an invoice (or quote) to be raised.
 */
public class RaiseInvoiceRequest {

    /**
     * Defaults to false, so a request raises an invoice unless setQuote(true) is called. The
     * accessors are named isQuote and setQuote, not after the field.
     */
    private boolean isQuote = false;
    /**
     * patientProfileId and localPatientProfileId are separate nullable IDs. Claim has its own
     * localPatientProfileId, and this class does not copy values to or from it.
     */
    private Integer patientProfileId;
    private Integer localPatientProfileId;
    private String invoiceReference;
    private String invoiceName;
    private Address address;
    private Integer claimantIndividualReference;
    private Integer claimantCoveredPersionId;
    private String claimantName;
    private String claimantPolicyNumber;
    private Location location;
    /**
     * Both lists start null rather than empty, and their setters keep the caller's list reference,
     * so null checks are needed before iterating.
     */
    private List<Claim> claims = null;
    private List<StockItem> stockItems = null;

    public String getInvoiceReference() {
        return invoiceReference;
    }

    public void setInvoiceReference(String invoiceReference) {
        this.invoiceReference = invoiceReference;
    }

    public Integer getPatientProfileId() {
        return patientProfileId;
    }

    public void setPatientProfileId(Integer patientProfileId) {
        this.patientProfileId = patientProfileId;
    }

    public Integer getLocalPatientProfileId() {
        return localPatientProfileId;
    }

    public void setLocalPatientProfileId(Integer localPatientProfileId) {
        this.localPatientProfileId = localPatientProfileId;
    }

    public String getInvoiceName() {
        return invoiceName;
    }

    public void setInvoiceName(String invoiceName) {
        this.invoiceName = invoiceName;
    }

    public Address getAddress() {
        return address;
    }

    public void setAddress(Address address) { this.address = address; }

    public List<Claim> getClaims() { return claims; }

    public void setClaims(List<Claim> claims) { this.claims = claims; }

    public List<StockItem> getStockItems() {
        return stockItems;
    }

    public void setStockItems(List<StockItem> stockItems) { this.stockItems = stockItems; }

    public Integer getClaimantIndividualReference() {
        return claimantIndividualReference;
    }

    public void setClaimantIndividualReference(Integer claimantIndividualReference) { this.claimantIndividualReference = claimantIndividualReference; }

    public String getClaimantName() {
        return claimantName;
    }

    public void setClaimantName(String claimantName) {
        this.claimantName = claimantName;
    }

    public String getClaimantPolicyNumber() {
        return claimantPolicyNumber;
    }

    public void setClaimantPolicyNumber(String claimantPolicyNumber) {
        this.claimantPolicyNumber = claimantPolicyNumber;
    }

    public Location getLocation() { return location; }

    public void setLocation(Location location) { this.location = location; }

    public Integer getClaimantCoveredPersionId() {
        return claimantCoveredPersionId;
    }

    public void setClaimantCoveredPersionId(Integer claimantCoveredPersionId) {
        this.claimantCoveredPersionId = claimantCoveredPersionId;
    }

    public boolean isQuote() {
        return isQuote;
    }

    public void setQuote(boolean quote) {
        isQuote = quote;
    }
}
