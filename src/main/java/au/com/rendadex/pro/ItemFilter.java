/*
 * Flattens nested data into a single List<Object> in which each group object comes directly before
 * its members. Categories are followed by their items, optionally narrowed by a code search, and a
 * patient invoice becomes numbered claim headers with their claim items, plus a stock section at
 * the end.
 */
package au.com.rendadex.pro;

import au.com.rendadex.pro.api.model.WPP.ClaimObject.Item;
import au.com.rendadex.pro.api.model.WPP.ClaimObject.ItemCategory;
import au.com.rendadex.pro.api.model.WPP.PatientInvoice;
import au.com.rendadex.pro.api.model.WPP.PatientInvoiceClaim;
import au.com.rendadex.pro.api.model.WPP.PatientInvoiceClaimHeader;
import au.com.rendadex.pro.api.model.WPP.PatientInvoiceClaimItem;
import au.com.rendadex.pro.api.model.WPP.PatientInvoiceStockHeader;

import java.util.ArrayList;

public class ItemFilter {

    /**
     * Keeps only items whose code contains desiredCode as a case-sensitive substring, and puts
     * each category just before its matches while dropping categories with none. For example,
     * codes 100 and 200 in category A and 300 in category B, searched for "10", give [A, item
     * 100]. An empty desiredCode matches every item.
     */
    public static ArrayList<Object> filter(ArrayList<ItemCategory> categories, String desiredCode) {
        ArrayList<Object> foundItems = new ArrayList<>();

        for (ItemCategory category : categories) {
            // Matches are buffered per category so the category can be placed ahead of them, but
            // only when at least one item matched.
            ArrayList<Object> categoryItems = new ArrayList<>();
            for (Item item : category.getItems()) {
                if (item.getCode().contains(desiredCode)) {
                    categoryItems.add(item);
                }
            }

            if (categoryItems.size() > 0) {
                foundItems.add(category);
                foundItems.addAll(categoryItems);
            }
        }

        return foundItems;
    }

    /**
     * Unfiltered form: every category followed by all of its items, and a category with no items
     * still appears.
     */
    public static ArrayList<Object> traverse(ArrayList<ItemCategory> categories) {
        ArrayList<Object> categoryItems = new ArrayList<>();

        for (ItemCategory category : categories) {
            categoryItems.add(category);

            for (Item item : category.getItems()) {
                categoryItems.add(item);
            }
        }

        return categoryItems;
    }

    /**
     * Each claim becomes a header followed by its items, and stock items come last under a single
     * stock header.
     */
    public static ArrayList<Object> traverse(PatientInvoice invoice) {

        ArrayList<Object> items = new ArrayList<>();

        // add each item to the patient invoice
        ArrayList<PatientInvoiceClaim> claims = invoice.getClaims();
        for (int i = 0; i < claims.size(); i++) {
            PatientInvoiceClaim claim = claims.get(i);
            // These are the invoice's own item objects, and the loop below writes the claim's
            // subtype into each one, so calling this changes the invoice passed in.
            ArrayList<PatientInvoiceClaimItem> claimItems = claim.getClaimItems();

            // transform each claim into a claimheader adding claimnumber
            PatientInvoiceClaimHeader patientInvoiceClaimHeader = new PatientInvoiceClaimHeader();

            // The reference is the 1-based position in the claim list, so the second claim is
            // labelled "2" whatever else the claim holds.
            patientInvoiceClaimHeader.setClaimReference(String.valueOf(i+1));
            patientInvoiceClaimHeader.setProviderName(claim.getProviderName());
            patientInvoiceClaimHeader.setProviderNumber(claim.getProviderNumber());
            patientInvoiceClaimHeader.setExternalResult(claim.getExternalResult());
            patientInvoiceClaimHeader.setExternalResultText(claim.getExternalResultText());

            items.add(patientInvoiceClaimHeader);

            // add all the claimitems of the header
            for (PatientInvoiceClaimItem claimItem : claimItems) {
                // pass down parent property to child object
                claimItem.setClaimSubType(claim.getClaimSubtype());
                items.add(claimItem);
            }
        }

        // The stock header is added only when there are stock items, so an invoice without stock
        // produces no empty section.
        if (!invoice.getStockItems().isEmpty()) {
            // add a stock header followed by the stock items
            PatientInvoiceStockHeader patientInvoiceStockHeader = new PatientInvoiceStockHeader();
            items.add(patientInvoiceStockHeader);

            items.addAll(invoice.getStockItems());
        }

        return items;
    }
}
