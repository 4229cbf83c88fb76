package au.com.rendadex.pro;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import au.com.rendadex.pro.appointments.AppointmentSettingsActivity;
import au.com.rendadex.pro.appointments.LinkCalendarActivity;
import au.com.rendadex.pro.appointments.SelectProviderCalendarActivity;
import au.com.rendadex.pro.home.HomeActivity;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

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

    /** Taps a row of the screen's drawer menu. */
    protected static void drawerRow(Activity activity, int row) {
        ((DrawerLayout) activity.findViewById(R.id.drawer_layout)).openDrawer(GravityCompat.START);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        ListView rows = activity.findViewById(R.id.lv_drawer_list);
        rows.performItemClick(rows.getChildAt(row), row, row);
    }

    /** Goes from Home through the drawer's appointments row and the picker to a provider's settings. */
    protected AppointmentSettingsActivity openSettings(HomeActivity home, String providerName) {
        drawerRow(home, 3);
        SelectProviderCalendarActivity picker = next(home, SelectProviderCalendarActivity.class);
        waitFor(picker, R.id.rv_list_providers, providerName);
        tap(picker, R.id.rv_list_providers, providerName);
        return next(picker, AppointmentSettingsActivity.class);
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

    /** Every text the list holds, scrolling through it. */
    protected static String listed(RecyclerView list) {
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            out.append(texts(list.findViewHolderForAdapterPosition(i).itemView));
        }
        return out.toString();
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

    /**
     * Does what the WebView does with the calendar-link page: loads it, follows the link with the
     * given id, and hands each navigation to the screen's WebView client. Returns the link screen
     * once it has finished.
     */
    protected static LinkCalendarActivity linkThroughThePage(LinkCalendarActivity link, String linkId) throws IOException {
        WebView web = link.findViewById(R.id.webView_googleCalendar);
        waitUntil("the link page", () -> shadowOf(web).getLastLoadedUrl() != null);
        String page = shadowOf(web).getLastLoadedUrl();
        Matcher href;
        try (InputStream in = new URL(page).openStream()) {
            href = Pattern.compile("id=\"" + linkId + "\" href=\"([^\"]+)\"")
                    .matcher(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
        assertNotNull(href.find() ? href.group(1) : null);
        String target = URI.create(page).resolve(href.group(1)).toString();
        navigate(web, target);
        if (target.equals(shadowOf(web).getLastLoadedUrl())) {
            HttpURLConnection get = (HttpURLConnection) new URL(target).openConnection();
            get.setInstanceFollowRedirects(false);
            get.getResponseCode();
            navigate(web, get.getHeaderField("Location"));
        }
        // The confirmation stays up for three seconds before the screen closes.
        waitUntil("the link screen to close", () -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            return link.isFinishing();
        });
        return link;
    }

    private static void navigate(WebView web, String url) {
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, new WebResourceRequest() {
            public Uri getUrl() {
                return Uri.parse(url);
            }

            public boolean isForMainFrame() {
                return true;
            }

            public boolean isRedirect() {
                return false;
            }

            public boolean hasGesture() {
                return true;
            }

            public String getMethod() {
                return "GET";
            }

            public Map<String, String> getRequestHeaders() {
                return Map.of();
            }
        });
        shadowOf(Looper.getMainLooper()).idle();
    }
}
