/*
 * Exercises the navigation drawer of the signed-in screens and signing out. A provider profile and
 * selected practice are stored in shared preferences, the drawer screen is started, and rows are
 * tapped to see which screen each opens. An invoice in progress makes leaving ask first. Signing
 * out clears the stored practice, so a fresh splash goes back to the explainer.
 */
package au.com.rendadex.pro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import au.com.rendadex.pro.activity.ChooseClaimActivity;
import au.com.rendadex.pro.activity.MoreActivity;
import au.com.rendadex.pro.activity.SplashActivity;
import au.com.rendadex.pro.activity.TransactionListActivity;
import au.com.rendadex.pro.activity.merchantonboarding.ExplainerActivity;
import au.com.rendadex.pro.api.model.WPP.ClaimObject.Claim;
import au.com.rendadex.pro.api.model.WPP.Profile;
import au.com.rendadex.pro.appointments.SelectProviderCalendarActivity;
import au.com.rendadex.pro.home.HomeActivity;
import au.com.rendadex.pro.util.SharedPrefUtil;

import com.google.gson.Gson;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/** Jobs 6 and 7: the drawer shell of the signed-in screens and signing out. */
public class ShellTest extends AppTestCase {
    private MoreActivity openShell() {
        Context context = RuntimeEnvironment.getApplication();
        // The drawer header reads the user's name from this stored profile, and a practice id is
        // stored as the selected practice before the shell starts.
        Profile profile = new Gson().fromJson("{\"firstName\":\"Erin\",\"lastName\":\"Shaw\"}", Profile.class);
        SharedPrefUtil.storeProviderDetails(context, profile);
        SharedPrefUtil.storePracticeSelected(context, 7);
        return start(MoreActivity.class);
    }

    private Intent tapDrawerRow(MoreActivity shell, int position) {
        DrawerLayout drawer = shell.findViewById(R.id.drawer_layout);
        drawer.openDrawer(GravityCompat.START);
        // The first one-second idle lets the drawer finish opening before its rows are read; the
        // second lets the tap's work run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        ListView rows = shell.findViewById(R.id.lv_drawer_list);
        // getChildAt only finds rows already laid out, so the position must be one the drawer has
        // drawn.
        rows.performItemClick(rows.getChildAt(position), position, position);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Null when the tap started no screen.
        return shadowOf(shell).getNextStartedActivity();
    }

    @Test
    public void drawerShowsTheProviderAndOpensEachScreen() {
        MoreActivity shell = openShell();
        assertEquals("Erin Shaw", ((TextView) shell.findViewById(R.id.tv_user_name)).getText().toString());
        // Rows 0 to 4 open these screens in this order, and the last row reopens the shell itself.
        Class<?>[] screens = {HomeActivity.class, ChooseClaimActivity.class, TransactionListActivity.class,
                SelectProviderCalendarActivity.class, MoreActivity.class};
        for (int row = 0; row < screens.length; row++) {
            assertEquals(screens[row].getName(), tapDrawerRow(shell, row).getComponent().getClassName());
        }
    }

    @Test
    public void leavingAnInvoiceInProgressAsksFirst() {
        MoreActivity shell = openShell();
        Claim claim = new Claim();
        // A claim with one item is enough for the invoice to count as in progress.
        claim.getClaimItems().add(new au.com.rendadex.pro.api.model.WPP.ClaimObject.InvoiceItem((au.com.rendadex.pro.api.model.WPP.request.StockItem) null, java.math.BigDecimal.TEN, new java.util.Date()));
        GlobalApp.getClaims().addClaim(claim);
        // With the invoice in progress, the Transactions row starts nothing and shows a discard
        // question instead.
        assertNull(tapDrawerRow(shell, 2));
        assertTrue(texts(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView())
                .contains(shell.getString(R.string.areyousure_discard_invoice)));
        confirmDialog();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(TransactionListActivity.class.getName(),
                shadowOf(shell).getNextStartedActivity().getComponent().getClassName());
        // Confirming discards the invoice, so the claims can now be removed without asking.
        assertTrue(GlobalApp.getClaims().canSilentlyRemoveInvoice());
    }

    @Test
    public void signingOutReturnsToTheExplainerAndForgetsThePractice() {
        signIn("fay@example.com");
        MoreActivity shell = openShell();
        assertTrue(clickForDialog(shell, R.id.tv_logout).contains(shell.getString(R.string.logout_dialog_message)));
        confirmDialog();
        next(shell, ExplainerActivity.class);
        // The loader returns -1 once the practice is gone, and the preferences file checked below
        // no longer holds the key at all.
        assertEquals(-1, SharedPrefUtil.loadPracticeSelected(shell));
        SplashActivity splash = start(SplashActivity.class);
        // Two seconds of simulated time let the splash decide where to go.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        next(splash, ExplainerActivity.class);
        assertFalse(shell.getSharedPreferences("proAccountDetails", Context.MODE_PRIVATE).contains("selected_practice"));
    }
}
