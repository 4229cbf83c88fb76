/*
 * Drives the app's invoicing screens end to end against the test server's invoicing side. An
 * invoice is built through the claim, practitioner, patient and item screens, then raised onto a
 * wait screen, which either settles it into a receipt or, on rejection, shows a menu of options.
 * The static helpers lines, addItem, pollUntil, polled, polledTo and options are shared with other
 * test classes. The instance helpers chain one screen to the next through next and return the
 * screen they land on. Each test seeds its own patient and policy, and rejections are forced by
 * suspending a policy or card number before raising.
 */
package au.com.rendadex.pro;

import static au.com.rendadex.pro.NewInvoiceTest.newPayment;
import static au.com.rendadex.pro.NewInvoiceTest.rows;
import static au.com.rendadex.pro.NewInvoiceTest.search;
import static au.com.rendadex.pro.NewInvoiceTest.tapRow;
import static au.com.rendadex.pro.NewInvoiceTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import au.com.rendadex.pro.activity.AddItemCostActivity;
import au.com.rendadex.pro.activity.AddItemsActivity;
import au.com.rendadex.pro.activity.AddPatientActivity;
import au.com.rendadex.pro.activity.ChooseClaimActivity;
import au.com.rendadex.pro.activity.ChooseItemActivity;
import au.com.rendadex.pro.activity.ChoosePractitionerActivity;
import au.com.rendadex.pro.activity.PaymentDetailActivity;
import au.com.rendadex.pro.activity.WaitForPhiClaimActivity;
import au.com.rendadex.pro.home.HomeActivity;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/** Jobs 36, 37 and 41: a health fund invoice raised, waited for, acted on when rejected, and its receipt. */
public class PaymentsTest extends AppTestCase {

    /** The texts of a recycler list's rows laid out in full, one row a line. */
    static String lines(View root, int listId) {
        // Fixed exact measure and layout sizes give the list a tall window, so it creates child
        // views for its rows; only laid-out children are read, so rows below the 8000-pixel height
        // would be missed.
        RecyclerView list = root.findViewById(listId);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 8000);
        StringBuilder texts = new StringBuilder();
        for (int i = 0; i < list.getChildCount(); i++) {
            // Line breaks inside a row become spaces, so each row is exactly one line and a search
            // for a code followed by a space only matches within a single row.
            texts.append(texts(list.getChildAt(i)).trim().replace('\n', ' ')).append('\n');
        }
        return texts.toString();
    }

    /**
     * Same as the five-argument form with no quantity, so the quantity field is left as the screen
     * opens it.
     */
    static ActivityController<AddItemsActivity> addItem(AppTestCase test, AddItemsActivity items, String code, String cost) {
        return addItem(test, items, code, cost, null);
    }

    /** Adds the item with this code at this cost (and quantity, if any) to the first claim; returns the items screen it opens. */
    static ActivityController<AddItemsActivity> addItem(AppTestCase test, AddItemsActivity items, String code, String cost, String quantity) {
        android.widget.ListView claims = items.findViewById(R.id.lstClaims);
        // Builds a fresh view for row 0 from the adapter and clicks its add-items button, so items
        // always go on the first claim.
        claims.getAdapter().getView(0, null, claims).findViewById(R.id.tv_add_items).performClick();
        ChooseItemActivity choose = test.next(items, ChooseItemActivity.class);
        // The search is typed only once the progress view is hidden, that is, after the item list
        // has loaded.
        waitUntil("the item list", () -> choose.findViewById(R.id.rl_progress).getVisibility() != View.VISIBLE);
        type(choose, R.id.et_search, code);
        // The trailing space keeps a code from matching a longer code that starts with it: waiting
        // for "50 " is not satisfied by a row reading "505 ...".
        waitUntil("the items", () -> lines(choose.getWindow().getDecorView(), R.id.rv_item_selection).contains(code + " "));
        RecyclerView list = choose.findViewById(R.id.rv_item_selection);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            View codeView = row.findViewById(R.id.tv_item_code);
            // Rows are matched on the exact code text, and rows without a code view are skipped.
            if (codeView != null && ((android.widget.TextView) codeView).getText().toString().equals(code)) {
                row.findViewById(R.id.panelItemSelection).performClick();
                AddItemCostActivity itemCost = test.next(choose, AddItemCostActivity.class);
                type(itemCost, R.id.et_item_cost, cost);
                if (quantity != null) {
                    // The quantity is typed only after the other-options layout is clicked, and
                    // only when a quantity was given.
                    click(itemCost, R.id.layout_other_item_options);
                    type(itemCost, R.id.et_quantity, quantity);
                }
                click(itemCost, R.id.layout_bottom);
                return NewInvoiceTest.open(itemCost, AddItemsActivity.class, test);
            }
        }
        // Reached when no laid-out row carries exactly this code.
        throw new AssertionError("no item " + code);
    }

    /**
     * A private health invoice for Ava Jones (Bupa policy BU123) of one subsequent physiotherapy
     * consult (schedule fee $75.00) at $80, up to its items screen.
     */
    ActivityController<AddItemsActivity> invoiceForAva(ChooseClaimActivity choose) {
        return invoiceFor(choose, "Ava Jones");
    }

    /** The same invoice for this person on Ava's policy. */
    ActivityController<AddItemsActivity> invoiceFor(ChooseClaimActivity choose, String person) {
        // Picks the claim-type row labelled with the AlliedName string, then passes through the
        // practitioner screen to the patient screen.
        tapRow(choose, R.id.lstClaims, choose.getString(R.string.AlliedName), 0);
        AddPatientActivity patient = next(next(choose, ChoosePractitionerActivity.class), AddPatientActivity.class);
        search(patient, R.id.sv_patient_phno, "0412345678");
        // The phone search answers asynchronously, so the person's row is awaited before it is
        // tapped.
        waitUntil("Ava's policy", () -> rows(patient, R.id.lv_patients_list).contains(person));
        tapRow(patient, R.id.lv_patients_list, person, 0);
        // Every invoice built here starts with item 505 at $80.
        return addItem(this, next(patient, AddItemsActivity.class), "505", "80");
    }

    /** Taps the items screen's raise button; returns the wait screen. */
    WaitForPhiClaimActivity raise(AddItemsActivity items) {
        click(items, R.id.tv_add_to_invoice_button);
        return next(items, WaitForPhiClaimActivity.class);
    }

    WaitForPhiClaimActivity raiseForAva(ChooseClaimActivity choose) {
        return raise(invoiceForAva(choose).get());
    }

    void seedAva() {
        // Patient and policy share one phone number, and the policy lists two covered people,
        // which lets invoiceFor pick either name.
        server.invoicing.seedPatient("Ava Jones", "0412345678");
        server.invoicing.seedPolicy("0412345678", "PHI", "Bupa", "BU123", "Ava Jones", "Sam Jones");
    }

    /** Lets the app's clock run (the wait screen polls every 3 s) until the condition holds. */
    static void pollUntil(String what, BooleanSupplier condition) {
        // The deadline is in real time, while each round moves the main looper's simulated clock
        // on by 250 ms; with the wait screen polling every 3 s, it polls once every 12 rounds.
        long end = System.currentTimeMillis() + 15_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("Timed out waiting for " + what);
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
            try {
                // The short real sleep lets background threads deliver server responses between
                // rounds.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Lets the app's clock run until the screen opens another one. */
    static Intent polled(Activity screen) {
        // A one-element array lets the lambda keep the intent, because getNextStartedActivity
        // removes each intent it returns and the one that met the condition cannot be fetched
        // again.
        Intent[] next = new Intent[1];
        pollUntil("a new screen from " + screen.getClass().getSimpleName(),
                () -> (next[0] = shadowOf(screen).getNextStartedActivity()) != null);
        return next[0];
    }

    static <T extends Activity> T polledTo(Activity screen, Class<T> expected) {
        Intent intent = polled(screen);
        // Fails if the polled screen opened something other than the expected class; otherwise
        // that class is started from the same intent.
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return start(expected, intent);
    }

    @Test
    public void invoiceSettledByFundAndPatientThenReceipt() {
        seedAva();
        // For another person on Ava's policy: the app sends Ava's name with Sam's covered person id.
        WaitForPhiClaimActivity wait = raise(invoiceFor(newPayment(this), "Sam Jones").get());
        // The wait screen polls for the claim result and opens the receipt itself, so the clock
        // must run until it does.
        PaymentDetailActivity receipt = polledTo(wait, PaymentDetailActivity.class);
        // The receipt number fills in after the screen starts, so it is awaited before the header
        // is checked.
        waitUntil("the receipt", () -> text(receipt, R.id.tv_receipt_number).equals("0001"));
        assertEquals(receipt.getString(R.string.payment_details_payment_successful), text(receipt, R.id.tv_header));
        String lines = lines(receipt.getWindow().getDecorView(), R.id.rv_payments);
        // The rows must name only the covered person who was treated, not the policy holder; the
        // $37.50 here and the server's 42.50 below add up to the $80 item cost.
        assertTrue(lines, lines.contains("$37.50") && lines.contains("Sam Jones") && !lines.contains("Ava Jones"));
        JsonObject invoice = server.invoicing.invoices.get("INV-0001");
        assertEquals("Settled", invoice.get("status").getAsString());
        assertEquals("42.50", invoice.get("totalPaid").getAsString());

        // Finishing the receipt returns to Home and leaves the app's claim list empty.
        click(receipt, R.id.tv_finish_allied);
        assertEquals(HomeActivity.class.getName(), nextIntent(receipt).getComponent().getClassName());
        assertTrue(GlobalApp.getClaims().getClaims().isEmpty());
    }

    /** The options the wait screen shows once a claim is rejected. */
    static String options(WaitForPhiClaimActivity wait) {
        // The options layout only becomes visible once the wait screen has learned that the claim
        // was rejected.
        pollUntil("the options", () -> wait.findViewById(R.id.layout_options).isShown());
        return texts(wait.findViewById(R.id.layout_options));
    }

    @Test
    public void rejectedClaimCancelledOrRetriedOnceThePolicyIsPaidUp() {
        seedAva();
        // Suspending the policy number makes the server reject any claim raised against it.
        server.invoicing.suspend("BU123", true);
        WaitForPhiClaimActivity wait = raiseForAva(newPayment(this));
        // A rejected health fund claim offers all four options in this order, Retry claim among
        // them.
        assertEquals("Full Payment\nRetry claim\nEdit invoice\nCancel invoice\n", options(wait));
        assertEquals(wait.getString(R.string.payment_rejected_error_message), text(wait, R.id.txtWaiting));
        click(wait, R.id.tv_cancel);
        PaymentDetailActivity receipt = polledTo(wait, PaymentDetailActivity.class);
        waitUntil("the receipt", () -> text(receipt, R.id.tv_header).equals(receipt.getString(R.string.payment_details_payment_cancelled)));
        // The cancelled receipt carries the server's rejection reason.
        assertTrue(lines(receipt.getWindow().getDecorView(), R.id.rv_payments).contains("Policy suspended for unpaid premiums"));
        click(receipt, R.id.tv_finish_allied);
        nextIntent(receipt);

        // A second invoice, started from a fresh new-payment tap, is rejected the same way while
        // the policy is still suspended.
        WaitForPhiClaimActivity again = raiseForAva(NewInvoiceTest.tapNewPayment());
        options(again);
        // The policy is reinstated only after the options show, so the first attempt is still
        // rejected and only the retry succeeds.
        server.invoicing.suspend("BU123", false);
        click(again, R.id.tv_retry);
        PaymentDetailActivity settled = polledTo(again, PaymentDetailActivity.class);
        // Receipt 0002 belongs to the retried invoice, while the first, cancelled invoice stays
        // Cancelled on the server.
        waitUntil("the receipt", () -> text(settled, R.id.tv_receipt_number).equals("0002"));
        assertEquals(settled.getString(R.string.payment_details_payment_successful), text(settled, R.id.tv_header));
        assertEquals("Cancelled", server.invoicing.invoices.get("INV-0001").get("status").getAsString());
    }

    @Test
    public void rejectedClaimEditedThenPaidInFullByThePatient() {
        seedAva();
        server.invoicing.suspend("BU123", true);
        ActivityController<AddItemsActivity> items = invoiceForAva(newPayment(this));
        WaitForPhiClaimActivity wait = raise(items.get());
        options(wait);
        click(wait, R.id.tv_edit);
        // Choosing edit closes the wait screen, so the clock runs until that screen is finishing.
        pollUntil("the items again", wait::isFinishing);
        // Pausing and resuming the kept controller puts the items screen back through its resume
        // step, as returning to it would.
        items.pause().resume();
        // A second item, 500 at $95, joins the first item, 505 at $80.
        items = addItem(this, items.get(), "500", "95");
        WaitForPhiClaimActivity again = raise(items.get());
        options(again);
        click(again, R.id.tv_full_payment);
        PaymentDetailActivity receipt = polledTo(again, PaymentDetailActivity.class);
        waitUntil("the receipt", () -> text(receipt, R.id.tv_receipt_number).equals("0002"));
        JsonObject invoice = server.invoicing.invoices.get("INV-0002");
        // The full payment covers both items, 80 + 95 = 175, with nothing from the fund; the
        // edited invoice was raised as INV-0002, and the first is left pending cancellation.
        assertEquals(175, invoice.get("totalPaid").getAsDouble(), 0);
        assertEquals(0, invoice.get("phiPayment").getAsDouble(), 0);
        assertEquals("CancellationPending", server.invoicing.invoices.get("INV-0001").get("status").getAsString());
    }

    @Test
    public void medicareRejectionIsCancelledWithoutARetry() {
        InvoiceItemsTest.seedLin(this);
        // Here the rejection is forced by suspending the patient's Medicare number rather than a
        // fund policy.
        server.invoicing.suspend("2953123451", true);
        WaitForPhiClaimActivity wait = raise(addItem(this, InvoiceItemsTest.bulkBillForLin(this), "23", "41.40").get());
        // Unlike a health fund rejection, the options leave out Retry claim.
        assertEquals("Full Payment\nEdit invoice\nCancel invoice\n", options(wait));
        click(wait, R.id.tv_cancel);
        PaymentDetailActivity receipt = polledTo(wait, PaymentDetailActivity.class);
        waitUntil("the receipt", () -> text(receipt, R.id.tv_header).equals(receipt.getString(R.string.payment_details_payment_cancelled)));
        JsonObject invoice = server.invoicing.invoices.get("INV-0001");
        assertEquals("2953123451", invoice.get("claimantMedicareNumber").getAsString());
        // Cancelling withdraws the claim on the server, and the invoice keeps the claimant's
        // Medicare number.
        assertEquals("ClaimWithdrawn", invoice.getAsJsonArray("claims").get(0).getAsJsonObject().get("claimStatus").getAsString());
    }
}
