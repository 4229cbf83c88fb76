/*
 * Edits a provider's weekly available hours through the app's hours screen and checks what the
 * server saves. The slot helper walks the list, whose rows are day headers followed by their
 * slots, to find a header or a slot row by day and position. Slots are added from a header, timed
 * through time-picker dialogs and removed with a left swipe plus a confirmation. Saving is refused
 * while one day's slots overlap; once that is resolved the screen closes and the server's Saturday
 * slots are compared as JSON.
 */
package au.com.rendadex.pro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.TimePickerDialog;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import au.com.rendadex.pro.appointments.AppointmentSettingsActivity;
import au.com.rendadex.pro.appointments.AvailableHoursActivity;
import au.com.rendadex.pro.appointments.adapters.AvailableTimeSlotsAdapter;

import com.google.gson.JsonElement;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** Job 22: the weekly hours: add, edit and swipe-delete slots; an overlap is refused. */
public class AvailableHoursTest extends HomeTestCase {
    /** The n-th slot row under the day's header (the header itself for -1), scrolled into view. */
    private static View slot(AvailableHoursActivity screen, String day, int n) {
        RecyclerView list = screen.findViewById(R.id.rv_available_times);
        String current = "";
        // Each position is scrolled into view before lookup because the list binds only rows on
        // screen.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
            // Any holder that is not a slot row is a day header, and its text becomes the day
            // whose slots follow.
            if (!(holder instanceof AvailableTimeSlotsAdapter.AvailableHoursViewHolder)) {
                current = texts(holder.itemView);
                if (n == -1 && current.startsWith(day)) {
                    return holder.itemView;
                }
            } else if (current.startsWith(day) && n-- == 0) {
                return holder.itemView;
            }
        }
        return null;
    }

    private static void pickTime(View slot, int id, int hour, int minute) {
        slot.findViewById(id).performClick();
        // The dialog may appear only after the click's work is posted, so the wait checks it is a
        // showing time picker.
        waitUntil("the time picker", () -> ShadowDialog.getLatestDialog() instanceof TimePickerDialog
                && ShadowDialog.getLatestDialog().isShowing());
        ((TimePickerDialog) ShadowDialog.getLatestDialog()).updateTime(hour, minute);
        confirmDialog();
    }

    private static void swipeLeft(RecyclerView list, View row) {
        long t = SystemClock.uptimeMillis();
        float y = row.getTop() + row.getHeight() / 2f;
        // The swipe starts at 90% of the list's width and moves to zero in ten steps of a tenth
        // each over 100 ms; with width 1000 the steps are 900, 810, 720 and so on.
        float x = list.getWidth() * 0.9f;
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int step = 1; step <= 10; step++) {
            list.dispatchTouchEvent(MotionEvent.obtain(t, t + step * 10, MotionEvent.ACTION_MOVE, x - step * x / 10, y, 0));
        }
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 120, MotionEvent.ACTION_UP, 0, y, 0));
        // A second of looper time lets the swipe settle and its delete dialog appear.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private String saturday() {
        for (JsonElement day : server.appointments.settings(PROVIDER).getAsJsonArray("availableHours")) {
            // dayOfWeek is compared as a string; the items are returned as JSON text, or null when
            // no day matches.
            if (day.getAsJsonObject().get("dayOfWeek").getAsString().equals("6")) {
                return day.getAsJsonObject().get("items").toString();
            }
        }
        return null;
    }

    @Test
    public void slotsAreAddedEditedAndSwipedAwayAndAnOverlapIsRefused() {
        signInWithCalendar("pam@example.com");
        AppointmentSettingsActivity settings = openSettings(openHome(), "Erin Shaw");
        waitUntil("the linked calendar", () -> settings.findViewById(R.id.item_active_hours).isShown());
        click(settings, R.id.item_active_hours);
        AvailableHoursActivity hours = next(settings, AvailableHoursActivity.class);
        RecyclerView list = hours.findViewById(R.id.rv_available_times);
        waitUntil("the week", () -> slot(hours, "Saturday", -1) != null);

        tap(slot(hours, "Saturday", -1).findViewById(R.id.tv_add_time_slot));
        View added = slot(hours, "Saturday", 0);
        assertNotNull(added);
        pickTime(added, R.id.tv_start_time_content, 8, 30);
        // An end of 7:00 before the 8:30 start must show the end-time error.
        pickTime(slot(hours, "Saturday", 0), R.id.tv_end_time_content, 7, 0);
        assertTrue(texts(hours.getWindow().getDecorView()).contains(hours.getString(R.string.appointment_available_hours_error_end_time)));
        pickTime(slot(hours, "Saturday", 0), R.id.tv_end_time_content, 12, 0);
        assertTrue(texts(slot(hours, "Saturday", 0)).contains("8:30"));
        // A slot earlier in the day, added after the first, is no overlap.
        tap(slot(hours, "Saturday", -1).findViewById(R.id.tv_add_time_slot));
        // This second slot, 7:00 to 8:00, ends before the first starts, so it does not overlap.
        pickTime(slot(hours, "Saturday", 1), R.id.tv_start_time_content, 7, 0);
        pickTime(slot(hours, "Saturday", 1), R.id.tv_end_time_content, 8, 0);

        // A new Monday slot is added next to the one Monday already holds, and saving is expected
        // to report Monday as invalid.
        tap(slot(hours, "Monday", -1).findViewById(R.id.tv_add_time_slot));
        hours.findViewById(R.id.button_save_changes).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        waitUntil("the overlap message", () -> texts(hours.getWindow().getDecorView())
                .contains(hours.getString(R.string.appointment_available_hours_invalid_input, "Monday")));

        // Swiping away Monday's second slot, the one just added, clears the overlap.
        swipeLeft(list, slot(hours, "Monday", 1));
        assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView())
                .contains(hours.getString(R.string.appointment_delete_time_slot_message)));
        confirmDialog();
        assertEquals(null, slot(hours, "Monday", 1));
        hours.findViewById(R.id.button_save_changes).performClick();
        waitUntil("the screen to close", hours::isFinishing);
        assertEquals(hours.getString(R.string.appointment_settings_update_available_hours), ShadowToast.getTextOfLatestToast());
        // Times are minutes since midnight: 8:30 is 510, 12:00 is 720, 7:00 is 420 and 8:00 is
        // 480, in the order the slots were added.
        assertEquals("[{\"start\":510,\"end\":720},{\"start\":420,\"end\":480}]", saturday());
    }
}
