package au.com.rendadex.pro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import au.com.rendadex.pro.activity.CognitoLoginActivity;
import au.com.rendadex.pro.api.model.WPP.ClaimObject.Claims;
import au.com.rendadex.pro.api.model.WPP.Tenant;
import au.com.rendadex.pro.util.CognitoUtil;

import com.google.firebase.FirebaseApp;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import standin.DeviceKeyStore;
import standin.StandInServer;

/**
 * Runs the app in Robolectric against the stand-in server: starts screens as Android does, types
 * and taps on them, and waits for the network calls to come back on the main thread.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {
    protected StandInServer server;

    @Before
    public void freshServerAndSignIn() throws Exception {
        server = StandInServer.start(StandInServer.PORT);
        server.reset();
        DeviceKeyStore.install();
        // The user pool and its cached tokens live in statics that outlast one test's application.
        if (CognitoUtil.getPool() != null) {
            CognitoUtil.getPool().getCurrentUser().signOut();
        }
        setStatic(CognitoUtil.class, "userPool", null);
        setStatic(CognitoUtil.class, "currSession", null);
        // So do the invoice being built and the tenant; a new process starts with empty ones.
        setStatic(GlobalApp.class, "claims", new Claims());
        setStatic(GlobalApp.class, "tenant", new Tenant());
        CognitoUtil.init(RuntimeEnvironment.getApplication());
        // Firebase keeps the first test's application as the default app's context.
        FirebaseApp.clearInstancesForTest();
        FirebaseApp.initializeApp(RuntimeEnvironment.getApplication());
    }

    /** Signs a user of the stand-in pool in through the app's own sign-in screen. */
    protected void signIn(String email) {
        server.userPool.createUser(email, null, "Secret#123", false);
        CognitoLoginActivity login = start(CognitoLoginActivity.class);
        type(login, R.id.email_text, email);
        type(login, R.id.password_text, "Secret#123");
        click(login, R.id.bottom_button);
        nextIntent(login);
    }

    /**
     * Signs in a user whose tenant, practice and one provider the stand-in already holds, as after
     * onboarding. Returns the practice (pro account) id.
     */
    protected int signInWithPractice(String email) {
        signIn(email);
        return server.backend.seedPractice(email, "Harbour Physio", "2123456A", "Erin", "Shaw", "Physiotherapy");
    }

    protected static void setStatic(Class<?> type, String name, Object value) throws Exception {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, value);
    }

    protected static <T extends Activity> T start(Class<T> type) {
        return start(type, null);
    }

    protected static <T extends Activity> T start(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * Waits for the screen the activity opens next, asserts its class and starts it. Started
     * screens queue up for the whole app, so read each one before starting further screens.
     */
    protected <T extends Activity> T next(Activity from, Class<T> expected) {
        Intent intent = nextIntent(from);
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return start(expected, intent);
    }

    protected Intent nextIntent(Activity from) {
        Intent[] found = new Intent[1];
        waitUntil("a new screen from " + from.getClass().getSimpleName(),
                () -> (found[0] = shadowOf(from).getNextStartedActivity()) != null);
        return found[0];
    }

    /** Idles the main looper until the condition holds, letting network threads finish. */
    protected static void waitUntil(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("Timed out waiting for " + what);
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    protected static void type(Activity activity, int id, String text) {
        View view = activity.findViewById(id);
        assertNotNull("no view " + activity.getResources().getResourceEntryName(id), view);
        if (view instanceof EntryDetailView) {
            ((EntryDetailView) view).getEditText().setText(text);
        } else {
            ((TextView) view).setText(text);
        }
    }

    protected static void click(Activity activity, int id) {
        View view = activity.findViewById(id);
        assertNotNull("no view " + activity.getResources().getResourceEntryName(id), view);
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the view, waits for the dialog it leads to and returns every text the dialog shows. */
    protected static String clickForDialog(Activity activity, int id) {
        int shown = ShadowDialog.getShownDialogs().size();
        click(activity, id);
        waitUntil("a dialog", () -> ShadowDialog.getShownDialogs().size() > shown);
        return texts(ShadowDialog.getLatestDialog().getWindow().getDecorView());
    }

    /** Taps the positive button of the dialog on top. */
    protected static void confirmDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog instanceof AlertDialog) {
            ((AlertDialog) dialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        } else {
            ((android.app.AlertDialog) dialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static String texts(View view) {
        StringBuilder out = new StringBuilder();
        if (view.getVisibility() == View.VISIBLE) {
            if (view instanceof TextView) {
                out.append(((TextView) view).getText()).append('\n');
            }
            if (view instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                    out.append(texts(((ViewGroup) view).getChildAt(i)));
                }
            }
        }
        return out.toString();
    }
}
