/*
 * Builds the request body for raising an invoice or a quote from the in-app Claims object and a
 * device location. CreateRaiseInvoiceRequest copies patient and claimant details and turns each
 * claim whose type is not None into a request claim with its billable items. It also copies the
 * stock items, then attaches the location. The first claim's subtype decides whether the patient
 * is sent by local profile id (WSV) or by profile id, and bulk-bill claims add Medicare fields.
 */
package au.com.rendadex.pro.api;

import android.location.Location;

import au.com.rendadex.pro.api.model.WPP.ClaimObject.ClaimSubType;
import au.com.rendadex.pro.api.model.WPP.ClaimObject.Claims;
import au.com.rendadex.pro.api.model.WPP.request.Claim;
import au.com.rendadex.pro.api.model.WPP.request.RaiseInvoiceRequest;
import au.com.rendadex.pro.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Class That Handles Claim And Makes An Invoice Request
 */

public class RaiseInvoice {


    /**
     * claims must hold at least one claim, because CreateClaimantDetails reads the first one.
     * location must be non-null, because GenerateLocation dereferences it.
     */
    public static RaiseInvoiceRequest CreateRaiseInvoiceRequest(Claims claims, Location location, boolean isAQuote) {
        RaiseInvoiceRequest request = ConvertClaimsObjectToInvoiceRequest(claims, isAQuote);
        request.setLocation(GenerateLocation(location));
        return request;
    }


    /*
    *
    * GENERATE LOCATION DETAILS AND CREATE REQUEST OBJECT
    *
    */
    public static au.com.rendadex.pro.api.model.WPP.request.Location GenerateLocation(Location location) {
        au.com.rendadex.pro.api.model.WPP.request.Location requestLocation = new au.com.rendadex.pro.api.model.WPP.request.Location();
        // Coordinates are sent as decimal strings.
        requestLocation.setLatitude(String.valueOf(location.getLatitude()));
        requestLocation.setLongitude(String.valueOf(location.getLongitude()));
        // Accuracy and altitude are set only when the fix reports them, and they are truncated
        // toward zero: an accuracy of 12.7 m becomes 12 and an altitude of -3.9 m becomes -3.
        if (location.hasAccuracy())
            requestLocation.setAccuracy(Float.valueOf(location.getAccuracy()).intValue());
        if (location.hasAltitude())
            requestLocation.setAltitude(Double.valueOf(location.getAltitude()).intValue());
        return requestLocation;
    }


    /*
    *
    * GENERATE INVOICE REQUEST OBJECT
    *
    */
    private static RaiseInvoiceRequest ConvertClaimsObjectToInvoiceRequest(Claims claims, boolean isAQuote) {
        RaiseInvoiceRequest request = new RaiseInvoiceRequest();
        CreateClaimantDetails(request, claims, isAQuote);
        request.setClaims(ConvertClaimsToRequestClaims(claims.getClaims()));
        // clone makes a shallow copy, so adding or removing stock items on the claims afterwards
        // does not change the request's list. When there are no stock items and the first claim is
        // WSV, an empty list is sent; otherwise the field is not set.
        if(claims.getStockItems() != null)
            request.setStockItems((ArrayList) claims.getStockItems().clone());
        else if(claims.getClaims() != null && claims.getClaims().size() != 0 && claims.getClaims().get(0).getClaimSubType() == ClaimSubType.WSV)
            request.setStockItems(new ArrayList<>());

        return request;
    }

    /*
    *
    * PROVISION CLAIMANT DETAILS :  PATIENT AND CLAIMANT COVERED PERSON DETAILS(SPOUSE,CO-INSURED ETC.)
    *
    */
    private static void CreateClaimantDetails(RaiseInvoiceRequest request, Claims claims, boolean isAQuote) {
        ArrayList<au.com.rendadex.pro.api.model.WPP.ClaimObject.Claim> claimList = claims.getClaims();
        // Only the first claim's subtype is checked, so a mixed list is treated according to its
        // first claim.
        if(claimList.get(0).getClaimSubType() == ClaimSubType.WSV)
        {
            // WSV claims identify the patient by the local patient profile id only
            request.setLocalPatientProfileId(claims.getLocalPatientProfileId());
            request.setPatientProfileId(null);
        }
        else
            request.setPatientProfileId(claims.getPatientProfileId());

        request.setQuote(isAQuote);

        // Every bulk-bill claim overwrites the claimant fields, so when there are several, the
        // last one's values are sent.
        for (int i = 0; i < claims.getClaims().size(); i++) {
            if (claims.getClaims().get(i).getClaimSubType() == ClaimSubType.BulkBill) {
                request.setClaimantCoveredPersionId(claims.getClaims().get(i).getClaimantCoveredPersonId());
                request.setClaimantIndividualReference(claims.getClaims().get(i).getClaimantIndividualReference());
                request.setClaimantPolicyNumber(claims.getClaims().get(i).getClaimantPolicyNumber());
            }
        }
    }

    /*
    *GENERATE THE CLAIMS
    */
    private static List<Claim> ConvertClaimsToRequestClaims(ArrayList<au.com.rendadex.pro.api.model.WPP.ClaimObject.Claim> claims)
    {
        List<Claim> requestClaims = new ArrayList<>();
        for (au.com.rendadex.pro.api.model.WPP.ClaimObject.Claim claim : claims) {
            // Claims of type None are left out, so the request can hold fewer claims than the
            // input.
            if (claim.getClaimType() != au.com.rendadex.pro.api.model.WPP.ClaimObject.ClaimType.None) {
                requestClaims.add(ConvertClaimToRequestClaim(claim));
            }
        }
        return requestClaims;
    }

    private static Claim ConvertClaimToRequestClaim(au.com.rendadex.pro.api.model.WPP.ClaimObject.Claim claim) {
        Claim requestClaim = new Claim();

        if (claim.getCoveredPerson() != null)
            requestClaim.setCoveredPersonId(claim.getCoveredPerson().getCoveredPersonId());

        // Practitioner, patient, claim items, claim type and subtype must be non-null; only the
        // covered person is checked.
        requestClaim.setProviderNumber(claim.getPractioner().getNumber());
        requestClaim.setItems(ConvertInvoiceItems(claim.getClaimItems()));
        requestClaim.setPatientName(claim.getPatient().getPatientName());
        requestClaim.setClaimType(claim.getClaimType().name());
        requestClaim.setClaimSubtype(claim.getClaimSubType().name());

        if (claim.getClaimSubType() == ClaimSubType.BulkBill) {
            requestClaim.setMedicareServiceType(claim.getMedicareServiceType());
            requestClaim.setBulkBillConcessionIndicator(claim.isBulkBillConcessionIndicator());

            // A referral id of 0 means no referral, and the field is then left unset.
            if (claim.getReferralId() != 0)
                requestClaim.setReferralId(claim.getReferralId());
        }
        else if(claim.getClaimSubType() == ClaimSubType.WSV)
        {
            // WSV claims send a fixed fund identifier and an individual reference of 1, with the
            // patient's WorkSafe Victoria claim id as the policy number.
            requestClaim.setFundIdentifier("WSVI");
            requestClaim.setPatientIndividualReference(1);
            requestClaim.setPatientPolicyNumber(claim.getPatient().getWorkSafeVictoriaClaimId());
        }
        else
            requestClaim.setMedicareServiceType(null);
        return requestClaim;
    }

    /*
    *GENERATE ITEMS TO BE BILLED
    */
    private static List<au.com.rendadex.pro.api.model.WPP.request.Item> ConvertInvoiceItems(ArrayList<au.com.rendadex.pro.api.model.WPP.ClaimObject.InvoiceItem> invoiceItems) {
        List<au.com.rendadex.pro.api.model.WPP.request.Item> requestItems = new ArrayList<>();
        for (au.com.rendadex.pro.api.model.WPP.ClaimObject.InvoiceItem invoiceItem : invoiceItems) {
            // Items tied to a stock item are skipped here, so only items without one are listed on
            // the request claim.
            if (invoiceItem.getStockItem() == null)
                requestItems.add(ConvertInvoiceItem(invoiceItem));
        }
        return requestItems;
    }


    private static au.com.rendadex.pro.api.model.WPP.request.Item ConvertInvoiceItem(au.com.rendadex.pro.api.model.WPP.ClaimObject.InvoiceItem invoiceItem) {
        au.com.rendadex.pro.api.model.WPP.request.Item requestItem = new au.com.rendadex.pro.api.model.WPP.request.Item();
        requestItem.setItemCode(invoiceItem.getItem().getCode());
        // A description set on the invoice item takes precedence over the one from getItem().
        if(invoiceItem.getDescription() != null)
            requestItem.setDescription(invoiceItem.getDescription());
        else
            requestItem.setDescription(invoiceItem.getItem().getDescription());

        // A value of -1 marks an unset count, and the request field is then left unset.
        if (invoiceItem.getNumberOfPatients() != -1)
            requestItem.setNumberOfPatients(invoiceItem.getNumberOfPatients());
        if (invoiceItem.getQuantity() != -1)
            requestItem.setQuantity(invoiceItem.getQuantity());

        requestItem.setHasGst(invoiceItem.getItem().isGstInclusiveFlag());

        if (invoiceItem.getTimeOfService() != null)
            requestItem.setTimeOfService(invoiceItem.getTimeOfService());

        requestItem.setItemCost(invoiceItem.getCost());
        // The item count is always 1, whatever the quantity.
        requestItem.setItemCount(1);
        requestItem.setBodypart(invoiceItem.getBodypart());
        requestItem.setDateOfService(StringUtils.formatDateInvoice(invoiceItem.getDateOfService()));

        requestItem.setMedicareItemOverrideCode(invoiceItem.getMedicareItemOverrideCode());
        requestItem.setMedicareRestrictionOverrideCode(invoiceItem.getMedicareRestrictionOverrideCode());


        // These Medicare codes are always sent as empty strings.
        requestItem.setMedicareSelfDeemedCode("");
        requestItem.setMedicareLspnNumber("");
        requestItem.setMedicareEquipmentId("");
        requestItem.setSpecimenCollectionPoint("");
        return requestItem;
    }
}
