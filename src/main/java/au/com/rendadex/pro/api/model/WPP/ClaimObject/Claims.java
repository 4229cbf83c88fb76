/*
 * Gathers the claims built for one patient invoice, together with patient, claimant, stock and
 * status values for the whole batch. addClaim appends, and the last claim added counts as the
 * current one. validateClaims removes incomplete claims, and the Is and Contains methods scan the
 * list to classify it by type, subtype, covered person or items. The constructor and reset share
 * init, which sets ids back to -1 and the list-level fields to null; it does not touch the cached
 * item list, the external results, the invoice reference or metag, so those survive a reset.
 */
package au.com.rendadex.pro.api.model.WPP.ClaimObject;

import au.com.rendadex.pro.api.model.WPP.request.StockItem;

import java.util.ArrayList;

public class Claims {

    private int patientProfileId;
    private int localPatientProfileId;
    private String selectedPatientMobile;
    /**
     * init always gives this a fresh empty list, but setClaims can put null here;
     * canSilentlyRemoveInvoice is the only method in this class that checks for a null list.
     */
    private ArrayList<Claim> claims;
    /**
     * init sets this to null rather than to an empty list, unlike claims.
     */
    private ArrayList<StockItem> stockItems = null;
    /**
     * These batch-level claimant values are set to -1, -1 and null by init; each Claim has its own
     * copies, and this class never copies values between them.
     */
    private int claimantCoveredPersonId;
    private int claimantIndividualReference;
    private String claimantPolicyNumber;
	/**
	 * Left alone by init, so a cached item list survives reset.
	 */
	private ArrayList<ItemCategory> memCachedItemList = null;
	private String externalTextResult = null;
	private String externalResult = null;

    private String status;
    private String invoiceReference;
    private String metag;

    private String claimStatus;
    private String paymentStatus;

    public Claims() {
        // Shares init with reset so that a new object and a reset object start from the same
        // values.
        init();
    }

    public Claim getCurrentClaim() {

        // An empty list gives null, so callers must check before using the result.
        if (claims.size() == 0) {
            return null;
        }

        // addClaim appends, so this is the claim added most recently. After adding A and then B it
        // returns B; if validateClaims then removes B, it returns A.
        return claims.get(claims.size() - 1);
    }

    public void addClaim(Claim claim) {
        claims.add(claim);
    }

    public void reset() {
        // Replaces the claims list with a new one rather than clearing it, so a list obtained
        // earlier from getClaims keeps its old contents.
        init();
    }

    private void init() {
        patientProfileId = -1;
        localPatientProfileId = -1;
        claims = new ArrayList<>();
        stockItems = null;
        claimantCoveredPersonId = -1;
        claimantIndividualReference = -1;
        claimantPolicyNumber = null;
        selectedPatientMobile = null;
        status = null;
        claimStatus = null;
        paymentStatus = null;
    }

    public ArrayList<Claim> getClaims() {
        return claims;
    }

    public void setClaims(ArrayList<Claim> claims) {
        this.claims = claims;
    }

    //loop backwards over claims
    //remove bad claims
    public void validateClaims() {

        // Going from the end means remove(c) shifts only the elements already checked, so no claim
        // is skipped. Example: [A without patient, B valid, C PrivateHealth without practitioner]
        // removes C at index 2, then A at index 0, leaving [B]. Claims of any other type are kept
        // without a practitioner.
        for (int c = claims.size() - 1; c >= 0; c--) {
            Claim claim = claims.get(c);
            if (claim.getPatient() == null) {
                claims.remove(c);
            } else if (claim.getClaimType() == ClaimType.PrivateHealth) {
                if (claim.getPractioner() == null) {
                    claims.remove(c);
                }
            }
        }

    }

    /**
     * Matches ClaimType.PrivateHealth; a claim whose subtype is PHI under another type does not
     * count.
     */
    public boolean ContainsPhiClaim() {
        for (Claim claim : claims) {
            if (claim.getClaimType() == ClaimType.PrivateHealth) {
                return true;
            }
        }

        return false;
    }

    /**
     * True as soon as any claim has a non-null covered person.
     */
    public boolean IsRendadexClaim() {
        for (Claim claim : claims) {
            if (claim.getCoveredPerson() != null) {
                return true;
            }
        }

        return false;
    }

    /**
     * True only for a claim whose type is exactly None; a claim with a null type does not count.
     */
    public boolean IsStockPresent() {
        for (Claim claim : claims) {
            if (claim.getClaimType() == ClaimType.None) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true when the list is null or empty, or when every claim's items are null or empty.
     * It returns false at the first claim with at least one item, so [claim with no items, claim
     * with 1 item] gives false.
     */
    public boolean canSilentlyRemoveInvoice() {
        if (this.claims != null && !this.claims.isEmpty()) {
            for (Claim claim : this.claims) {
                ArrayList<InvoiceItem> items = claim.getClaimItems();
                if (items != null && !items.isEmpty()) {
                    return false;
                }
            }
        }
        return true;
    }

    public ArrayList<ItemCategory> getMemCachedItemList() {
        return memCachedItemList;
    }

    public void setMemCachedItemList(ArrayList<ItemCategory> memCachedItemList) {
        this.memCachedItemList = memCachedItemList;
    }

    public ArrayList<StockItem> getStockItems() {
        return stockItems;
    }

    public void setStockItems(ArrayList<StockItem> stockItems) {
        this.stockItems = stockItems;
    }

    public int getPatientProfileId() {
        return patientProfileId;
    }

    public void setPatientProfileId(int patientProfileId) {
        this.patientProfileId = patientProfileId;
    }

    public String getSelectedPatientMobile() {
        return selectedPatientMobile;
    }

    public void setSelectedPatientMobile(String selectedPatientMobile) {
        this.selectedPatientMobile = selectedPatientMobile;
    }

    public int getClaimantCoveredPersonId() {
        return claimantCoveredPersonId;
    }

    public void setClaimantCoveredPersonId(int claimantCoveredPersonId) {
        this.claimantCoveredPersonId = claimantCoveredPersonId;
    }

    public int getClaimantIndividualReference() {
        return claimantIndividualReference;
    }

    public void setClaimantIndividualReference(int claimantIndividualReference) {
        this.claimantIndividualReference = claimantIndividualReference;
    }

    public String getClaimantPolicyNumber() {
        return claimantPolicyNumber;
    }

    public void setClaimantPolicyNumber(String claimantPolicyNumber) {
        this.claimantPolicyNumber = claimantPolicyNumber;
    }

    public boolean IsBulkBillPresent() {
        for (Claim claim : claims) {
            if (claim.getClaimSubType() == ClaimSubType.BulkBill) {
                return true;
            }
        }
        return false;
    }

    public boolean IsWSVClaimPresent() {
        for (Claim claim : claims) {
            if (claim.getClaimSubType() == ClaimSubType.WSV) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only the first WSV claim decides: it gives true if that claim has no items, and otherwise
     * break ends the loop with false. Example: [WSV with 2 items, WSV with 0 items] gives false.
     * Its item list must not be null.
     */
    public boolean IsWSVClaimItemsEmpty() {
        for (Claim claim : claims) {
            if (claim.getClaimSubType() == ClaimSubType.WSV) {
                if (claim.getClaimItems().size() == 0) {
                    return true;
                } else {
                    break;
                }
            }
        }
        return false;
    }

    /**
     * Also decides on the first WSV claim only: true if any of its items has eligibilityCheck
     * false. Items with flags [true, false] give true; all true, no items, or no WSV claim give
     * false.
     */
    public boolean IsWSVClaimEligibilityRequired() {
        for (Claim claim : claims) {
            if (claim.getClaimSubType() == ClaimSubType.WSV) {
                boolean required = false;
                for (InvoiceItem item : claim.getClaimItems()) {
                    if (!item.isEligibilityCheck()) {
                        required = true;
                        break;
                    }
                }
                return required;
            }
        }
        return false;
    }

    public int getLocalPatientProfileId() {
        return localPatientProfileId;
    }

    public void setLocalPatientProfileId(int localPatientProfileId) {
        this.localPatientProfileId = localPatientProfileId;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getInvoiceReference() {
        return invoiceReference;
    }

    public void setInvoiceReference(String invoiceReference) {
        this.invoiceReference = invoiceReference;
    }

    public String getMetag() {
        return metag;
    }

    public void setMetag(String metag) {
        this.metag = metag;
    }

    public String getClaimStatus() {
        return claimStatus;
    }

    public void setClaimStatus(String claimStatus) {
        this.claimStatus = claimStatus;
    }

    public String getPaymentStatus() {
        return paymentStatus;
    }

    public void setPaymentStatus(String paymentStatus) {
        this.paymentStatus = paymentStatus;
    }

	public String getExternalTextResult() {
		return externalTextResult;
	}

	public void setExternalTextResult(String externalTextResult) {
		this.externalTextResult = externalTextResult;
	}

	public String getExternalResult() {
		return externalResult;
	}

	public void setExternalResult(String externalResult) {
		// externalResult must be non-null, because isEmpty is called on it first. A value equal to
		// 9999, ignoring case, is stored as a fixed message asking the user to try again or
		// contact support; any other value, including an empty string, is stored unchanged.
		if(!externalResult.isEmpty() && externalResult.equalsIgnoreCase("9999")) {
			this.externalResult = "An error has occurred - please try again or contact support";
		} else {
			this.externalResult = externalResult;
		}
	}
}
