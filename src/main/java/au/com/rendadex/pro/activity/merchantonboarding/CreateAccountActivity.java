/*
 * Collects an email and a password typed twice, enables the Create Account button only when all
 * three fields pass validation, then signs the email up as a new user in the Cognito user pool. If
 * the pool reports the user already confirmed, sign-in starts at once; otherwise a code
 * confirmation screen opens and sign-in starts when it returns RESULT_OK. cognitoUsername and
 * cognitoPassword are set at sign up and read again by the authentication handler, so sign-in must
 * follow a sign up in the same activity. Each background call shows the progress overlay and each
 * callback hides it; a successful session opens onboarding settings and closes this screen.
 */
package au.com.rendadex.pro.activity.merchantonboarding;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.GridView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import au.com.rendadex.pro.AnimatedDotsView;
import au.com.rendadex.pro.EntryDetailView;
import au.com.rendadex.pro.GlobalApp;
import au.com.rendadex.pro.R;
import au.com.rendadex.pro.activity.CognitoSignUpConfirmActivity;
import au.com.rendadex.pro.util.CognitoUtil;
import au.com.rendadex.pro.util.UiUtil;
import au.com.rendadex.pro.util.ValidationUtil;

import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoDevice;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUser;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUserAttributes;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUserCodeDeliveryDetails;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUserSession;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations.AuthenticationContinuation;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations.AuthenticationDetails;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations.ChallengeContinuation;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations.MultiFactorAuthenticationContinuation;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.handlers.AuthenticationHandler;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.handlers.SignUpHandler;
import com.amazonaws.services.cognitoidentityprovider.model.UsernameExistsException;

import java.util.ArrayList;
import java.util.Locale;

public class CreateAccountActivity extends AppCompatActivity {

    /**
     * Receives the outcome of signUpInBackground started in signUpNewUser.
     */
    SignUpHandler signUpHandler = new SignUpHandler() {

        @Override
        public void onSuccess(CognitoUser user, boolean signUpConfirmationState,
                              CognitoUserCodeDeliveryDetails cognitoUserCodeDeliveryDetails) {
            hideProgress();
            rl_progress.setVisibility(View.GONE);

            // true means the pool already confirmed the user, so no code step is needed. Sign-in
            // starts straight away.
            if (signUpConfirmationState) {
                showProgress();
                CognitoUtil.getPool()
                        .getUser(cognitoUsername)
                        .getSessionInBackground(authenticationHandler);
            } else {
                // The pool sent a code, so the confirmation screen opens and sign-in waits for its
                // result in onActivityResult.
                confirmSignUp(cognitoUserCodeDeliveryDetails);
            }
        }

        @Override
        public void onFailure(Exception exception) {
            hideProgress();
            rl_progress.setVisibility(View.GONE);
            // The email is the pool username, so signing up an address that already exists lands
            // in this branch with its own title.
            if (exception instanceof UsernameExistsException){
                showDialogMessage("This email address is already in use", CognitoUtil.formatException(exception), false);
            }
            else {
                showDialogMessage("Sign up failed", CognitoUtil.formatException(exception), false);
            }
        }
    };
    /**
     * Drives sign-in for cognitoUsername: the SDK first asks for credentials through
     * getAuthenticationDetails, then ends in onSuccess or onFailure.
     */
    AuthenticationHandler authenticationHandler = new AuthenticationHandler() {

        @Override
        public void onSuccess(CognitoUserSession userSession, CognitoDevice newDevice) {
            Log.e("Login", "Auth Success");
            // Session and device are stored in CognitoUtil before leaving so later screens can
            // reach them.
            CognitoUtil.setCurrSession(userSession);
            CognitoUtil.newDevice(newDevice);
            hideProgress();

            final Intent userOnboardingSettings = new Intent(CreateAccountActivity.this, UserOnboardingSettingsActivity.class);
            startActivity(userOnboardingSettings);
            // Finishing removes the form from the back stack, so Back from onboarding settings
            // does not return here.
            finish();
        }

        @Override
        public void getAuthenticationDetails(AuthenticationContinuation authenticationContinuation, String userId) {

            // Sets the process-wide default locale to US before the credentials are built, which
            // also affects later Locale-sensitive formatting anywhere in the app.
            Locale.setDefault(Locale.US);
            final String user = userId;
            Log.v("username","=---username===="+user);
            getUserAuthentication(authenticationContinuation, user);
        }

        @Override
        public void getMFACode(MultiFactorAuthenticationContinuation continuation) {
            // Only hides the overlay; the continuation passed in is left as it is.
            hideProgress();
        }

        @Override
        public void authenticationChallenge(ChallengeContinuation continuation) {
            if ("NEW_PASSWORD_REQUIRED".equals(continuation.getChallengeName())) {

            }
        }

        // The overlay is hidden and the error shown; the user stays on this screen.
        @Override
        public void onFailure(Exception exception) {
            hideProgress();
            showDialogMessage("Sign in failed", CognitoUtil.formatException(exception), false);
        }
    };
    private Button bottom_button;
    EntryDetailView emailText, passwordText, reenterPasswordText;
    /**
     * Email used as the pool username; set in signUpNewUser and replaced by the userId the SDK
     * passes to getAuthenticationDetails when that is non-null.
     */
    private String cognitoUsername;
    private String cognitoPassword;
    /**
     * Visibility flags for the two password fields, toggled by their eye icons; both start false,
     * so text starts masked.
     */
    private boolean isPasswordVisible,isRenterPasswordVisible;
    /**
     * Request code matched in onActivityResult to recognise the confirmation screen's result.
     */
    private final static int COGNITO_CONFIRM_SIGNUP_REQUEST = 10;
    private AnimatedDotsView animatedDotView;
    private RelativeLayout rl_progress;
    private ArrayList<String> password_requirements = null;
    GridView gridPasswordDetail;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_account);
        initResources();
    }

    private void initResources() {
        // setStatusBarColor exists only from API 21, hence the version guard.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = this.getWindow();
            window.setStatusBarColor(ContextCompat.getColor(this, R.color.colorBlue));
        }

        bottom_button = (Button) findViewById(R.id.bottom_button);

        emailText = (EntryDetailView) findViewById(R.id.email_text);
        passwordText = (EntryDetailView) findViewById(R.id.password_text);
        reenterPasswordText = (EntryDetailView) findViewById(R.id.reenter_password_text);

        rl_progress = (RelativeLayout) findViewById(R.id.rl_progress);
        animatedDotView = (AnimatedDotsView) findViewById(R.id.animatedDotView);

        gridPasswordDetail = (GridView) findViewById(R.id.grid_password_detail);

        animatedDotView.startAnimation();

        // The tenant email is stored before the asynchronous sign up starts, so it holds the typed
        // address even if sign up later fails.
        bottom_button.setOnClickListener(view -> {
            GlobalApp.getTenant().setEmail(emailText.getText());
            signUpNewUser();
        });

        // Each tap flips between plain and masked text, then puts the cursor back at the end of
        // what was typed.
        passwordText.setRightIcon(view -> {
            isPasswordVisible = !isPasswordVisible;
            passwordText.getEditText().setTransformationMethod(isPasswordVisible ?
                    HideReturnsTransformationMethod.getInstance() : PasswordTransformationMethod.getInstance());
            passwordText.getEditText().setSelection(passwordText.getEditText().length());
        });

        reenterPasswordText.setRightIcon(view -> {
            isRenterPasswordVisible = !isRenterPasswordVisible;
            reenterPasswordText.getEditText().setTransformationMethod(isRenterPasswordVisible ?
                    HideReturnsTransformationMethod.getInstance() : PasswordTransformationMethod.getInstance());
            reenterPasswordText.getEditText().setSelection(reenterPasswordText.getEditText().length());
        });

        //Password Requirements
        password_requirements = new ArrayList<>();
        password_requirements.add(getString(R.string.settings_account_password_req1));
        password_requirements.add(getString(R.string.settings_account_password_req2));
        password_requirements.add(getString(R.string.settings_account_password_req3));
        password_requirements.add(getString(R.string.settings_account_password_req4));
        password_requirements.add(getString(R.string.settings_account_password_req5));

        ArrayAdapter<String> adapter = new ArrayAdapter<String>(getApplicationContext(), android.R.layout.simple_list_item_1,
                password_requirements) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View view = super.getView(position, convertView, parent);

                TextView textView = (TextView) view.findViewById(android.R.id.text1);
                textView.setTextColor(getResources().getColor(R.color.colorGreen)); // set text color
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                textView.setMinHeight(0);
                textView.setMinimumHeight(0);
                textView.setPadding(0, 0, 0, 0);
                return view;
            }
        };
        gridPasswordDetail.setAdapter(adapter);

        // Rules are attached before the first button update, so the initial enabled state reflects
        // the fields as they stand.
        setupValidation();
        updateBottomButton();
    }

    private void setupValidation() {
        // Setup validation and add text listener to EntryDetailViews
        emailText.getEditText().addTextChangedListener(new FormValidationTextWatcher());
        emailText.setupValidation(ValidationUtil.Type.EMAIL, getString(R.string.err_msg_email));

        passwordText.getEditText().addTextChangedListener(new FormValidationTextWatcher());
        passwordText.setupValidation(ValidationUtil.Type.NEW_PASSWORD, getString(R.string.err_msg_password));

        // No rule is attached to the re-enter field here; its CONFIRM_PASSWORDS rule is set by the
        // watcher while the password field has focus.
        reenterPasswordText.getEditText().addTextChangedListener(new FormValidationTextWatcher());

    }

    private void updateBottomButton() {
        bottom_button.setText("Create Account");
        if (isFormValid())
            bottom_button.setEnabled(true);
        else
            bottom_button.setEnabled(false);
    }

    private boolean isFormValid() {
        // All three fields must pass; what isValid accepts comes from the rules given through
        // setupValidation.
        return emailText.isValid() && passwordText.isValid() && reenterPasswordText.isValid();
    }

    // Sign up customer
    private void signUpNewUser() {
        showProgress();

        CognitoUserAttributes userAttributes = new CognitoUserAttributes();

        // Add email attribute
        String email = emailText.getText().toString();
        // An empty field adds no email attribute; the attribute name is looked up in CognitoUtil's
        // sign-up field map under the key Email.
        if (email != null && email.length() > 0) {
            userAttributes.addAttribute(CognitoUtil.getSignUpFieldsC2O().get("Email").toString(), email);
        }

        Long epoch = System.currentTimeMillis() / 1000;
        Log.v("epoch","===epoch===="+epoch);
        // Username and password are kept in fields because the authentication handler reads them
        // after sign up or confirmation completes.
        cognitoUsername = email;
        Log.v("username","username==="+cognitoUsername);

        cognitoPassword = passwordText.getText().toString();

        // No validation data is sent; the result arrives in signUpHandler.
        CognitoUtil.getPool().signUpInBackground(cognitoUsername, cognitoPassword, userAttributes, null, signUpHandler);
    }

    private void confirmSignUp(CognitoUserCodeDeliveryDetails cognitoUserCodeDeliveryDetails) {
        // Opens the code entry screen for a result; the username goes under both the name and
        // phoneNumber keys.
        Intent intent = new Intent(CreateAccountActivity.this, CognitoSignUpConfirmActivity.class);
        intent.putExtra("source", "signup");
        intent.putExtra("name", cognitoUsername);
        intent.putExtra("phoneNumber", cognitoUsername);
        startActivityForResult(intent, COGNITO_CONFIRM_SIGNUP_REQUEST);
    }

    // Show Alert dialog
    private void showDialogMessage(String title, String body, final boolean exit) {
        // Every caller in this file passes exit as false, so dismissing just closes the dialog and
        // the user stays on the form.
        UiUtil.createErrorDialog(this, title, body, (dialog, which) -> {
            if (exit) {
                exit(cognitoUsername);
            }
        });
    }

    private void exit(String name) {
        exit(name, null);
    }

    /**
     * Returns RESULT_OK with name and password extras, replacing null with an empty string, then
     * closes the screen.
     */
    private void exit(String name, String password) {
        Intent intent = new Intent();
        String passwordStr = password;
        if (password == null) {
            passwordStr = "";
        }
        intent.putExtra("name", name == null ? "" : name);
        intent.putExtra("password", passwordStr);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a successful confirmation starts sign-in; any other result leaves the form as it
        // was, with the overlay already hidden by the sign up callback.
        if (requestCode == COGNITO_CONFIRM_SIGNUP_REQUEST && resultCode == RESULT_OK) {
            showProgress();
            CognitoUtil.getPool()
                    .getUser(cognitoUsername)
                    .getSessionInBackground(authenticationHandler);
        }
    }

    /**
     * Called through the SDK when it needs credentials; the password is read again from the field,
     * so it must still hold the value used at sign up, and continueTask resumes the flow toward
     * onSuccess or onFailure.
     */
    private void getUserAuthentication(AuthenticationContinuation continuation, String username) {
        if (username != null) {
            this.cognitoUsername = username;
            CognitoUtil.setUser(this.cognitoUsername);
            Log.v("username", "===username===" + this.cognitoUsername);
        }
        cognitoPassword = passwordText.getText();

        // The third argument is null, so no validation data is sent with sign-in.
        AuthenticationDetails authenticationDetails = new AuthenticationDetails(this.cognitoUsername, cognitoPassword, null);
        continuation.setAuthenticationDetails(authenticationDetails);
        continuation.continueTask();
    }


    /**
     * One watcher class serves all three fields; only onTextChanged does work.
     */
    private class FormValidationTextWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            // While the password field has focus, the re-enter rule is rebuilt on every keystroke
            // with the current password; typing abc1 makes the re-enter field valid only when it
            // also reads abc1.
            if(passwordText.getEditText().isFocused()){
                reenterPasswordText.setupValidation(ValidationUtil.Type.CONFIRM_PASSWORDS, getString(R.string.err_msg_password), passwordText.getEditText().getText().toString());
            }
            updateBottomButton();
        }

        @Override
        public void afterTextChanged(Editable editable) {

        }
    }

    /**
     * The null checks let these run before initResources has found the views.
     */
    public void showProgress() {
        if (animatedDotView != null)
            animatedDotView.startAnimation();

        if (rl_progress != null)
            rl_progress.setVisibility(View.VISIBLE);
    }

    public void hideProgress() {
        if (animatedDotView != null)
            animatedDotView.stopAnimation();

        if (rl_progress != null)
            rl_progress.setVisibility(View.GONE);
    }

}
