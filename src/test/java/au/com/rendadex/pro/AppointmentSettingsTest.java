/*
 * Covers the provider picker, the appointment settings screen and calendar linking, against the
 * test server's appointment store. Settings are checked both on screen and on the server, so a
 * change must be saved and not only shown. The link screen is started from the intent its caller
 * emitted and its result handed back by hand, the same way for settings and for home. One test
 * adds a second provider with a direct HTTP post so the rule of one linked calendar per practice
 * can be exercised.
 */
package au.com.rendadex.pro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.NumberPicker;
import android.widget.TextView;

import au.com.rendadex.pro.appointments.AppointmentSettingsActivity;
import au.com.rendadex.pro.appointments.LinkCalendarActivity;
import au.com.rendadex.pro.appointments.SelectProviderCalendarActivity;
import au.com.rendadex.pro.home.HomeActivity;
import au.com.rendadex.pro.util.CognitoUtil;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/** Jobs 20, 21 and 23: the provider picker, appointment settings and linking a calendar. */
public class AppointmentSettingsTest extends HomeTestCase {
    /**
     * Casts to TextView, so the id must name a text view or the cast throws.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Searches every visible text in the window, so it also finds confirmation messages outside
     * the screen's own fields.
     */
    private static void waitForText(Activity activity, String text) {
        waitUntil("\"" + text + "\" on screen", () -> texts(activity.getWindow().getDecorView()).contains(text));
    }

    @Test
    public void pickerOpensSettingsWhereTheCalendarIsLinkedTimedAndDisconnected() throws IOException {
        signInWithPractice("nia@example.com");
        HomeActivity home = openHome();
        tap(home, R.id.rv_home_options, home.getString(R.string.link_calendar_header_text));
        SelectProviderCalendarActivity picker = next(home, SelectProviderCalendarActivity.class);
        waitFor(picker, R.id.rv_list_providers, "Erin Shaw");
        tap(picker, R.id.rv_list_providers, "Erin Shaw");
        AppointmentSettingsActivity settings = next(picker, AppointmentSettingsActivity.class);
        waitUntil("the provider", () -> text(settings, R.id.tv_provider_full_name).equals("Erin Shaw"));
        // The appointment length stays hidden until the provider has a linked calendar.
        assertEquals(View.GONE, settings.findViewById(R.id.item_appointment_length).getVisibility());

        click(settings, R.id.item_connect_calendar);
        Intent linkIntent = nextIntent(settings);
        linkThroughThePage(start(LinkCalendarActivity.class, linkIntent), "connect");
        // The settings screen reacts to the link only when the result is delivered, which is done
        // by hand here.
        shadowOf(settings).receiveResult(linkIntent, Activity.RESULT_OK, null);
        waitUntil("the linked calendar", () -> settings.findViewById(R.id.item_appointment_length).isShown());
        assertEquals("30 minutes", text(settings, R.id.tv_appointment_length));

        click(settings, R.id.item_appointment_length);
        ((NumberPicker) ShadowDialog.getLatestDialog().findViewById(R.id.number_picker)).setValue(4);
        confirmDialog();
        waitForText(settings, settings.getString(R.string.appointment_settings_update_length_confirmation));
        assertEquals("45 minutes", text(settings, R.id.tv_appointment_length));
        assertEquals(45, server.appointments.settings(PROVIDER).get("appointmentDuration").getAsInt());

        // Once a calendar is linked, the same item turns into a disconnect action that asks for
        // confirmation in a dialog.
        assertTrue(clickForDialog(settings, R.id.item_connect_calendar)
                .contains(settings.getString(R.string.appointment_settings_disconnect_calendar)));
        confirmDialog();
        waitForText(settings, settings.getString(R.string.appointment_settings_confirmation_calendar_disconnected));
        assertFalse(settings.findViewById(R.id.item_appointment_length).isShown());
        // The server must record the provider as no longer registered, not just the screen hiding
        // the length.
        assertFalse(server.appointments.settings(PROVIDER).get("isRegisteredForAppointments").getAsBoolean());
    }

    @Test
    public void pickerFromTheMenuFirstOffersSetupAndKeepsOneCalendarPerPractice() throws IOException {
        int practice = signInWithPractice("oli@example.com");
        // A second provider, as the add-provider screen posts it.
        HttpURLConnection post = (HttpURLConnection) new URL("http://127.0.0.1:8089/wpp/tenant/account/"
                + practice + "/billingEntity").openConnection();
        post.setRequestMethod("POST");
        post.setDoOutput(true);
        post.setRequestProperty("Authorization", "Bearer " + CognitoUtil.getCurrSession().getIdToken().getJWTToken());
        post.getOutputStream().write(("{\"providerNumber\":\"3123456B\",\"providerFirstName\":\"Ned\","
                + "\"providerLastName\":\"Park\",\"modality\":\"Podiatry\"}").getBytes(StandardCharsets.UTF_8));
        assertEquals(200, post.getResponseCode());
        HomeActivity home = openHome();
        drawerRow(home, 3);
        SelectProviderCalendarActivity picker = next(home, SelectProviderCalendarActivity.class);
        View setup = picker.findViewById(R.id.appointments_no_activated_view);
        // With no calendar linked yet, a picker opened from the drawer first offers setup instead
        // of the provider list.
        waitUntil("the setup offer", setup::isShown);
        click(picker, R.id.button_setup_appointments);
        assertFalse(setup.isShown());
        waitFor(picker, R.id.rv_list_providers, "Ned Park");

        // Linking the first provider's calendar on the server sets up the one-per-practice refusal
        // tested below.
        server.appointments.linkCalendar(PROVIDER);
        home = openHome();
        tap(home, R.id.rv_home_options, home.getString(R.string.new_appointment_text));
        // Home's screen is read and dropped because started screens queue for the whole app and
        // would otherwise be read in place of the picker's.
        nextIntent(home);
        picker = start(SelectProviderCalendarActivity.class, new Intent().putExtra("liveAppointmentsHome", "home"));
        waitFor(picker, R.id.rv_list_providers, "Ned Park");
        tap(picker, R.id.rv_list_providers, "Ned Park");
        // picker is reassigned above, so the lambda needs this effectively final copy.
        SelectProviderCalendarActivity shown = picker;
        // Tapping the second provider is refused with a dialog because the practice already has a
        // linked calendar.
        waitUntil("the refusal", () -> ShadowDialog.getLatestDialog() != null && texts(ShadowDialog.getLatestDialog()
                .getWindow().getDecorView()).contains(shown.getString(R.string.select_provider_calendar_connected_message)));
        // The provider that owns the linked calendar still opens its settings.
        tap(picker, R.id.rv_list_providers, "Erin Shaw");
        next(picker, AppointmentSettingsActivity.class);
    }

    @Test
    public void homeAsksToLinkAgainWhenCalendarAccessLapsed() throws IOException {
        signInWithCalendar("uma@example.com");
        server.appointments.expireCalendarAccess(PROVIDER);
        // Started directly because home opens the link screen on its own as soon as it finds the
        // lapsed access.
        HomeActivity home = start(HomeActivity.class);
        Intent linkIntent = nextIntent(home);
        assertEquals(LinkCalendarActivity.class.getName(), linkIntent.getComponent().getClassName());
        assertEquals(PROVIDER, linkIntent.getStringExtra("providerNumber"));

        // Cancelling the link finishes with RESULT_CANCELED and a toast saying nothing was
        // connected.
        LinkCalendarActivity cancelled = linkThroughThePage(start(LinkCalendarActivity.class, linkIntent), "cancel");
        assertEquals(Activity.RESULT_CANCELED, shadowOf(cancelled).getResultCode());
        assertEquals(cancelled.getString(R.string.link_calendar_error_no_connected), ShadowToast.getTextOfLatestToast());

        // The same intent is reused for a second attempt that connects and shows a confirmation
        // naming the provider.
        LinkCalendarActivity linked = linkThroughThePage(start(LinkCalendarActivity.class, linkIntent), "connect");
        assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView())
                .contains(linked.getString(R.string.link_calendar_confirmation_text, "Erin Shaw")));
        // Home gets the link screen's own result code and then shows the new-appointment option.
        shadowOf(home).receiveResult(linkIntent, shadowOf(linked).getResultCode(), null);
        waitFor(home, R.id.rv_home_options, home.getString(R.string.new_appointment_text));
    }
}
