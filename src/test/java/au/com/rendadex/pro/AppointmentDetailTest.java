/*
 * Opens an appointment from the home screen's list and checks the detail screen's fields and each
 * of its actions. The event is added to the server's calendar before home opens, so home's module
 * can list it. Actions that lead to other screens are checked through the next started intent
 * only, without starting those screens; cancelling goes through a confirmation dialog, ends the
 * screen with RESULT_OK and leaves home with no event to show.
 */
package au.com.rendadex.pro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import au.com.rendadex.pro.activity.ChooseClaimActivity;
import au.com.rendadex.pro.activity.InviteUsersActivity;
import au.com.rendadex.pro.appointments.AppointmentDetailActivity;
import au.com.rendadex.pro.home.HomeActivity;

import org.junit.Test;

/** Job 25: an appointment's details: call the patient, invite, invoice and cancel. */
public class AppointmentDetailTest extends HomeTestCase {
    @Test
    public void detailCallsInvitesInvoicesAndCancels() {
        signInWithCalendar("rae@example.com");
        // The phone number doubles as the text waited for and tapped later to dial.
        server.appointments.addEvent(PROVIDER, at(2, 14, 30), "Pat", "Lee", "0412000111", "Sore knee");
        HomeActivity home = openHome();
        waitFor(home, R.id.rv_home_options, "Pat Lee");
        tap(home, R.id.rv_home_options, "Pat Lee");
        AppointmentDetailActivity detail = next(home, AppointmentDetailActivity.class);
        waitFor(detail, R.id.rv_appointment_details, "0412000111");
        String shown = listed(detail.findViewById(R.id.rv_appointment_details));
        // Some expected values, such as the email and the length, are not passed to addEvent, so
        // they come from the server's event data or the provider's settings.
        for (String value : new String[] {"Erin Shaw", "Pat", "Lee", "pat@example.com", "2:30 PM", "30 minutes", "Sore knee"}) {
            assertTrue(value + " in " + shown, shown.contains(value));
        }

        // Tapping the phone row hands the number to the dialer with ACTION_DIAL rather than
        // placing a call.
        tap(detail, R.id.rv_appointment_details, "0412000111");
        Intent dial = nextIntent(detail);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:0412000111", dial.getDataString());
        click(detail, R.id.layout_mywhitecoat);
        assertEquals(InviteUsersActivity.class.getName(), nextIntent(detail).getComponent().getClassName());
        click(detail, R.id.layout_invoice);
        Intent invoice = nextIntent(detail);
        assertEquals(ChooseClaimActivity.class.getName(), invoice.getComponent().getClassName());
        // The extra tells the invoice flow it was opened from an appointment.
        assertTrue(invoice.getBooleanExtra("openAppointmentDetail", false));

        assertTrue(clickForDialog(detail, R.id.layout_cancel_appointment)
                .contains(detail.getString(R.string.appointment_detail_cancel_event_message)));
        confirmDialog();
        waitUntil("the detail screen to close", () -> {
            // Each pass advances the looper by a second, because the screen finishes only after
            // the cancel request returns and any delayed steps run.
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
            return detail.isFinishing();
        });
        assertEquals(Activity.RESULT_OK, shadowOf(detail).getResultCode());
        // Home's module follows the calendar: with the event gone it offers to book one.
        waitFor(home, R.id.rv_home_options, home.getString(R.string.new_appointment_text));
    }
}
