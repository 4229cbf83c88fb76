/*
 * Covers the transaction history and a transaction's detail screen for a signed-in practice.
 * Invoices are raised directly through the payment platform API, and then the history is opened
 * from the drawer and read row by row. Opening its newest row leads to a detail screen whose
 * options menu pays, retries, refunds or sends a receipt. Payments pass through the wait screen,
 * and their results are read from the detail or receipt it opens and from the invoicing server's
 * records. Each test calls signedIn first, because it sets home and api.
 */
package au.com.rendadex.pro;

import static au.com.rendadex.pro.NewInvoiceTest.text;
import static au.com.rendadex.pro.PaymentsTest.polled;
import static au.com.rendadex.pro.WorkSafePaymentsTest.detail;
import static au.com.rendadex.pro.WorkSafePaymentsTest.enter;
import static au.com.rendadex.pro.WorkSafePaymentsTest.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.widget.ListView;

import au.com.rendadex.pro.activity.PaymentDetailActivity;
import au.com.rendadex.pro.activity.TransactionDetailActivity;
import au.com.rendadex.pro.activity.TransactionListActivity;
import au.com.rendadex.pro.activity.WaitForPhiClaimActivity;
import au.com.rendadex.pro.api.NetworkServiceManagerWPP;
import au.com.rendadex.pro.api.RendadexPaymentPlatformApiRx;
import au.com.rendadex.pro.api.model.WPP.request.RaiseInvoiceRequest;
import au.com.rendadex.pro.home.HomeActivity;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** Jobs 42 and 43: the transaction history with its pages, and a transaction's detail with its actions. */
public class TransactionsTest extends SignedInTestCase {
    /**
     * API client taken from the network service manager in signedIn; it is null until that runs.
     */
    private RendadexPaymentPlatformApiRx api;

    /** Home of Erin Shaw's practice on a device that grants location and knows where it is. */
    private HomeActivity home;

    private void signedIn() {
        home = openHome("erin@example.com");
        api = NetworkServiceManagerWPP.getService(RendadexPaymentPlatformApiRx.class);
        Context context = RuntimeEnvironment.getApplication();
        // Location permission is granted and a fixed location is simulated, so screens that ask
        // for the device's location get an answer.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(-37.8136);
        here.setLongitude(144.9631);
        here.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) context.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(here);
    }

    /** An invoice raised earlier, as the items screen raises it (request in its JSON form). */
    private String raised(String request) {
        // Raises the invoice for the practice chosen at sign-in, blocks on the first response and
        // returns its body as text.
        return api.raiseInvoice(practiceId, new Gson().fromJson(request, RaiseInvoiceRequest.class)).blockingFirst().body();
    }

    /** The history, opened from the drawer's Transactions row, once its first page is shown. */
    private TransactionListActivity history() {
        // Drawer row 2, with no header view, is the Transactions row.
        TransactionListActivity list = start(TransactionListActivity.class, fromDrawer(home, 2, 0));
        // The list starts empty and fills when the first page arrives.
        waitUntil("the first page", () -> ((ListView) list.findViewById(R.id.lstClaims)).getCount() > 0);
        return list;
    }

    @Test
    public void historyPagedFiftyAtATimeNewestFirst() {
        signedIn();
        int ava = server.invoicing.seedPatient("Ava Jones", "0412345678");
        for (int i = 1; i <= 51; i++) {
            // Invoice i has count i of a $30 item, so it totals 30 × i, and the newest, i = 51,
            // totals $1,530.00.
            raised("{patientProfileId:" + ava + ",claims:[],stockItems:[{sku:'KB',name:'Knee brace',cost:30,count:" + i + "}]}");
        }
        TransactionListActivity list = history();
        ListView rows = list.findViewById(R.id.lstClaims);
        // A page holds 50 rows, so one of the 51 invoices waits for the next page.
        assertEquals(50, rows.getCount());
        String first = texts(rows.getAdapter().getView(0, null, rows));
        assertTrue(first, first.startsWith("Ava Jones\n") && first.contains("Status: Created\n$1,530.00\n"));
        // Binding the last row of the first page asks for the next page.
        rows.getAdapter().getView(49, null, rows);
        waitUntil("the second page", () -> rows.getCount() == 51);
        // The 51st row is the oldest invoice, with count 1, so it shows $30.00.
        assertTrue(texts(rows.getAdapter().getView(50, null, rows)).contains("$30.00"));
        // Refreshing drops the list back to the first page only.
        list.onRefresh();
        waitUntil("the first page again", () -> rows.getCount() == 50);

        rows.performItemClick(rows.getAdapter().getView(1, null, rows), 1, 1);
        Intent detail = nextIntent(list);
        assertEquals(TransactionDetailActivity.class.getName(), detail.getComponent().getClassName());
        // Row 1 is the second newest, the 50th raised, so its reference is INV-0050.
        assertEquals("INV-0050", detail.getStringExtra("invoiceReference"));
    }

    /** The detail of the history's newest invoice, once loaded. */
    private TransactionDetailActivity newestDetail() {
        TransactionListActivity list = history();
        ListView rows = list.findViewById(R.id.lstClaims);
        // Row 0 is the newest invoice.
        rows.performItemClick(rows.getAdapter().getView(0, null, rows), 0, 0);
        return detail(nextIntent(list));
    }

    @Test
    public void workSafeGapPaidByCardFromTheDetailThenReceiptSentBySms() {
        signedIn();
        // The card issued on the tokenisation side is the one entered below.
        server.tokenisation.issueCard("4111 1111 1111 1111", "100.00");
        int id = WorkSafePaymentsTest.nora();
        // Raised with the local patient profile id and a claim of subtype WSV, so the detail shows
        // an outstanding balance that can be paid by card.
        raised("{localPatientProfileId:" + id + ",claims:[{providerNumber:'2123456A',claimType:'PrivateHealth',claimSubtype:'WSV',"
                + "patientName:'Nora Quinn',patientPolicyNumber:'WC-55',items:[{itemCode:'PA010',description:'Consult',itemCost:100,"
                + "itemCount:1,dateOfService:'2024-05-01'}]}],stockItems:[]}");
        TransactionDetailActivity detail = newestDetail();
        assertTrue(shown(detail).contains("Status\nOutstanding\n"));
        click(detail, R.id.tv_show_options);
        click(detail, R.id.rl_cc_pay);
        CreditCardDetailsActivity form = next(detail, CreditCardDetailsActivity.class);
        // The form's button carries the gap amount to be charged.
        assertEquals("Process Payment for $13.85", text(form, R.id.bottom_button));
        enter(form, R.id.cardholder_name_text, "Nora Quinn");
        enter(form, R.id.card_number_text, "4111 1111 1111 1111");
        enter(form, R.id.expiry_text, "03/2031");
        enter(form, R.id.cvv_text, "123");
        click(form, R.id.bottom_button);
        WaitForPhiClaimActivity wait = next(form, WaitForPhiClaimActivity.class);
        // The wait screen opens the updated detail itself, which must then show the card payment.
        TransactionDetailActivity paid = detail(polled(wait));
        assertTrue(shown(paid).contains("Gap paid by card\n$13.85\n"));

        click(paid, R.id.tv_show_options);
        assertTrue(clickForDialog(paid, R.id.rl_digital_receipt).contains(paid.getString(R.string.receipt_sent_success)));
        // The first invite recorded by the invoicing server holds the mobile number and invoice
        // reference the receipt went to.
        JsonObject invite = server.invoicing.invites().get(0);
        assertEquals("0412000111", invite.get("mobile").getAsString());
        assertEquals("INV-0001", invite.get("invoiceReference").getAsString());
    }

    @Test
    public void healthFundClaimRetriedFromItsDetailThenRefunded() {
        signedIn();
        int ava = server.invoicing.seedPatient("Ava Jones", "0412345678");
        int covered = server.invoicing.seedPolicy("0412345678", "PHI", "Bupa", "BU123", "Ava Jones");
        // Suspended before raising, so the claim is rejected and its detail offers a retry.
        server.invoicing.suspend("BU123", true);
        raised("{patientProfileId:" + ava + ",claims:[{providerNumber:'2123456A',claimType:'PrivateHealth',claimSubtype:'PHI',"
                + "coveredPersonId:" + covered + ",patientName:'Ava Jones',items:[{itemCode:'505',description:'Consult',itemCost:80,"
                + "itemCount:1,dateOfService:'2024-05-01'}]}]}");
        TransactionDetailActivity rejected = newestDetail();
        click(rejected, R.id.tv_show_options);
        // From the detail, the rejected claim offers these three options; editing is not among
        // them here.
        assertEquals("Take full payment\nRetry claim\nCancel invoice\n", texts(rejected.findViewById(R.id.layout_options_menu)));
        server.invoicing.suspend("BU123", false);
        // The policy is reinstated first, so the retry settles.
        click(rejected, R.id.tv_retry);
        WaitForPhiClaimActivity retrying = next(rejected, WaitForPhiClaimActivity.class);
        PaymentDetailActivity settled = PaymentsTest.polledTo(retrying, PaymentDetailActivity.class);
        waitUntil("the receipt", () -> text(settled, R.id.tv_header).equals(settled.getString(R.string.payment_details_payment_successful)));
        click(settled, R.id.tv_finish_allied);
        nextIntent(settled);

        // Reopened from the history, so the detail reflects the settled invoice.
        TransactionDetailActivity detail = newestDetail();
        click(detail, R.id.tv_show_options);
        // Once the invoice is paid, the cancel option reads as a refund.
        assertEquals(detail.getString(R.string.payment_details_refund), text(detail, R.id.tv_cancel));
        click(detail, R.id.tv_cancel);
        confirmDialog();
        WaitForPhiClaimActivity cancelling = next(detail, WaitForPhiClaimActivity.class);
        PaymentDetailActivity cancelled = PaymentsTest.polledTo(cancelling, PaymentDetailActivity.class);
        waitUntil("the receipt", () -> text(cancelled, R.id.tv_header).equals(cancelled.getString(R.string.payment_details_payment_cancelled)));
        // The second payment record on INV-0001 must be the refund of 42.50 as patient credit.
        assertEquals("{\"status\":\"PaymentRefunded\",\"paymentType\":\"PatientCredit\",\"amount\":42.50}",
                server.invoicing.invoices.get("INV-0001").getAsJsonArray("payments").get(1).toString());
    }
}
