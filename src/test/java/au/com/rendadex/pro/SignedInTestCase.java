package au.com.rendadex.pro;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import au.com.rendadex.pro.home.HomeActivity;
import au.com.rendadex.pro.util.SharedPrefUtil;

import java.time.Duration;

/** Starts from the loaded Home screen of a signed-in user whose practice the stand-in holds. */
abstract class SignedInTestCase extends HomeTestCase {
    protected int practiceId;

    protected HomeActivity openHome(String email) {
        practiceId = signInWithPractice(email);
        HomeActivity home = start(HomeActivity.class);
        waitUntil("Home to load the profile", () -> SharedPrefUtil.loadProviderDetails(home) != null);
        return home;
    }

    /** Opens the drawer, taps the row (or the header view when row is an id) and returns the next screen. */
    protected Intent fromDrawer(Activity screen, int row, int headerView) {
        DrawerLayout drawer = screen.findViewById(R.id.drawer_layout);
        drawer.openDrawer(GravityCompat.START);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        if (headerView != 0) {
            screen.findViewById(headerView).performClick();
        } else {
            ListView rows = screen.findViewById(R.id.lv_drawer_list);
            rows.performItemClick(rows.getChildAt(row), row, row);
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return nextIntent(screen);
    }

    /** Taps the list row at this position. */
    protected static void tapRow(ListView list, int position) {
        View row = list.getAdapter().getView(position, null, list);
        list.performItemClick(row, position, list.getAdapter().getItemId(position));
        shadowOf(Looper.getMainLooper()).idle();
    }
}
