/*
 * Robolectric tests of the Home screen. Each test signs a user in with HomeTestCase helpers, seeds
 * the fake server, starts HomeActivity and then drives the tile list rv_home_options by tapping
 * the row that shows a given text. Assertions check the Intent the screen fires next, the practice
 * title, whether the drawer is enabled and what SharedPrefUtil stores. Taps and checks go through
 * find, which scrolls the RecyclerView row by row and idles the main looper, so the row being
 * tapped is bound and laid out first.
 */
package au.com.rendadex.pro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import au.com.rendadex.pro.activity.ChooseClaimActivity;
import au.com.rendadex.pro.activity.InviteAndShowContactsActivity;
import au.com.rendadex.pro.activity.InviteUsersActivity;
import au.com.rendadex.pro.activity.TransactionListActivity;
import au.com.rendadex.pro.activity.addpractitionersdetails.SearchPractitionerActivity;
import au.com.rendadex.pro.activity.bankaccountdetails.BankDetailsActivity;
import au.com.rendadex.pro.activity.merchantonboarding.TenantSuccessActivity;
import au.com.rendadex.pro.activity.merchantonboarding.UserOnboardingSettingsActivity;
import au.com.rendadex.pro.appointments.AppointmentDetailActivity;
import au.com.rendadex.pro.appointments.AppointmentsListActivity;
import au.com.rendadex.pro.appointments.NewAppointmentProviderActivity;
import au.com.rendadex.pro.appointments.SelectProviderCalendarActivity;
import au.com.rendadex.pro.appointments.entities.data.ProviderAppointment;
import au.com.rendadex.pro.home.HomeActivity;
import au.com.rendadex.pro.util.SharedPrefUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** Jobs 18 and 19: Home's dashboard, its tiles and the practice dropdown. */
public class HomeTest extends HomeTestCase {
    /**
     * Tests compare this header label with the whole "Practice: " prefix plus the practice name,
     * so a change to the label format breaks several assertions at once.
     */
    private static String title(HomeActivity home) {
        return ((TextView) home.findViewById(R.id.tv_practice_ids)).getText().toString();
    }

    @Test
    public void dashboardGreetsAndEachTileOpensItsScreen() {
        // signInWithCalendar also links PROVIDER's calendar, so the dashboard can list the event
        // seeded next instead of the link-calendar tile that the next test exercises.
        signInWithCalendar("erin@example.com");
        // at(1, 10, 0) is tomorrow at 10:00 in the system zone; the event id returned here is
        // later compared with the id carried by the detail Intent.
        String event = server.appointments.addEvent(PROVIDER, at(1, 10, 0), "Pat", "Lee", "0412000111", "Knee");
        HomeActivity home = openHome();
        // openHome only waits for the invite tile, so the appointment row, which comes from the
        // fake calendar, needs a wait of its own.
        waitFor(home, R.id.rv_home_options, "Pat Lee");
        assertEquals("Practice: Harbour Physio", title(home));
        // The greeting is matched only as ", " plus the first name, so the assertion holds
        // whatever word comes before it.
        assertTrue(texts(home.findViewById(R.id.rv_home_options)).contains(", Erin"));

        // Each tap is checked through the nextIntent call right after it, so the order of taps and
        // checks has to stay paired.
        tap(home, R.id.rv_home_options, "Pat Lee");
        Intent detail = nextIntent(home);
        assertEquals(AppointmentDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The appointment travels as a Serializable extra under providerAppointment, and its event
        // id must equal the one the fake server returned.
        assertEquals(event, ((ProviderAppointment) detail.getSerializableExtra("providerAppointment")).getEventId());
        tap(home, R.id.rv_home_options, home.getString(R.string.view_appointments_text));
        Intent list = nextIntent(home);
        assertEquals(AppointmentsListActivity.class.getName(), list.getComponent().getClassName());
        // The list screen is scoped by the providerNumber extra, which must equal the seeded
        // PROVIDER.
        assertEquals(PROVIDER, list.getStringExtra("providerNumber"));
        tap(home, R.id.rv_home_options, home.getString(R.string.bank_details_text));
        assertEquals(BankDetailsActivity.class.getName(), nextIntent(home).getComponent().getClassName());
        tap(home, R.id.rv_home_options, home.getString(R.string.new_payments_text));
        assertEquals(ChooseClaimActivity.class.getName(), nextIntent(home).getComponent().getClassName());
        // Opening New payment leaves exactly one claim in the global claim store.
        assertEquals(1, GlobalApp.getClaims().getClaims().size());
        tap(home, R.id.rv_home_options, home.getString(R.string.your_history_text));
        assertEquals(TransactionListActivity.class.getName(), nextIntent(home).getComponent().getClassName());

        tap(home, R.id.rv_home_options, home.getString(R.string.invite_patient));
        // While READ_CONTACTS is not granted, the invite tile first requests that permission.
        assertEquals(Manifest.permission.READ_CONTACTS, shadowOf(home).getLastRequestedPermission().requestedPermissions[0]);
        // The denial is delivered by hand with the activity's own request code; a refusal falls
        // back to the invite screen that takes a typed mobile number.
        home.onRequestPermissionsResult(HomeActivity.MY_PERMISSION_READ_CONTACTS,
                new String[] {Manifest.permission.READ_CONTACTS}, new int[] {PackageManager.PERMISSION_DENIED});
        assertEquals(InviteUsersActivity.class.getName(), nextIntent(home).getComponent().getClassName());
        // With the permission granted at application level, the second tap skips the request and
        // opens the contacts-based invite screen.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
        tap(home, R.id.rv_home_options, home.getString(R.string.invite_patient));
        assertEquals(InviteAndShowContactsActivity.class.getName(), nextIntent(home).getComponent().getClassName());
    }

    @Test
    public void practiceWithoutCalendarOffersToLinkOneThenToBook() {
        // signInWithPractice without linkCalendar leaves the provider with no calendar, so the
        // dashboard shows the link-calendar tile.
        signInWithPractice("gil@example.com");
        HomeActivity home = openHome();
        String link = home.getString(R.string.link_calendar_header_text);
        tap(home, R.id.rv_home_options, link);
        Intent picker = nextIntent(home);
        assertEquals(SelectProviderCalendarActivity.class.getName(), picker.getComponent().getClassName());
        assertEquals("home", picker.getStringExtra("liveAppointmentsHome"));
        // Hide removes the link tile, so find then returns null for its text.
        tap(home, R.id.rv_home_options, "Hide");
        assertNull(find(home.findViewById(R.id.rv_home_options), link));

        // Linking the calendar on the fake server and opening a fresh Home replaces the link tile
        // with the new-appointment tile.
        server.appointments.linkCalendar(PROVIDER);
        home = openHome();
        tap(home, R.id.rv_home_options, home.getString(R.string.new_appointment_text));
        Intent book = nextIntent(home);
        assertEquals(NewAppointmentProviderActivity.class.getName(), book.getComponent().getClassName());
        assertEquals(PROVIDER, book.getStringExtra("providerNumber"));
    }

    @Test
    public void firstHomeAfterOnboardingMakesThePracticeAndOffersToAddAProvider() {
        // A plain signIn followed by seeding a bank account with a business name stands for a user
        // who has just finished onboarding.
        signIn("hal@example.com");
        server.backend.seedBankAccount("hal@example.com", "Hal", "Bay Clinic");
        HomeActivity home = openHome();
        // The title is polled because the practice appears only after the first load; the expected
        // name is the seeded business name in upper case.
        waitUntil("the new practice", () -> title(home).equals("Practice: BAY CLINIC"));
        // With a bank account on file the drawer list is enabled, unlike the state checked in
        // drawerOpensOnceTheBankAccountIsAdded.
        assertTrue(((ListView) home.findViewById(R.id.lv_drawer_list)).isEnabled());
        tap(home, R.id.rv_home_options, home.getString(R.string.add_practitioner_text));
        assertEquals(SearchPractitionerActivity.class.getName(), nextIntent(home).getComponent().getClassName());
    }

    @Test
    public void choosingAnotherPracticeStoresItAndReloads() {
        signInWithCalendar("ida@example.com");
        server.appointments.addEvent(PROVIDER, at(1, 9, 0), "Pat", "Lee", "0412000111", null);
        // seedPractice returns the new practice's id, which is compared below with the id
        // SharedPrefUtil stores.
        int bay = server.backend.seedPractice("ida@example.com", "Bay Clinic", "3123456B", "Ida", "Moss", "Podiatry");
        HomeActivity home = openHome();
        waitFor(home, R.id.rv_home_options, "Pat Lee");
        // Clicking the practice header shows the dropdown lv_practices.
        click(home, R.id.layout_practice_id);
        ListView practices = home.findViewById(R.id.lv_practices);
        assertTrue(practices.isShown());
        // Row 1 is the second practice, the one seeded just above; the position and id arguments
        // are both 1.
        practices.performItemClick(practices.getChildAt(1), 1, 1);
        // Idling the main looper runs the work the selection posted, which hides the dropdown and
        // updates the title.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(practices.isShown());
        assertEquals("Practice: Bay Clinic", title(home));
        assertEquals(bay, SharedPrefUtil.loadPracticeSelected(home));
        // The newly chosen practice has no linked calendar, so the reloaded dashboard offers the
        // link tile and no longer lists the first practice's appointment.
        waitFor(home, R.id.rv_home_options, home.getString(R.string.link_calendar_header_text));
        assertNull(find(home.findViewById(R.id.rv_home_options), "Pat Lee"));
    }

    @Test
    public void storedPracticeOfAnotherAccountFallsBackToTheFirst() {
        signInWithPractice("jo@example.com");
        // An earlier account's session left its practice selected.
        SharedPrefUtil.storePracticeSelected(RuntimeEnvironment.getApplication(), 999);
        HomeActivity home = openHome();
        assertEquals("Practice: Harbour Physio", title(home));
    }

    @Test
    public void drawerOpensOnceTheBankAccountIsAdded() {
        signInWithPractice("kim@example.com");
        // The controller is kept so that a new Intent can later be delivered to this same Home
        // instance.
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        HomeActivity home = controller.get();
        waitFor(home, R.id.rv_home_options, home.getString(R.string.bank_details_text));
        // Until a bank account exists, the drawer list is disabled and the bank-details tile is
        // shown.
        assertFalse(home.findViewById(R.id.lv_drawer_list).isEnabled());

        server.backend.seedBankAccount("kim@example.com", "Kim", "Harbour Physio");
        // The success screen is started with source bankAccountSuccess, and its continue button
        // produces the Intent handed back to Home below.
        TenantSuccessActivity success = start(TenantSuccessActivity.class,
                new Intent().putExtra("source", "bankAccountSuccess"));
        click(success, R.id.tv_continue);
        // Passing the success screen's Intent to the existing Home through newIntent makes that
        // instance reload, and the bank tile then goes away.
        controller.newIntent(nextIntent(success));
        waitUntil("the bank tile to go", () -> find(home.findViewById(R.id.rv_home_options),
                home.getString(R.string.bank_details_text)) == null);
        assertTrue(home.findViewById(R.id.lv_drawer_list).isEnabled());
    }

    @Test
    public void offlineHomeRetriesAndBackAsksBeforeLeaving() {
        signInWithPractice("lou@example.com");
        ConnectivityManager network = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // The current network info is saved so that connectivity can be restored after the offline
        // start.
        android.net.NetworkInfo online = network.getActiveNetworkInfo();
        // A null active network makes the device look offline when Home starts.
        shadowOf(network).setActiveNetworkInfo(null);
        HomeActivity home = start(HomeActivity.class);
        View offline = home.findViewById(R.id.no_connection_view);
        waitUntil("the offline view", () -> offline.getVisibility() == View.VISIBLE);
        shadowOf(network).setActiveNetworkInfo(online);
        // Once the network is back, Retry must load the tiles and hide the offline view.
        click(home, R.id.button_retry);
        waitFor(home, R.id.rv_home_options, home.getString(R.string.invite_patient));
        assertEquals(View.GONE, offline.getVisibility());

        // Back does not close Home at once; a confirmation dialog is polled for because it can
        // appear only after posted work runs.
        home.onBackPressed();
        waitUntil("the exit question", () -> ShadowDialog.getLatestDialog() != null);
        assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView())
                .contains(home.getString(R.string.areyousure_exit)));
        confirmDialog();
        assertTrue(home.isFinishing());
    }

    @Test
    public void userWithoutTenantIsSentToOnboarding() {
        // signIn alone, with no practice or bank account seeded, leaves the user without a tenant.
        signIn("max@example.com");
        HomeActivity home = start(HomeActivity.class);
        // Home sends such a user straight to the onboarding settings screen and finishes itself.
        assertEquals(UserOnboardingSettingsActivity.class.getName(), nextIntent(home).getComponent().getClassName());
        assertTrue(home.isFinishing());
    }
}
