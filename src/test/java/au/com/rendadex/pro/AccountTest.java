/*
 * Drives the account screens through the app's own UI against the test server's user pool: tests
 * create users in the pool, walk from the explainer to sign-in or account creation, type into
 * fields, tap buttons and follow the intents each screen starts. A screen that returns a result is
 * started from the intent its caller emitted, and its result intent is handed back to the caller
 * with receiveResult, because separately built Robolectric activities are not linked. The base
 * class gives each test a fresh server and cleared sign-in statics, so no user exists until a test
 * creates one.
 */
package au.com.rendadex.pro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import au.com.rendadex.pro.activity.CognitoLoginActivity;
import au.com.rendadex.pro.activity.CognitoNewPasswordActivity;
import au.com.rendadex.pro.activity.CognitoResetPasswordActivity;
import au.com.rendadex.pro.activity.CognitoSignUpConfirmActivity;
import au.com.rendadex.pro.activity.SplashActivity;
import au.com.rendadex.pro.activity.TransactionListActivity;
import au.com.rendadex.pro.activity.merchantonboarding.CreateAccountActivity;
import au.com.rendadex.pro.activity.merchantonboarding.ExplainerActivity;
import au.com.rendadex.pro.activity.merchantonboarding.TenantSuccessActivity;
import au.com.rendadex.pro.activity.merchantonboarding.UserOnboardingSettingsActivity;
import au.com.rendadex.pro.home.HomeActivity;
import au.com.rendadex.pro.util.CognitoUtil;

import org.junit.Test;

import java.time.Duration;

/** Jobs 1-5: the start, the explainer, sign-in, account creation and the forgotten password. */
public class AccountTest extends AppTestCase {
    /**
     * Reaches sign-in the way a returning user does, through the explainer's link, and returns the
     * login screen started from the intent the explainer emitted.
     */
    private CognitoLoginActivity openSignIn() {
        ExplainerActivity explainer = start(ExplainerActivity.class);
        click(explainer, R.id.txt_already_have_account);
        return next(explainer, CognitoLoginActivity.class);
    }

    /**
     * Returns the intent of whatever screen the login opens next, so callers can check where
     * sign-in leads: home for a normal user, the new-password screen for a temporary one; if no
     * screen opens, nextIntent fails the test after its 15-second wait.
     */
    private Intent signIn(CognitoLoginActivity login, String name, String password) {
        type(login, R.id.email_text, name);
        type(login, R.id.password_text, password);
        click(login, R.id.bottom_button);
        return nextIntent(login);
    }

    @Test
    public void createAccountConfirmAndLandInOnboarding() {
        // A forgot-password run earlier in the same process leaves the confirmation screen's state.
        start(CognitoSignUpConfirmActivity.class, new Intent().putExtra("source", "forgotPassword").putExtra("name", "gus@example.com"));
        ExplainerActivity explainer = start(ExplainerActivity.class);
        click(explainer, R.id.btn_get_started_create_account);
        CreateAccountActivity create = next(explainer, CreateAccountActivity.class);
        type(create, R.id.email_text, "anna@example.com");
        type(create, R.id.password_text, "Secret#123");
        type(create, R.id.reenter_password_text, "Secret#123");
        // Both password fields match, so the create screen moves on to the confirmation screen
        // instead of showing an error.
        click(create, R.id.bottom_button);

        Intent confirmIntent = nextIntent(create);
        // Started from the create screen's own intent so that its result can be delivered back to
        // the create screen at the end.
        CognitoSignUpConfirmActivity confirm = start(CognitoSignUpConfirmActivity.class, confirmIntent);
        // The first attempt uses a code the test expects the pool to reject, to check the
        // invalid-code dialog before the right code is used.
        type(confirm, R.id.edit_text_heading, "000000");
        assertTrue(clickForDialog(confirm, R.id.btn_continue).contains("Invalid verification code"));
        confirmDialog();
        assertTrue(clickForDialog(confirm, R.id.btn_resend_code).contains("Code sent to"));
        confirmDialog();
        // The code is read from the server's pool after the resend, so it matches whatever the
        // pool holds for this address at that point.
        type(confirm, R.id.edit_text_heading, server.userPool.confirmationCode("anna@example.com"));
        assertTrue(clickForDialog(confirm, R.id.btn_continue).contains("has been confirmed"));
        confirmDialog();

        // The create screen opens the onboarding settings only after it receives the confirmation
        // screen's result, which has to be delivered by hand here.
        shadowOf(create).receiveResult(confirmIntent, Activity.RESULT_OK, shadowOf(confirm).getResultIntent());
        next(create, UserOnboardingSettingsActivity.class);
    }

    @Test
    public void signInWithEmailOrMobileThenStartAgainSignedIn() {
        // The user has both an email and a mobile number so each can serve as the sign-in name;
        // false here, against true in the temporary-password test, leads straight to home.
        server.userPool.createUser("ben@example.com", "+61412345678", "Secret#123", false);
        assertEquals(HomeActivity.class.getName(),
                signIn(openSignIn(), "ben@example.com", "Secret#123").getComponent().getClassName());
        // The mobile is typed in local form while the pool stores the international form, so home
        // is reached only if the two are matched.
        assertEquals(HomeActivity.class.getName(),
                signIn(openSignIn(), "0412345678", "Secret#123").getComponent().getClassName());

        SplashActivity splash = start(SplashActivity.class);
        // The splash screen routes only after a delay; idling two seconds of looper time lets it
        // run, and the session cached by the sign-ins above sends it to home.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(HomeActivity.class.getName(), nextIntent(splash).getComponent().getClassName());
        // With title and body extras the splash acts as if opened from a notification and routes
        // to the transaction list instead of home.
        Intent fromNotification = new Intent().putExtra("title", "Claim paid").putExtra("body", "Paid");
        splash = start(SplashActivity.class, fromNotification);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(TransactionListActivity.class.getName(), nextIntent(splash).getComponent().getClassName());
    }

    @Test
    public void temporaryPasswordIsReplacedAtFirstSignIn() {
        // True marks the password as temporary, so the first sign-in opens the new-password screen
        // rather than home.
        server.userPool.createUser("cara@example.com", null, "Temp#1234", true);
        CognitoLoginActivity login = openSignIn();
        Intent newPasswordIntent = signIn(login, "cara@example.com", "Temp#1234");
        CognitoNewPasswordActivity newPassword = start(CognitoNewPasswordActivity.class, newPasswordIntent);
        type(newPassword, R.id.et_cognito_phone, "Fresh#5678");
        type(newPassword, R.id.et_cognito_password, "Fresh#5678");
        click(newPassword, R.id.rl_bottom);
        // The new-password screen must finish with RESULT_OK; its result is then passed to the
        // login, which continues to home.
        assertEquals(Activity.RESULT_OK, shadowOf(newPassword).getResultCode());
        shadowOf(login).receiveResult(newPasswordIntent, Activity.RESULT_OK, shadowOf(newPassword).getResultIntent());
        next(login, HomeActivity.class);
    }

    @Test
    public void unknownUserShowsTheSignInError() {
        // No user was created for this name, so the pool rejects it and the login shows the pool's
        // message in a dialog.
        CognitoLoginActivity login = openSignIn();
        type(login, R.id.email_text, "nobody@example.com");
        type(login, R.id.password_text, "Secret#123");
        assertTrue(clickForDialog(login, R.id.bottom_button).contains("User does not exist."));
        // getNextStartedActivity removes what it returns, so null means the failed sign-in queued
        // no screen at all.
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void forgottenPasswordIsResetWithTheEmailedCode() {
        server.userPool.createUser("dan@example.com", null, "Old#12345", false);
        CognitoLoginActivity login = openSignIn();
        click(login, R.id.txt_forgot_password);
        // The confirmation activity serves twice in this flow: first to take the address, then to
        // take the emailed code.
        CognitoSignUpConfirmActivity request = next(login, CognitoSignUpConfirmActivity.class);
        type(request, R.id.edit_text_heading, "dan@example.com");
        click(request, R.id.btn_continue);
        CognitoSignUpConfirmActivity enterCode = next(request, CognitoSignUpConfirmActivity.class);
        String code = server.userPool.resetCode("dan@example.com");
        // A code exists only if the reset request reached the pool.
        assertNotNull(code);
        type(enterCode, R.id.edit_text_heading, code);
        click(enterCode, R.id.btn_continue);
        CognitoResetPasswordActivity reset = next(enterCode, CognitoResetPasswordActivity.class);
        type(reset, R.id.password_text, "New#123456");
        type(reset, R.id.reenter_password_text, "New#123456");
        click(reset, R.id.bottom_button);
        TenantSuccessActivity success = next(reset, TenantSuccessActivity.class);
        click(success, R.id.tv_continue);
        CognitoLoginActivity again = next(success, CognitoLoginActivity.class);
        assertEquals(HomeActivity.class.getName(),
                signIn(again, "dan@example.com", "New#123456").getComponent().getClassName());
        // The pool's current user is the reset account, so the session from the new password is
        // the one kept for later starts.
        assertEquals("dan@example.com", CognitoUtil.getPool().getCurrentUser().getUserId());
    }
}
