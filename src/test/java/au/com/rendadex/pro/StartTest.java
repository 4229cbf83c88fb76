package au.com.rendadex.pro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import au.com.rendadex.pro.activity.SplashActivity;
import au.com.rendadex.pro.activity.merchantonboarding.ExplainerActivity;
import au.com.rendadex.pro.util.CognitoUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void freshStartLandsOnExplainer() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof GlobalApp);
        // The sign-in SDK keeps tokens in a static store that outlasts earlier tests in this JVM.
        if (CognitoUtil.getPool() != null) {
            CognitoUtil.getPool().getCurrentUser().signOut();
        }
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // Signing out leaves the last user's name in that store: the app then asks for its session
        // first and opens the explainer a moment later.
        Intent next = shadowOf(splash).getNextStartedActivity();
        for (int i = 0; next == null && i < 500; i++) {
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(splash).getNextStartedActivity();
        }
        assertEquals(ExplainerActivity.class.getName(), next.getComponent().getClassName());
    }
}
