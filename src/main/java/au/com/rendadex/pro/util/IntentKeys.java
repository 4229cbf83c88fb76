/*
 * Holds the shared string keys used to pass values between parts of the app, grouped by feature,
 * plus one integer marker for "no item". Code that writes a value and code that reads it must use
 * the same constant. Every string value here is distinct, so keys used together cannot overwrite
 * each other.
 */
package au.com.rendadex.pro.util;

public class IntentKeys {

    // Intent keys
    public static final String STATUS = "status";
    public static final String STOCK_ITEM = "stockItem";
    public static final String STOCK_ITEM_NAME = "stockItemName";
    public static final String STOCK_ITEM_QUANTITY = "stockItemQuantity";
    public static final String STOCK_ITEM_COST = "stockItemCost";
    public static final String STOCK_ITEM_GST = "stockItemGst";
    public static final String ITEM = "item";
    /**
     * The key text differs from the constant name, so readers should use the constant rather than
     * retype the text.
     */
    public static final String INVOICE_ITEM_IN_EDIT_INDEX = "itemInEditIndex";

    // CC Flow Intent Keys
    public static final String CANCEL_CLAIM_CC_PAYMENT = "cancelClaimCCPayment";
    /**
     * This is the claim-flow counterpart of INVOICE_ITEM_IN_EDIT_INDEX and has its own text, so
     * both indexes can be passed at once.
     */
    public static final String INVOICE_ITEM_IN_EDIT_CLAIM_INDEX = "itemInEditClaimIndex";

    // Invites Intent keys
    public static final String INVITES_ALREADY_EXIST = "invitesAlreadyExist";
    public static final String INVITES_TOTAL = "invitesTotal";
    public static final String INVITES_FAILURE = "invitesFailure";

    /**
     * -1 is below every valid zero-based list index, so it can stand for "no item selected" or
     * "not editing" without clashing with a real position.
     */
    public static final int INVALID_ITEM_INDEX = -1;

    // 45100 Intent keys
    public static final String SKIP_EDIT = "skipEdit";
    public static final String PROCESS_CANCEL = "processCancel";
    public static final String IS_WSV_CLAIM = "isWSVClaim";
    public static final String IS_WSV_ELIGIBILITY_CHECK = "isWSVEligibilityCheck";

    // New patient Intent Key
    public static final String WSV_SAVE_NEW_PATIENT = "wsvSaveNewPatient";

    public static final String CONTACT_NAME = "contactName";
    public static final String CONTACT_NUMBER = "contactNumber";


    //Referral Submission Intent Keys
    public static final String SKIP_PRACTITIONER = "skipPractitioner";
    public static final String SHOW_SINGLE_SELECTION_CONTACT = "showSingleSelectionContact";

    // Gap payment Intent Key
    public static final String GAP_PAYMENT = "gapPayment";

    // CC Invoice
    public static final String INVOICE_REFERENCE = "invoiceReference";
    /**
     * The key text is "invoiceTotal", not the constant name, so it reads differently from the two
     * CC title keys below it.
     */
    public static final String INVOICE_TOTAL_CC_TITLE = "invoiceTotal";
    public static final String GAP_PAYMENT_CC_TITLE = "gapPaymentCC";
    public static final String COVERED_WSV_CC_TITLE = "coveredByWSVCC";

    // 45100
    public static final String INVOICE_ITEM_IN_EDIT_NO_OF_PATIENTS = "invoiceItemInEditNoOfPatients";
    /**
     * Each key in this group carries one field of the item being edited, so an edited item can
     * travel as separate values rather than one object.
     */
    public static final String INVOICE_ITEM_IN_EDIT_QUANTITY       = "invoiceItemInEditQuantity";
    public static final String INVOIDE_ITEM_IN_EDIT_COST           = "invoiceItemInEditCost";
    public static final String INVOICE_ITEM_IN_EDIT_DATE           = "invoiceItemInEditDate";
    public static final String INVOICE_ITEM_IN_EDIT_DESCRIPTION    = "invoiceItemInEditDescription";
    public static final String INVOICE_ITEM_IN_EDIT_BP             = "invoiceItemInEditBp";
    public static final String INVOICE_ITEM_IN_EDIT_RESTRICTIVE_CODE   = "invoiceItemInEditRestrictiveCode";
    public static final String INVOICE_ITEM_IN_EDIT_OVERRIDE_CODE      = "invoiceItemInEditOverrideCode";
    public static final String INVOICE_ITEM_IN_EDIT_TIME_OF_SERVICE    = "invoiceItemInEditTimeOfService";

    // Markdown
    public static final String MARKDOWN_TITLE = "markdownTitle";
    public static final String MARKDOWN_KEY = "markdownKey";

    public static final String LAST_LOCATION = "lastLocation";
}
