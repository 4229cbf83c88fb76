/*
 * Robolectric tests of the invoice items flow: claim types, service and stock items with their
 * costs and totals, the WorkSafe eligibility quote, and the overseas-student and Medicare item
 * lists. Each test seeds the fake invoicing server, walks the New payment screens with helpers
 * shared with NewInvoiceTest, and calls next after each action to get the activity it opened. The
 * private helpers get claim cards and item lines by asking each ListView adapter for fresh row
 * views. The item RecyclerView is laid out on a fixed, tall frame so that a short list's rows are
 * all children. Totals are checked both on screen and in the global claim store.
 */
package au.com.rendadex.pro;

import static au.com.rendadex.pro.NewInvoiceTest.newPayment;
import static au.com.rendadex.pro.NewInvoiceTest.open;
import static au.com.rendadex.pro.NewInvoiceTest.rows;
import static au.com.rendadex.pro.NewInvoiceTest.search;
import static au.com.rendadex.pro.NewInvoiceTest.settle;
import static au.com.rendadex.pro.NewInvoiceTest.tapRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.ListView;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import au.com.rendadex.pro.activity.AddItemCostActivity;
import au.com.rendadex.pro.activity.AddItemsActivity;
import au.com.rendadex.pro.activity.AddPatientActivity;
import au.com.rendadex.pro.activity.AddStockItemCostActivity;
import au.com.rendadex.pro.activity.ChooseClaimActivity;
import au.com.rendadex.pro.activity.ChooseItemActivity;
import au.com.rendadex.pro.activity.ChoosePractitionerActivity;
import au.com.rendadex.pro.activity.WaitForPhiClaimActivity;
import au.com.rendadex.pro.api.NetworkServiceManagerWPP;
import au.com.rendadex.pro.api.RendadexPaymentPlatformApiRx;
import au.com.rendadex.pro.api.model.WPP.WSVPatient;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

/** Jobs 34 and 35: an invoice's claims, service and stock items, and the WorkSafe eligibility check. */
public class InvoiceItemsTest extends AppTestCase {

    /** A private health claim for Ava Jones (Bupa), up to its empty items screen. */
    private AddItemsActivity privateHealthForAva(ChooseClaimActivity choose) {
        // Chooses the claim type labelled AlliedName, then goes through the practitioner screen to
        // the patient search.
        tapRow(choose, R.id.lstClaims, choose.getString(R.string.AlliedName), 0);
        AddPatientActivity patient = next(next(choose, ChoosePractitionerActivity.class), AddPatientActivity.class);
        search(patient, R.id.sv_patient_phno, "0412345678");
        // Search results come from the fake server, so the test polls until the patient's row
        // shows.
        waitUntil("Ava's policy", () -> rows(patient, R.id.lv_patients_list).contains("Ava Jones"));
        tapRow(patient, R.id.lv_patients_list, "Ava Jones", 0);
        return next(patient, AddItemsActivity.class);
    }

    private void seedAva(String subtype) {
        server.invoicing.seedPatient("Ava Jones", "0412345678");
        // The policy is keyed by the same mobile number, with the subtype chosen by the caller,
        // such as PHI or OSHC.
        server.invoicing.seedPolicy("0412345678", subtype, "Bupa", "BU123", "Ava Jones");
    }

    /** The codes and short texts the item list shows, laid out in full. */
    private static String items(ChooseItemActivity choose) {
        RecyclerView list = choose.findViewById(R.id.rv_item_selection);
        // Measuring and laying out at exactly 1080 by 8000 pixels makes the RecyclerView bind rows
        // down that whole height, so a short item list is present as children without scrolling.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 8000);
        StringBuilder texts = new StringBuilder();
        for (int i = 0; i < list.getChildCount(); i++) {
            // Each row's texts are trimmed and their line breaks turned into spaces, one row per
            // line, so a header reads as its title and an item as code then short text, for
            // example "560 Group class".
            texts.append(texts(list.getChildAt(i)).trim().replace('\n', ' ')).append('\n');
        }
        return texts.toString();
    }

    /** Taps the item with this code in the item list, and returns the cost screen it opens. */
    private AddItemCostActivity pickItem(ChooseItemActivity choose, String code) {
        // Called for its layout side effect, so the rows searched below are bound.
        items(choose);
        RecyclerView list = choose.findViewById(R.id.rv_item_selection);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            // Header rows have no tv_item_code and are skipped; the code must match exactly, so
            // with the search "50" the rows 500 and 505 stay distinct.
            if (row.findViewById(R.id.tv_item_code) != null && text(row, R.id.tv_item_code).equals(code)) {
                row.findViewById(R.id.panelItemSelection).performClick();
                return next(choose, AddItemCostActivity.class);
            }
        }
        // The failure message includes what the item list showed at that moment.
        throw new AssertionError("no item " + code + " in\n" + items(choose));
    }

    private static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    private static String text(View root, int id) {
        return ((android.widget.TextView) root.findViewById(id)).getText().toString();
    }

    /** Taps a view of a claim's card on the items screen. */
    private static void tapClaim(AddItemsActivity items, int claim, int viewId) {
        ListView claims = items.findViewById(R.id.lstClaims);
        // With a null convertView the adapter builds a fresh card from its current data, so the
        // click does not depend on which cards the ListView has laid out.
        claims.getAdapter().getView(claim, null, claims).findViewById(viewId).performClick();
        settle();
    }

    /** The line of a claim's item on the items screen. */
    private static View line(AddItemsActivity items, int claim, int item) {
        ListView claims = items.findViewById(R.id.lstClaims);
        // The claim's item lines are a nested ListView inside the fresh card and are built from
        // their own adapter in the same way.
        ListView lines = claims.getAdapter().getView(claim, null, claims).findViewById(R.id.lv_services_list);
        return lines.getAdapter().getView(item, null, lines);
    }

    /** Opens the options of a claim's item. */
    private static void itemOptions(AddItemsActivity items, int claim, int item) {
        line(items, claim, item).findViewById(R.id.iv_more).performClick();
        settle();
    }

    private ChooseItemActivity addItems(AddItemsActivity items, int claim) {
        tapClaim(items, claim, R.id.tv_add_items);
        ChooseItemActivity choose = next(items, ChooseItemActivity.class);
        // Waits past an empty list and past a first text starting with "No", so only a loaded list
        // of items passes.
        waitUntil("the items", () -> !items(choose).isEmpty() && !items(choose).startsWith("No"));
        return choose;
    }

    /** Types the cost and confirms the item; returns the items screen it opens. */
    private AddItemsActivity confirmCost(AddItemCostActivity cost, String amount) {
        type(cost, R.id.et_item_cost, amount);
        // layout_bottom confirms the item; the items screen it opens is a new instance, returned
        // by next and used from then on.
        click(cost, R.id.layout_bottom);
        return next(cost, AddItemsActivity.class);
    }

    @Test
    public void addEditAndRemoveServiceAndStockItemsAndClaims() {
        seedAva("PHI");
        AddItemsActivity items = privateHealthForAva(newPayment(this));
        ChooseItemActivity choose = addItems(items, 0);
        // Before any search the list includes item 500.
        assertTrue(items(choose).contains("500 Initial consult"));
        type(choose, R.id.et_search, "56");
        // The search "56" leaves one group header and its only item.
        assertEquals("Group\n560 Group class\n", items(choose));
        click(choose, R.id.iv_clear_search);
        assertTrue(items(choose).contains("500 Initial consult"));
        type(choose, R.id.et_search, "50");
        AddItemCostActivity cost = pickItem(choose, "505");
        // The cost field starts at the item's fee, 75.00 for item 505.
        assertEquals("75.00", text(cost, R.id.et_item_cost));
        // A lone dot is not an amount, so confirming shows the empty-cost error and the screen
        // stays open.
        type(cost, R.id.et_item_cost, ".");
        click(cost, R.id.layout_bottom);
        assertTrue(texts(cost.getWindow().getDecorView()).contains(cost.getString(R.string.item_cost_empty)));
        items = confirmCost(cost, "80");
        // The amount typed as 80 shows as the total $80.00.
        assertEquals("$80.00", text(items, R.id.tv_cost_value));

        itemOptions(items, 0, 0);
        click(items, R.id.tv_edit_item);
        cost = next(items, AddItemCostActivity.class);
        // Editing reopens the cost screen with the amount as typed, 80 rather than 80.00.
        assertEquals("80", text(cost, R.id.et_item_cost));
        items = confirmCost(cost, "85.50");

        click(items, R.id.rl_newClaim);
        ChooseClaimActivity claimTypes = next(items, ChooseClaimActivity.class);
        // With one claim already on the invoice, the claim-type list offers two rows, Stock among
        // them.
        assertEquals(2, rows(claimTypes, R.id.lstClaims).split("\n").length);
        tapRow(claimTypes, R.id.lstClaims, claimTypes.getString(R.string.StockName), 0);
        AddPatientActivity patient = next(claimTypes, AddPatientActivity.class);
        waitUntil("Ava again", () -> rows(patient, R.id.lv_patients_list).contains("Ava Jones"));
        tapRow(patient, R.id.lv_patients_list, "Ava Jones", 0);
        items = next(patient, AddItemsActivity.class);
        // Claim index 1 is the new stock claim; its add-items action opens the stock cost screen
        // instead of an item list.
        tapClaim(items, 1, R.id.tv_add_items);
        AddStockItemCostActivity stock = next(items, AddStockItemCostActivity.class);
        type(stock, R.id.et_stock_item_name, "Knee brace");
        // With only a name typed, confirming reports the empty-cost error.
        click(stock, R.id.layout_bottom);
        assertTrue(texts(stock.getWindow().getDecorView()).contains(stock.getString(R.string.item_cost_empty)));
        type(stock, R.id.et_item_cost, ".");
        click(stock, R.id.layout_bottom);
        type(stock, R.id.et_item_cost, "30");
        // Plus raises the quantity from 1 to 2, and the switch marks the price as including GST.
        click(stock, R.id.iv_plus);
        click(stock, R.id.sw_gst);
        click(stock, R.id.layout_bottom);
        items = next(stock, AddItemsActivity.class);
        // 85.50 for the service plus 2 x 30.00 for stock makes 145.50.
        assertEquals("$145.50", text(items, R.id.tv_cost_value));
        String stockLine = texts(line(items, 1, 0));
        // The GST shown, 5.45, is 60.00 / 11 = 5.4545 rounded to cents, the GST part of a
        // GST-inclusive total.
        assertEquals("2x\n-\nKnee brace\nGST\n$5.45\nTotal\n$60.00\n", stockLine);

        itemOptions(items, 0, 0);
        // Removing the service item leaves only the stock claim's 60.00.
        click(items, R.id.tv_remove_item);
        assertEquals("$60.00", text(items, R.id.tv_cost_value));
        // Deleting the now-empty first claim asks for confirmation; afterwards one claim remains
        // and the total is unchanged.
        tapClaim(items, 0, R.id.iv_claim_delete);
        confirmDialog();
        assertEquals(1, GlobalApp.getClaims().getClaims().size());
        assertEquals("$60.00", text(items, R.id.tv_cost_value));
        // IsStockPresent confirms that the claim left is the stock one.
        assertTrue(GlobalApp.getClaims().IsStockPresent());

        click(items, R.id.rl_newClaim);
        ChooseClaimActivity fetched = next(items, ChooseClaimActivity.class);
        // This claim-type list is fetched from the server, so the test polls until it fills; with
        // stock already on the invoice, Stock is not offered again.
        waitUntil("the practice's claim types", () -> !rows(fetched, R.id.lstClaims).isEmpty());
        assertFalse(rows(fetched, R.id.lstClaims).contains(fetched.getString(R.string.StockName)));
    }

    @Test
    public void workSafeEligibilityCheckShowsTheCoveredAmountAndTheGap() {
        // Starts New payment for a physiotherapist, because the WorkSafe item codes used below are
        // physiotherapy items.
        ChooseClaimActivity choose = newPayment(this, "Dan Wu", "2423461F", "Physiotherapy");
        // A patient the practice already keeps.
        WSVPatient nora = new WSVPatient();
        nora.setFirstName("Nora");
        nora.setLastName("Quinn");
        nora.setDateOfBirth("1985-01-07");
        nora.setWorkSafeVictoriaClaimId("WC-55");
        nora.setContactNumber("0412000111");
        // The patient is created through the app's own API service, and blockingFirst waits for
        // the reply so the record exists before the search.
        NetworkServiceManagerWPP.getService(RendadexPaymentPlatformApiRx.class).createWSVPatient(nora).blockingFirst();
        AddPatientActivity patient = NewInvoiceTest.workSafe(this, choose);
        search(patient, R.id.sv_patient_phno, "0412000111");
        waitUntil("Nora", () -> rows(patient, R.id.lv_patients_list).contains("Nora Quinn"));
        tapRow(patient, R.id.lv_patients_list, "Nora Quinn", 0);
        AddItemsActivity items = next(patient, AddItemsActivity.class);
        // Before any items are added, the banner asks for items instead of offering the check.
        assertEquals("Add items to check eligibility", text(items, R.id.tv_covered_by_title));

        ChooseItemActivity chooseItem = addItems(items, 0);
        // Long item names are cut short with three dots in the list.
        assertTrue(items(chooseItem).contains("PA010 Initial physiotherapy consulta..."));
        items = confirmCost(pickItem(chooseItem, "PA010"), "100");
        AddItemCostActivity cost = pickItem(addItems(items, 0), "PA090");
        // layout_other_item_options reveals the quantity field.
        click(cost, R.id.layout_other_item_options);
        type(cost, R.id.et_quantity, "10");
        // 10 x 12.00 for PA090 plus 100.00 for PA010 makes the 112.00 total asserted after the
        // check.
        items = confirmCost(cost, "12");
        itemOptions(items, 0, 1);
        click(items, R.id.tv_edit_item);
        cost = next(items, AddItemCostActivity.class);
        assertEquals("10", text(cost, R.id.et_quantity));
        click(cost, R.id.layout_bottom);
        // The items screen is kept as a controller so it can be paused and resumed after the
        // check.
        ActivityController<AddItemsActivity> checked = open(cost, AddItemsActivity.class, this);
        items = checked.get();
        assertEquals(items.getString(R.string.check_eligibility_wsv), text(items, R.id.tv_covered_by_title));

        // btnWSVGo starts the eligibility check on a waiting screen.
        click(items, R.id.btnWSVGo);
        WaitForPhiClaimActivity wait = next(items, WaitForPhiClaimActivity.class);
        // Three seconds of looper time let the waiting screen's delayed steps run before the test
        // polls for it to finish.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        waitUntil("the assessment", wait::isFinishing);
        // Pausing and resuming the items screen brings it back to the foreground, as returning
        // from the waiting screen would, before its totals are read.
        checked.pause().resume();
        assertEquals("$112.00", text(items, R.id.tv_cost_value));
        // Of 112.00, 96.65 is covered, leaving a gap of 112.00 - 96.65 = 15.35.
        assertEquals("$96.65", text(items, R.id.tv_covered_by_cost_value));
        assertEquals("$15.35", text(items, R.id.tv_gap_payment_cost_value));
        assertEquals(items.getString(R.string.txt_patient_covered_by_wsv), text(items, R.id.tv_covered_by_title));
        // The server kept the request for INV-0001 and it was sent as a quote; item 1 of claim 0
        // is PA090, sent with quantity 10.
        JsonObject quote = server.invoicing.invoices.request("INV-0001");
        assertTrue(quote.get("isQuote").getAsBoolean());
        assertEquals(10, quote.getAsJsonArray("claims").get(0).getAsJsonObject().getAsJsonArray("items").get(1).getAsJsonObject().get("quantity").getAsInt());
    }

    @Test
    public void overseasStudentsAreOfferedTheFourGpConsultationsFilteredByCode() {
        seedAva("OSHC");
        ChooseClaimActivity choose = newPayment(this, "Raj Gill", NewInvoiceTest.GP, "GP");
        tapRow(choose, R.id.lstClaims, choose.getString(R.string.OSHCName), 0);
        ChoosePractitionerActivity practitioner = next(choose, ChoosePractitionerActivity.class);
        // Only one practitioner is listed for the overseas student claim.
        assertEquals(1, rows(practitioner, R.id.lstPractitioners).split("\n").length);
        tapRow(practitioner, R.id.lstPractitioners, "Raj Gill", R.id.panelCardBackground);
        AddPatientActivity patient = next(practitioner, AddPatientActivity.class);
        search(patient, R.id.sv_patient_phno, "0412345678");
        waitUntil("Ava's policy", () -> rows(patient, R.id.lv_patients_list).contains("Ava Jones"));
        tapRow(patient, R.id.lv_patients_list, "Ava Jones", 0);
        ChooseItemActivity items = addItems(next(patient, AddItemsActivity.class), 0);
        // The overseas student GP claim offers four consultation levels under a single header.
        assertEquals("Consultations\n3 Level A\n23 Level B\n36 Level C\n44 Level D\n", items(items));
        type(items, R.id.et_search, "3");
        // The search "3" keeps codes containing 3, so 3, 23 and 36 stay and 44 drops out.
        assertEquals("Consultations\n3 Level A\n23 Level B\n36 Level C\n", items(items));
    }

    static void seedLin(AppTestCase test) {
        // Static and taking the test as a parameter, so other test classes can seed the same
        // bulk-billed Medicare patient.
        test.server.invoicing.seedPatient("Lin Chen", "0433333333");
        test.server.invoicing.seedPolicy("0433333333", "BulkBill", "Medicare", "2953123451", "Lin Chen");
    }

    /** A bulk-billed Medicare invoice by Raj Gill (GP) for Lin Chen, up to its items screen. */
    static AddItemsActivity bulkBillForLin(AppTestCase test) {
        ChooseClaimActivity choose = newPayment(test, "Raj Gill", NewInvoiceTest.GP, "GP");
        tapRow(choose, R.id.lstClaims, choose.getString(R.string.MedicareName), 0);
        ChoosePractitionerActivity practitioner = test.next(choose, ChoosePractitionerActivity.class);
        tapRow(practitioner, R.id.lstPractitioners, "Raj Gill", R.id.panelCardBackground);
        AddPatientActivity patient = test.next(practitioner, AddPatientActivity.class);
        search(patient, R.id.sv_patient_phno, "0433333333");
        waitUntil("Lin's card", () -> rows(patient, R.id.lv_patients_list).contains("Lin Chen"));
        tapRow(patient, R.id.lv_patients_list, "Lin Chen", 0);
        click(patient, R.id.tv_skip);
        return test.next(patient, AddItemsActivity.class);
    }

    @Test
    public void medicareItemsAreLookedUpByTheirCodeWithOverrideCodes() {
        seedLin(this);
        AddItemsActivity items = bulkBillForLin(this);
        tapClaim(items, 0, R.id.tv_add_items);
        ChooseItemActivity choose23 = next(items, ChooseItemActivity.class);
        type(choose23, R.id.et_search, "23");
        // Medicare items are looked up by code on the server, so each search result is polled for.
        waitUntil("item 23", () -> items(choose23).contains("Medicare Item\n23 Professional attendance by a g..."));
        type(choose23, R.id.et_search, "239");
        // "239" matches no item, so the Medicare header goes; searching "23" again brings it back,
        // which shows the list follows each new search.
        waitUntil("no item 239", () -> !items(choose23).contains("Medicare Item"));
        type(choose23, R.id.et_search, "23");
        waitUntil("item 23", () -> items(choose23).contains("Medicare Item"));
        AddItemCostActivity cost = pickItem(choose23, "23");
        // No body-part field is shown for a Medicare item.
        assertFalse(cost.findViewById(R.id.layout_body_part).isShown());
        ((Spinner) cost.findViewById(R.id.spinner_item_override_code)).setSelection(1);
        confirmCost(cost, "41.40");
        // Spinner row 1, selected above, is stored on the claim's first item as override code AP.
        assertEquals("AP", GlobalApp.getClaims().getCurrentClaim().getClaimItems().get(0).getMedicareItemOverrideCode());
    }
}
