/*
 * Drives the app through WorkSafe-funded invoices, one test per flow. claimForNora registers the
 * patient on the test server through nora, picks her by mobile number, adds items, raises the
 * claim and waits for WorkSafe's answer. Each test then opens an invoice option through option and
 * checks the transaction detail screen that detail opens. Texts are checked through shown, with
 * each label and its value on its own line. server.invoicing and server.tokenisation hold the test
 * server's state: cards are issued there before a flow, and records are read back after it.
 */
package au.com.rendadex.pro;

import static au.com.rendadex.pro.NewInvoiceTest.newPayment;
import static au.com.rendadex.pro.NewInvoiceTest.rows;
import static au.com.rendadex.pro.NewInvoiceTest.search;
import static au.com.rendadex.pro.NewInvoiceTest.tapRow;
import static au.com.rendadex.pro.NewInvoiceTest.text;
import static au.com.rendadex.pro.PaymentsTest.addItem;
import static au.com.rendadex.pro.PaymentsTest.pollUntil;
import static au.com.rendadex.pro.PaymentsTest.polled;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import au.com.rendadex.pro.activity.AddItemsActivity;
import au.com.rendadex.pro.activity.AddPatientActivity;
import au.com.rendadex.pro.activity.TransactionDetailActivity;
import au.com.rendadex.pro.activity.WaitForPhiClaimActivity;
import au.com.rendadex.pro.api.NetworkServiceManagerWPP;
import au.com.rendadex.pro.api.RendadexPaymentPlatformApiRx;
import au.com.rendadex.pro.api.model.WPP.WSVPatient;

import com.google.gson.JsonObject;

import io.card.payment.CardIOActivity;
import io.card.payment.CreditCard;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;

/** Jobs 38-40: a WorkSafe claim's gap paid in cash or by card, the pending claim cancelled, refunds. */
public class WorkSafePaymentsTest extends AppTestCase {

    /**
     * A WorkSafe claim by Dan Wu for Nora Quinn (claim WC-55), a patient the practice already keeps,
     * of these items (code, cost, quantity or null, ...), raised; returns the items screen once
     * WorkSafe has answered.
     */
    ActivityController<AddItemsActivity> claimForNora(String... items) {
        AddPatientActivity patient = NewInvoiceTest.workSafe(this, newPayment(this, "Dan Wu", "2423461F", "Physiotherapy"));
        // The patient is created on the server before the search, which finds her by the mobile
        // number set there.
        nora();
        search(patient, R.id.sv_patient_phno, "0412000111");
        waitUntil("Nora", () -> rows(patient, R.id.lv_patients_list).contains("Nora Quinn"));
        tapRow(patient, R.id.lv_patients_list, "Nora Quinn", 0);
        ActivityController<AddItemsActivity> screen = null;
        // Items come in threes (code, cost, quantity). The first item starts from the screen that
        // opened after the patient tap, and later items reuse the controller that addItem
        // returned. At least one item is needed, or screen is still null when the button is
        // clicked.
        for (int i = 0; i < items.length; i += 3) {
            AddItemsActivity current = screen == null ? next(patient, AddItemsActivity.class) : screen.get();
            screen = addItem(this, current, items[i], items[i + 1], items[i + 2]);
        }
        // The button raises the claim and leads to the wait screen, which finishes itself once
        // WorkSafe has answered.
        click(screen.get(), R.id.tv_add_to_invoice_button);
        WaitForPhiClaimActivity wait = next(screen.get(), WaitForPhiClaimActivity.class);
        pollUntil("WorkSafe's answer", wait::isFinishing);
        // The pause and resume cycle brings the items screen back to the foreground after the wait
        // screen, as when a user returns to it.
        return screen.pause().resume();
    }

    /** Nora Quinn (WorkSafe claim WC-55, mobile 0412000111), a patient the practice keeps; returns her id. */
    static int nora() {
        WSVPatient nora = new WSVPatient();
        nora.setFirstName("Nora");
        nora.setLastName("Quinn");
        nora.setDateOfBirth("1985-01-07");
        nora.setWorkSafeVictoriaClaimId("WC-55");
        nora.setContactNumber("0412000111");
        // blockingFirst blocks until the server replies. The created record's id comes from the
        // response body.
        return NetworkServiceManagerWPP.getService(RendadexPaymentPlatformApiRx.class).createWSVPatient(nora).blockingFirst().body().getId();
    }

    /** Opens the items screen's invoice options and taps one. */
    static void option(AddItemsActivity items, int option) {
        // After the claim is answered the button reads Invoice Options, so clicking it opens the
        // options instead of raising the claim again.
        assertEquals("Invoice Options", text(items, R.id.tv_add_to_invoice_button));
        click(items, R.id.tv_add_to_invoice_button);
        assertTrue(items.findViewById(option).isShown());
        click(items, option);
    }

    /** The transaction detail screen once its invoice has loaded. */
    static TransactionDetailActivity detail(Intent intent) {
        // Checks the target first, so a wrong next screen fails here rather than during start.
        assertEquals(TransactionDetailActivity.class.getName(), intent.getComponent().getClassName());
        TransactionDetailActivity detail = start(TransactionDetailActivity.class, intent);
        // The test polls until the main panel is visible, which happens once the invoice has
        // loaded.
        waitUntil("the invoice", () -> detail.findViewById(R.id.panel_main).isShown());
        return detail;
    }

    /**
     * Gathers the text of every view in the window. Assertions match runs such as
     * "Status\nSettled\n" in it.
     */
    static String shown(Activity screen) {
        return texts(screen.getWindow().getDecorView());
    }

    @Test
    public void gapPaidInCashThenInvoiceCancelledAndRefunded() {
        // One PA010 at cost 100 with no quantity: WorkSafe covers 86.15 and the gap is 13.85, and
        // the two add up to 100.00.
        AddItemsActivity items = claimForNora("PA010", "100", null).get();
        assertEquals("$86.15", text(items, R.id.tv_covered_by_cost_value));
        assertEquals("$13.85", text(items, R.id.tv_gap_payment_cost_value));
        option(items, R.id.rl_cash_pay);
        confirmDialog();
        // A cash payment goes to the detail screen right after the dialog is confirmed, with no
        // wait screen in between.
        TransactionDetailActivity detail = detail(nextIntent(items));
        assertTrue(shown(detail).contains("Status\nSettled\n"));
        assertTrue(shown(detail).contains("Covered by WorkSafe\n$86.15\nGap paid by cash\n$13.85\n"));

        click(detail, R.id.tv_show_options);
        click(detail, R.id.rl_cancel_invoice);
        // Cancelling a settled invoice takes two server rounds, each through a wait screen: first
        // the cancel, then the refund of the cash gap, which is asked for at 106.
        WaitForPhiClaimActivity wait = start(WaitForPhiClaimActivity.class, polled(detail));
        TransactionDetailActivity refund = detail(polled(wait));
        assertTrue(NewInvoiceTest.dialogText().contains(refund.getString(R.string.payment_refund_msg)));
        confirmDialog();
        WaitForPhiClaimActivity refunding = start(WaitForPhiClaimActivity.class, polled(refund));
        TransactionDetailActivity cancelled = detail(polled(refunding));
        assertTrue(shown(cancelled).contains("Status\nCancelled\n"));
        // The test server keeps invoices as JSON keyed by number, and INV-0001 is this run's only
        // invoice.
        JsonObject invoice = server.invoicing.invoices.get("INV-0001");
        // Payment 0 is the cash gap and payment 1 is its refund, for the same 13.85.
        assertEquals("{\"status\":\"PaymentRefunded\",\"paymentType\":\"CashRefund\",\"amount\":13.85}",
                invoice.getAsJsonArray("payments").get(1).toString());
    }

    /** Types into a card form field and moves on to the next, as a user does. */
    static void enter(CreditCardDetailsActivity form, int field, String text) {
        EntryDetailView view = form.findViewById(field);
        // The field takes focus first, so the focus moving to cvv afterwards runs its on-leave
        // check. Entering into cvv itself leaves the focus there.
        view.getEditText().requestFocus();
        view.setText(text);
        ((EntryDetailView) form.findViewById(R.id.cvv_text)).getEditText().requestFocus();
    }

    @Test
    public void gapPaidByCardTypedAfterADecline() {
        // The first card holds 10.00, less than the 13.85 gap, so its payment is declined. The
        // second card holds 500.00.
        server.tokenisation.issueCard("4111 1111 1111 1111", "10.00");
        server.tokenisation.issueCard("5555 5555 5555 4444", "500.00");
        AddItemsActivity items = claimForNora("PA010", "100", null).get();
        option(items, R.id.rl_cc_pay);
        ActivityController<CreditCardDetailsActivity> controller = NewInvoiceTest.open(items, CreditCardDetailsActivity.class, this);
        CreditCardDetailsActivity form = controller.get();
        // Turned while the expiry picker is open: the screen is made again and the picker, whose
        // listener is gone, closes.
        form.showExpiryDialog();
        NewInvoiceTest.settle();
        form = controller.recreate().get();
        NewInvoiceTest.settle();
        assertEquals(null, form.getSupportFragmentManager().findFragmentByTag("MonthYearPickerDialog"));
        // The button shows the gap from the claim.
        assertEquals("Process Payment for $13.85", text(form, R.id.bottom_button));
        // Typing a name and then clearing it, followed by a number the form rejects, leaves both
        // the name and the number fields showing errors.
        enter(form, R.id.cardholder_name_text, "N");
        enter(form, R.id.cardholder_name_text, "");
        enter(form, R.id.card_number_text, "3411 1111 1111 1111");
        String errors = shown(form);
        assertTrue(errors, errors.contains(form.getString(R.string.cc_name_error_hint)));
        assertTrue(errors, errors.contains(form.getString(R.string.cc_number_error_hint)));
        enter(form, R.id.cardholder_name_text, "Nora Quinn");
        enter(form, R.id.card_number_text, "4111 1111 1111 1112");
        enter(form, R.id.expiry_text, "03/2031");
        enter(form, R.id.cvv_text, "123");
        assertTrue(form.findViewById(R.id.bottom_button).isEnabled());
        // The form checks only the card's brand; the tokenisation service refuses a wrong check digit.
        assertTrue(clickForDialog(form, R.id.bottom_button).contains("Invalid card number"));
        confirmDialog();
        enter(form, R.id.card_number_text, "4111 1111 1111 1111");
        click(form, R.id.bottom_button);
        WaitForPhiClaimActivity wait = NewInvoiceTest.open(form, WaitForPhiClaimActivity.class, this).get();
        pollUntil("the declined payment", wait::isFinishing);
        // The form comes back to the foreground once the wait screen has finished, and it then
        // shows the decline dialog.
        controller.pause().resume();
        assertTrue(NewInvoiceTest.dialogText().contains(form.getString(R.string.cc_failed_error_message)));
        confirmDialog();

        enter(form, R.id.card_number_text, "5555 5555 5555 4444");
        click(form, R.id.bottom_button);
        WaitForPhiClaimActivity paying = next(form, WaitForPhiClaimActivity.class);
        TransactionDetailActivity detail = detail(polled(paying));
        assertTrue(shown(detail).contains("Gap paid by card\n$13.85\n"));
        // 500.00 − 13.85 = 486.15. compareTo ignores scale, so 486.15 and 486.150 match.
        assertEquals(0, new java.math.BigDecimal("486.15").compareTo(server.tokenisation.available("5555 5555 5555 4444")));
    }

    /** Travel over 50 km waits for WorkSafe's approval: the claim is pending, nothing covered yet. */
    AddItemsActivity pendingClaim() {
        // PA090 at cost 63 with quantity 60, added after PA010 at 100. The gap is 163.00 = 100 +
        // 63, so the quantity does not multiply the cost.
        AddItemsActivity items = claimForNora("PA010", "100", null, "PA090", "63", "60").get();
        assertEquals("$0.00", text(items, R.id.tv_covered_by_cost_value));
        assertEquals("$163.00", text(items, R.id.tv_gap_payment_cost_value));
        return items;
    }

    @Test
    public void pendingClaimCancelledAndPaidInCash() {
        AddItemsActivity items = pendingClaim();
        option(items, R.id.rl_cancel_claim_cash_pay);
        confirmDialog();
        TransactionDetailActivity detail = detail(nextIntent(items));
        assertTrue(shown(detail).contains("Covered by WorkSafe\n$0.00\nGap paid by cash\n$163.00\n"));
        // Cancelling the pending claim is recorded on the server as ClaimWithdrawn on the
        // invoice's first claim.
        assertEquals("ClaimWithdrawn", server.invoicing.invoices.get("INV-0001").getAsJsonArray("claims").get(0)
                .getAsJsonObject().get("claimStatus").getAsString());
    }

    @Test
    public void pendingClaimCancelledAndPaidByScannedCard() {
        // 500.00 covers the whole 163.00 gap.
        server.tokenisation.issueCard("5555 5555 5555 4444", "500.00");
        AddItemsActivity items = pendingClaim();
        option(items, R.id.rl_cancel_claim_cc_pay);
        CreditCardDetailsActivity form = next(items, CreditCardDetailsActivity.class);
        EntryDetailView number = form.findViewById(R.id.card_number_text);
        // The number field's right-hand action starts the card scanner.
        number.findViewById(R.id.edit_text_right_action).performClick();
        Intent camera = nextIntent(form);
        assertEquals(CardIOActivity.class.getName(), camera.getComponent().getClassName());
        // The camera's screen answers with the card it read.
        Intent scanned = new Intent().putExtra("io.card.payment.scanResult", new CreditCard("5555555555554444", 3, 2031, "321", null, null));
        // Delivers the result as if the scanner screen had returned it.
        shadowOf(form).receiveResult(camera, Activity.RESULT_OK, scanned);
        assertEquals("5555 5555 5555 4444", number.getText());
        // The expiry is shown with an unpadded month, 3/2031.
        assertEquals("3/2031", ((EntryDetailView) form.findViewById(R.id.expiry_text)).getText());
        // The scan carries no holder name, so it is typed.
        enter(form, R.id.cardholder_name_text, "Nora Quinn");
        click(form, R.id.bottom_button);
        WaitForPhiClaimActivity wait = next(form, WaitForPhiClaimActivity.class);
        TransactionDetailActivity detail = detail(polled(wait));
        assertTrue(shown(detail).contains("Gap paid by card\n$163.00\n"));
    }

    @Test
    public void pendingClaimCancelledFromTheItemsScreen() {
        AddItemsActivity items = pendingClaim();
        // Cancelling from the items screen goes straight to a wait screen, with no confirm dialog.
        option(items, R.id.rl_cancel_invoice);
        WaitForPhiClaimActivity wait = next(items, WaitForPhiClaimActivity.class);
        TransactionDetailActivity detail = detail(polled(wait));
        assertTrue(shown(detail).contains("Status\nCancelled\n"));
    }
}
