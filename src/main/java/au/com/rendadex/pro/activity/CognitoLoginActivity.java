/*
 * Signs a user in to a Cognito user pool through CognitoUtil, accepting either an email address or
 * an Australian phone number. authenticationHandler drives the flow. It supplies the typed
 * password when asked for credentials, and for a new-password challenge it opens
 * CognitoNewPasswordActivity and resumes the stored continuation with that result. An
 * unconfirmed-user error leads to CognitoSignUpConfirmActivity; a confirmed result retries the
 * session and routes to onboarding instead of home. The login button is enabled only while both
 * fields pass validation.
 */
package au.com.rendadex.pro.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import au.com.rendadex.pro.AnimatedDotsView;
import au.com.rendadex.pro.EntryDetailView;
import au.com.rendadex.pro.R;
import au.com.rendadex.pro.activity.merchantonboarding.UserOnboardingSettingsActivity;
import au.com.rendadex.pro.home.HomeActivity;
import au.com.rendadex.pro.util.CognitoUtil;
import au.com.rendadex.pro.util.UiUtil;
import au.com.rendadex.pro.util.ValidationUtil;

import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoDevice;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUserSession;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations.AuthenticationContinuation;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations.AuthenticationDetails;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations.ChallengeContinuation;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations.MultiFactorAuthenticationContinuation;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations.NewPasswordContinuation;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.handlers.AuthenticationHandler;
import com.amazonaws.services.cognitoidentityprovider.model.UserNotConfirmedException;

import java.util.Locale;

public class CognitoLoginActivity extends AppCompatActivity {
    /**
     * Request codes that onActivityResult uses to tell the confirm-sign-up result from the
     * new-password result.
     */
    private static final int COGNITO_CONFIRM_SIGNUP_REQUEST = 10;
    private static final int COGNITO_FIRST_SIGNON_REQUEST = 20;
    /**
     * This flag is static; a confirmed sign-up sets it and the next successful sign-in clears it.
     * While it is set, a successful sign-in opens onboarding instead of home.
     */
    private static boolean IS_COGNITO_CONFIRM_SIGNUP_REQUEST = false;
    EntryDetailView emailText, passwordText;
    private Button bottom_button;
    private AppCompatTextView txt_forgot_password;
    private RelativeLayout rl_progress;
    private AnimatedDotsView animatedDotView;
    /**
     * Normalised username, reused by the retry after confirmation and by confirmSignUp.
     */
    private String cognitoUsername;
    private String cognitoPassword;
    /**
     * Kept from authenticationChallenge until CognitoNewPasswordActivity returns. onActivityResult
     * relies on it having been set.
     */
    private NewPasswordContinuation newPasswordContinuation;
    // User choice to see the password or not
    private boolean isPasswordVisible;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_cognito);

        initResources();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // check for the results
        if (requestCode == COGNITO_CONFIRM_SIGNUP_REQUEST) {
            if (resultCode == RESULT_OK) {
                IS_COGNITO_CONFIRM_SIGNUP_REQUEST = true;
                CognitoUtil.getPool().getUser(cognitoUsername).getSessionInBackground(authenticationHandler);
            }
        } else if (requestCode == COGNITO_FIRST_SIGNON_REQUEST) {
            if (resultCode == RESULT_OK) {
                String newPassword = data.getStringExtra("NEW_PASSWORD");
                newPasswordContinuation.setPassword(newPassword);
                newPasswordContinuation.continueTask();
            }
        }
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    private void initResources() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.setStatusBarColor(ContextCompat.getColor(this, R.color.colorBlue));
        }

        bottom_button = (Button) findViewById(R.id.bottom_button);
        emailText = (EntryDetailView) findViewById(R.id.email_text);
        passwordText = (EntryDetailView) findViewById(R.id.password_text);
        txt_forgot_password = (AppCompatTextView) findViewById(R.id.txt_forgot_password);
        rl_progress = (RelativeLayout) findViewById(R.id.rl_progress);
        animatedDotView = (AnimatedDotsView) findViewById(R.id.animatedDotView);

        // Set the show/hide button for password
        passwordText.setRightIcon(view -> {
            // Switches between plain and masked text and keeps the cursor at the end after the
            // switch.
            isPasswordVisible = !isPasswordVisible;
            passwordText.getEditText().setTransformationMethod(isPasswordVisible ? HideReturnsTransformationMethod.getInstance() : PasswordTransformationMethod.getInstance());

            passwordText.getEditText().setSelection(passwordText.getEditText().length());
        });

        setupValidation();
        updateBottomButton();

        txt_forgot_password.setOnClickListener(view -> {
            startActivity(new Intent(CognitoLoginActivity.this, CognitoSignUpConfirmActivity.class));
        });

        bottom_button.setOnClickListener(view -> submitForm());
        // A finished sign-up can prefill both fields through these extras.
        Bundle bundle = getIntent().getExtras();
        if (null != bundle) {
            if (bundle.containsKey("SIGNUP_PHONE_NUMBER")) {
                emailText.setText(bundle.getString("SIGNUP_PHONE_NUMBER"));
            }
            if (bundle.containsKey("SIGNUP_PASSWORD")) {
                passwordText.setText(bundle.getString("SIGNUP_PASSWORD"));
            }
        }
    }

    private void setupValidation() {
        emailText.getEditText().addTextChangedListener(new FormValidationTextWatcher());
        emailText.setupValidation(ValidationUtil.Type.EMAIL_PHONENUMBER, getString(R.string.your_details_email_phone_number_error_hint));

        passwordText.getEditText().addTextChangedListener(new FormValidationTextWatcher());
        passwordText.setupValidation(ValidationUtil.Type.TEXT, getString(R.string.err_msg_password));
    }

    /**
     * Runs on every keystroke in either field through FormValidationTextWatcher, so the button
     * follows the validity of both fields.
     */
    private void updateBottomButton() {
        bottom_button.setText("Login");
        if (isFormValid()) {
            bottom_button.setEnabled(true);
        } else {
            bottom_button.setEnabled(false);
        }
    }

    private boolean isFormValid() {
        return emailText.isValid() &&
                passwordText.isValid();
    }

    // Handle user login async response
    AuthenticationHandler authenticationHandler = new AuthenticationHandler() {
        @Override
        public void onSuccess(CognitoUserSession userSession, CognitoDevice device) {
            // The session and device are stored before navigating, so the next screens can use
            // them.
            Log.e("Login", "Auth Success");
            CognitoUtil.setCurrSession(userSession);
            CognitoUtil.newDevice(device);
            if (IS_COGNITO_CONFIRM_SIGNUP_REQUEST) {
                IS_COGNITO_CONFIRM_SIGNUP_REQUEST = false;
                Intent mIntent = new Intent(CognitoLoginActivity.this, UserOnboardingSettingsActivity.class);
                startActivity(mIntent);
                finish();
            } else {
                goToHomeActivity();
            }
        }

        @Override
        public void getAuthenticationDetails(AuthenticationContinuation authenticationContinuation, String username) {
            // The API needs user sign-in credentials to continue
            Locale.setDefault(Locale.US);
            Log.v("username", "=---username====" + username);
            getUserAuthentication(authenticationContinuation, username);
        }

        @Override
        public void getMFACode(MultiFactorAuthenticationContinuation multiFactorAuthenticationContinuation) {
            // Multi-factor authentication is not handled
        }

        @Override
        public void authenticationChallenge(ChallengeContinuation continuation) {
            // User has entered their temporary password, and needs to create a new one
            if ("NEW_PASSWORD_REQUIRED".equals(continuation.getChallengeName())) {
                newPasswordContinuation = (NewPasswordContinuation) continuation;
                Intent passwordActivity = new Intent(CognitoLoginActivity.this, CognitoNewPasswordActivity.class);
                startActivityForResult(passwordActivity, COGNITO_FIRST_SIGNON_REQUEST);
            }
        }

        @Override
        public void onFailure(Exception exception) {
            handleNetworkingError(exception);
        }
    };

    protected void showProgress() {
        if (animatedDotView != null) {
            animatedDotView.startAnimation();
        }
        if (rl_progress != null) {
            rl_progress.setVisibility(View.VISIBLE);
        }
    }

    protected void hideProgress() {
        if (animatedDotView != null) {
            animatedDotView.stopAnimation();
        }
        if (rl_progress != null) {
            rl_progress.setVisibility(View.GONE);
        }
    }

    private void submitForm() {
        signInUser();
    }

    private void signInUser() {
        // Text without "@" is treated as a local phone number: the first character is dropped and
        // +61 is added. For example, 0411222333 becomes +61411222333.
        cognitoUsername = emailText.getText();
        if (!emailText.getText().contains("@")) {
            cognitoUsername = "+61" + emailText.getText().substring(1);
        }
        CognitoUtil.setUser(cognitoUsername);
        cognitoPassword = passwordText.getText();
        showProgress();
        // Get the user session id
        CognitoUtil.getPool().getUser(cognitoUsername).getSessionInBackground(authenticationHandler);
    }

    /**
     * Hides the progress view and shows the formatted error. Closing the dialog opens the confirm
     * screen only for an unconfirmed user.
     */
    private void handleNetworkingError(final Exception exception) {
        hideProgress();
        UiUtil.createErrorDialog(CognitoLoginActivity.this, null, CognitoUtil.formatException(exception),
                (dialog, which) -> {
                    if (exception instanceof UserNotConfirmedException) {
                        confirmSignUp();
                    }
                });
    }

    private void getUserAuthentication(AuthenticationContinuation continuation, String username) {
        // A username from the callback overrides the typed one. The password is always read from
        // the field again.
        if (username != null) {
            this.cognitoUsername = username;
            CognitoUtil.setUser(username);
            Log.v("username", "===username===" + username);
        }
        this.cognitoPassword = passwordText.getText();

        AuthenticationDetails authenticationDetails = new AuthenticationDetails(cognitoUsername, cognitoPassword, null);
        continuation.setAuthenticationDetails(authenticationDetails);
        continuation.continueTask();
    }

    /**
     * The normalised username is sent as both the name and the phone number, and the result comes
     * back with COGNITO_CONFIRM_SIGNUP_REQUEST.
     */
    private void confirmSignUp() {
        Intent intent = new Intent(CognitoLoginActivity.this, CognitoSignUpConfirmActivity.class);
        intent.putExtra("source", "signup");
        intent.putExtra("name", cognitoUsername);
        intent.putExtra("phoneNumber", cognitoUsername);
        startActivityForResult(intent, COGNITO_CONFIRM_SIGNUP_REQUEST);
    }

    private void goToHomeActivity() {
        Intent intent = new Intent(CognitoLoginActivity.this, HomeActivity.class);
        startActivity(intent);
        finish();
    }

    /**
     * Only onTextChanged does work; it refreshes the login button's enabled state.
     */
    private class FormValidationTextWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            updateBottomButton();
        }

        @Override
        public void afterTextChanged(Editable editable) {

        }
    }
}
