package au.com.rendadex.pro;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import au.com.rendadex.pro.home.HomeActivity;

import java.time.Duration;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.ZonedDateTime;

/** Home and the appointment screens: opening Home and tapping what a list shows, as a finger does. */
public abstract class HomeTestCase extends AppTestCase {
    static final String PROVIDER = "2123456A";

    /** Signs in a user with a practice whose provider has a linked calendar. */
    protected void signInWithCalendar(String email) {
        signInWithPractice(email);
        server.appointments.linkCalendar(PROVIDER);
    }

    protected static ZonedDateTime at(int daysFromToday, int hour, int minute) {
        return LocalDate.now().plusDays(daysFromToday).atTime(hour, minute).atZone(ZoneId.systemDefault());
    }

    /** Starts Home and waits for its tiles (the invite row always comes last). */
    protected HomeActivity openHome() {
        HomeActivity home = start(HomeActivity.class);
        waitFor(home, R.id.rv_home_options, home.getString(R.string.invite_patient));
        return home;
    }

    /** Waits until the list shows the text somewhere, scrolling through it. */
    protected static void waitFor(Activity activity, int listId, String text) {
        waitUntil("\"" + text + "\" in the list", () -> find(activity.findViewById(listId), text) != null);
    }

    /** The innermost tappable view of the list that shows the text, scrolling to it; null if none. */
    protected static View find(RecyclerView list, String text) {
        RecyclerView.Adapter<?> adapter = list.getAdapter();
        for (int i = 0; adapter != null && i < adapter.getItemCount(); i++) {
            list.scrollToPosition(i);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
            View found = holder == null ? null : tappable(holder.itemView, text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static View tappable(View view, String text) {
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = tappable(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        if (view instanceof RecyclerView) {
            View found = find((RecyclerView) view, text);
            if (found != null) {
                return found;
            }
        }
        return view.isClickable() && texts(view).contains(text) ? view : null;
    }

    /** Taps the list entry that shows the text with a finger's down and up. */
    protected static void tap(Activity activity, int listId, String text) {
        View view = find(activity.findViewById(listId), text);
        assertNotNull("nothing shows \"" + text + "\"", view);
        tap(view);
    }

    protected static void tap(View view) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 1, 1, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }
}
