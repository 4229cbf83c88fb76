/*
 * Books an appointment end to end. It seeds a calendar appointment at 10:00 on the next weekday,
 * walks from Home through the appointments list, the provider list and the free times to the
 * create form, and checks the form's name and phone messages. It then expects the booking to
 * appear in the booked list and on Home. Each screen is built from the intent the previous one
 * started, and the waits poll the main looper because screens load from the test server
 * asynchronously.
 */
package au.com.rendadex.pro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import au.com.rendadex.pro.appointments.AppointmentsListActivity;
import au.com.rendadex.pro.appointments.AvailableTimesActivity;
import au.com.rendadex.pro.appointments.CreateAppointmentActivity;
import au.com.rendadex.pro.appointments.NewAppointmentProviderActivity;
import au.com.rendadex.pro.components.views.CustomToolbar;
import au.com.rendadex.pro.home.HomeActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.time.DayOfWeek;
import java.time.Duration;
import java.time.LocalDate;

/** Job 26: a new appointment: the provider, a free time, the patient; it then shows in the list and on Home. */
public class NewAppointmentTest extends HomeTestCase {
    /**
     * Runs queued main-looper work so a just-posted message is attached, then returns every text
     * in the window; the form's validation messages are looked for there.
     */
    private static String snackbar(CreateAppointmentActivity create) {
        shadowOf(Looper.getMainLooper()).idle();
        return texts(create.getWindow().getDecorView());
    }

    @Test
    public void freeTimeIsBookedForAPatient() {
        signInWithCalendar("sam@example.com");
        // Starts tomorrow and skips Saturday and Sunday, so a run on a Friday lands on the
        // following Monday.
        LocalDate day = LocalDate.now().plusDays(1);
        while (day.getDayOfWeek() == DayOfWeek.SATURDAY || day.getDayOfWeek() == DayOfWeek.SUNDAY) {
            day = day.plusDays(1);
        }
        // Days from today to the chosen day, which the at helper takes as an offset; for a Friday
        // run this is 3.
        int offset = (int) (day.toEpochDay() - LocalDate.now().toEpochDay());
        server.appointments.addEvent(PROVIDER, at(offset, 10, 0), "Ann", "Cole", "0412000222", null);
        HomeActivity home = openHome();
        tap(home, R.id.rv_home_options, home.getString(R.string.view_appointments_text));
        AppointmentsListActivity list = next(home, AppointmentsListActivity.class);
        ((CustomToolbar) list.findViewById(R.id.toolbar_appointments_list)).getToolbar().getMenu()
                .performIdentifierAction(R.id.open_new_appointment, 0);
        NewAppointmentProviderActivity provider = next(list, NewAppointmentProviderActivity.class);
        // Providers arrive from the server, so the test waits for the row before tapping it.
        waitFor(provider, R.id.rv_list_providers, "Erin Shaw");
        tap(provider, R.id.rv_list_providers, "Erin Shaw");

        AvailableTimesActivity times = next(provider, AvailableTimesActivity.class);
        RecyclerView slots = times.findViewById(R.id.rv_available_times);
        // The times must be listed before the date menu is used to jump to the chosen day.
        waitFor(times, R.id.rv_available_times, "9:00");
        ((CustomToolbar) times.findViewById(R.id.toolbar_available_times)).getToolbar().getMenu()
                .performIdentifierAction(R.id.select_date, 0);
        ((DatePickerDialog) ShadowDialog.getLatestDialog()).updateDate(day.getYear(), day.getMonthValue() - 1, day.getDayOfMonth());
        // DatePickerDialog months count from zero, hence the minus one above; confirming applies
        // the chosen day to the list.
        confirmDialog();
        // The seeded 10:00 appointment takes its slot.
        String dayShown = day.getDayOfMonth() + " " + day.getYear();
        // The list starts at that day; the days after it may still have 10:00 free.
        waitUntil("that day's free times", () -> {
            // Day headers end in a weekday name and a comma, so splitting on "day, " makes the
            // second piece the first listed day's section; it must be the chosen day, offer 9:30
            // and 10:30, and lack 10:00.
            String[] days = listed(slots).split("day, ");
            return days.length > 1 && days[1].contains(dayShown)
                    && days[1].contains("9:30 am") && days[1].contains("10:30 am") && !days[1].contains("10:00 am");
        });
        // The first 9:00 row belongs to the chosen day, which now heads the list.
        tap(times, R.id.rv_available_times, "9:00");

        Intent createIntent = nextIntent(times);
        // The create screen is built from the exact intent the times screen started, so it
        // receives the chosen provider and slot.
        CreateAppointmentActivity create = start(CreateAppointmentActivity.class, createIntent);
        assertEquals("Erin Shaw", ((android.widget.TextView) create.findViewById(R.id.tv_provider_name)).getText().toString());
        click(create, R.id.button_create_appointment);
        // Submitting with every field empty is expected to stop at the empty-name message first.
        waitUntil("the name check", () -> snackbar(create).contains(create.getString(R.string.create_appointment_empty_name)));
        type(create, R.id.et_patient_name, "Pat");
        type(create, R.id.et_patient_last_name, "Lee");
        // A five-digit mobile gets past the name check but is expected to fail the phone format
        // check.
        type(create, R.id.et_mobile, "12345");
        type(create, R.id.et_email, "pat@example.com");
        click(create, R.id.button_create_appointment);
        waitUntil("the phone check", () -> snackbar(create).contains(create.getString(R.string.create_appointment_phone_invalid_format)));
        type(create, R.id.et_mobile, "0412000111");
        type(create, R.id.et_appointment_comments, "Check-up");
        click(create, R.id.button_create_appointment);
        // Booking goes through the server, so each check idles the looper one more second until
        // the form starts its next screen.
        waitUntil("the booked list", () -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            return shadowOf(create).peekNextStartedActivity() != null;
        });
        AppointmentsListActivity booked = next(create, AppointmentsListActivity.class);
        waitFor(booked, R.id.rv_appointments_list, "Pat Lee");
        // The booked half-hour slot is listed with the new patient's name on the line below its
        // time range.
        assertTrue(listed(booked.findViewById(R.id.rv_appointments_list)).contains("9:00 AM - 9:30 AM\nPat Lee"));
        // Back from the booked list is expected to start Home, and the Home that is already open
        // then lists the new booking.
        booked.onBackPressed();
        assertEquals(HomeActivity.class.getName(), nextIntent(booked).getComponent().getClassName());
        waitFor(home, R.id.rv_home_options, "Pat Lee");
    }
}
