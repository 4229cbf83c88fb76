/*
 * Fills the server's calendar with one event per patient and drives the appointment list: paging
 * past the first page, a search, a date filter, an empty day, clearing the filter, opening a row
 * and the toolbar's new-appointment action. Rows are found through the list's bound views, so each
 * check waits or scrolls until the adapter has bound the expected row.
 */
package au.com.rendadex.pro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.os.Looper;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import au.com.rendadex.pro.appointments.AppointmentDetailActivity;
import au.com.rendadex.pro.appointments.AppointmentsListActivity;
import au.com.rendadex.pro.appointments.NewAppointmentProviderActivity;
import au.com.rendadex.pro.components.views.CustomToolbar;
import au.com.rendadex.pro.home.HomeActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;

/** Job 24: the appointment list, paged, with search and a date filter. */
public class AppointmentsListTest extends HomeTestCase {
    /**
     * Eleven names give eleven events, too many for one page; only the second gets the surname
     * Cole, so the search below matches one row.
     */
    private static final String[] PATIENTS = {"Pat", "Ann", "Bo", "Cy", "Di", "Ed", "Flo", "Gus", "Hana", "Ivo", "Jay"};

    private static boolean shows(AppointmentsListActivity list, String text) {
        return texts(list.findViewById(R.id.rv_appointments_list)).contains(text);
    }

    /**
     * DatePickerDialog counts months from zero, hence the minus one.
     */
    private static void pickDate(AppointmentsListActivity list, LocalDate day) {
        click(list, R.id.iv_date_picker);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(day.getYear(), day.getMonthValue() - 1, day.getDayOfMonth());
        confirmDialog();
    }

    @Test
    public void listPagesSearchesAndFiltersByDate() {
        signInWithCalendar("quinn@example.com");
        for (int i = 0; i < PATIENTS.length; i++) {
            // Each event gets its own phone number, ending 10 to 20.
            server.appointments.addEvent(PROVIDER, at(i + 1, 9, 0), PATIENTS[i], i == 1 ? "Cole" : "Lee", "04120001" + (10 + i), null);
        }
        HomeActivity home = openHome();
        tap(home, R.id.rv_home_options, home.getString(R.string.view_appointments_text));
        AppointmentsListActivity list = next(home, AppointmentsListActivity.class);
        RecyclerView rows = list.findViewById(R.id.rv_appointments_list);
        waitFor(list, R.id.rv_appointments_list, "Pat Lee");
        // The eleventh patient should be absent until a second page loads.
        assertNull(find(rows, "Jay Lee"));
        // Jumping back to the top and then scrolling far down gives a fresh scroll each pass,
        // which makes the list ask for the next page.
        waitUntil("the second page", () -> {
            rows.scrollToPosition(0);
            shadowOf(Looper.getMainLooper()).idle();
            rows.scrollBy(0, 2000);
            return find(rows, "Jay Lee") != null;
        });
        SearchView search = list.findViewById(R.id.searchView_appointments);
        // Spaces and upper case in the query must still find the Cole row.
        search.setQuery(" COLE ", true);
        waitUntil("the search result", () -> find(rows, "Pat Lee") == null);
        assertTrue(find(rows, "Ann Cole") != null);
        // Clearing the query without submitting must bring back the full list.
        search.setQuery("", false);
        waitFor(list, R.id.rv_appointments_list, "Pat Lee");
        pickDate(list, LocalDate.now().plusDays(3));
        waitUntil("that day's appointments", () -> find(rows, "Pat Lee") == null);
        assertTrue(find(rows, "Bo Lee") != null);
        // Thirty days ahead lies past all eleven events, so that day is empty.
        LocalDate empty = LocalDate.now().plusDays(30);
        pickDate(list, empty);
        waitUntil("the empty day", () -> shows(list, "There are no appointments on"));
        click(list, R.id.iv_date_picker);
        // Cancelling the date picker removes the date filter.
        ShadowDialog.getLatestDialog().cancel();
        waitFor(list, R.id.rv_appointments_list, "Pat Lee");

        tap(list, R.id.rv_appointments_list, "Ann Cole");
        assertEquals(AppointmentDetailActivity.class.getName(), nextIntent(list).getComponent().getClassName());
        ((CustomToolbar) list.findViewById(R.id.toolbar_appointments_list)).getToolbar().getMenu()
                .performIdentifierAction(R.id.open_new_appointment, 0);
        assertEquals(NewAppointmentProviderActivity.class.getName(), nextIntent(list).getComponent().getClassName());
    }
}
