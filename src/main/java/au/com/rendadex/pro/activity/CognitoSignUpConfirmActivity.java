/*
 * Drives one screen in three modes, chosen in initResources from the launching intent's extras:
 * requesting a password reset (no extras), entering a reset code (source "forgotPassword") and
 * confirming a sign-up code (any other extras). Two static flags hold the mode, and Continue,
 * Resend, back handling and field validation all branch on them. Cognito calls run in the
 * background and answer through the three handler fields, which hide progress and report through
 * dialogs. A successful reset request restarts the activity with extras so that the new instance
 * opens in code-entry mode.
 */
package au.com.rendadex.pro.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;

import au.com.rendadex.pro.AnimatedDotsView;
import au.com.rendadex.pro.EntryDetailView;
import au.com.rendadex.pro.R;
import au.com.rendadex.pro.util.CognitoUtil;
import au.com.rendadex.pro.util.StringUtils;
import au.com.rendadex.pro.util.UiUtil;
import au.com.rendadex.pro.util.ValidationUtil;

import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUserCodeDeliveryDetails;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations.ForgotPasswordContinuation;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.handlers.ForgotPasswordHandler;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.handlers.GenericHandler;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.handlers.VerificationHandler;

public class CognitoSignUpConfirmActivity extends AppCompatActivity {
    private Button btn_continue;
    private Button btn_resend_code;
    private EntryDetailView edit_text_heading;
    private RelativeLayout rl_progress;
    private AnimatedDotsView animatedDotView;
    private AppCompatTextView tv_heading;
    private AppCompatTextView tv_subheading;
    private String modUserName;
    private String userName;
    private String source;
    private String cognitoUsername;

    /**
     * Static, so the mode outlives any one instance; initResources sets both flags again from each
     * launch. This one is true only when the screen opened with no extras, which is the
     * reset-request form.
     */
    private static boolean isResetPwdModeOn = false;
    /**
     * True when the extras carry source "forgotPassword": the field then holds a reset code, and
     * Resend asks for another reset code instead of a sign-up code.
     */
    private static boolean isResetPwdEnterConCodeModeOn = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_confirm_cognito);
        initResources();
    }

    @Override
    public void onBackPressed() {
        // Back works only on the reset-request form; in both code-entry modes the press is
        // ignored, so the user leaves through a dialog's exit or through Continue.
        if (isResetPwdModeOn) {
            super.onBackPressed();
        }
    }

    /**
     * Answers confirmSignUpInBackground from sendConfCode. On success an info dialog appears whose
     * OK calls exit() and returns RESULT_OK; on failure the three-argument overload shows an error
     * dialog and the screen stays open.
     */
    GenericHandler confHandler = new GenericHandler() {
        @Override
        public void onSuccess() {
            hideProgress();
            showDialogMessage("Success!", modUserName + " has been confirmed!", true, false);
        }

        @Override
        public void onFailure(Exception exception) {
            hideProgress();
            showDialogMessage("Confirmation failed", CognitoUtil.formatException(exception), false);
        }
    };

    /**
     * Answers resendConfirmationCodeInBackground from reqConfCode, reporting the delivery medium
     * that Cognito used and moving focus back to the code field for the new code.
     */
    VerificationHandler resendConfCodeHandler = new VerificationHandler() {
        @Override
        public void onSuccess(CognitoUserCodeDeliveryDetails verificationCodeDeliveryMedium) {
            hideProgress();
            edit_text_heading.requestFocus();
            showDialogMessage("Confirmation code sent.", "Code sent to " +
                    modUserName + " via " + verificationCodeDeliveryMedium.getDeliveryMedium() + ".", false, false);
        }

        @Override
        public void onFailure(Exception exception) {
            hideProgress();
            showDialogMessage("Confirmation code request has failed", CognitoUtil.formatException(exception), false);
        }
    };

    // On the first reset code request, reopens this screen in confirmation-code mode;
    // on later requests, just tells the user the code was sent again
    ForgotPasswordHandler forgotPasswordHandler = new ForgotPasswordHandler() {
        @Override
        public void onSuccess() {
        }

        @Override
        public void getResetCode(final ForgotPasswordContinuation continuation) {
            hideProgress();
            if (isResetPwdEnterConCodeModeOn) {
                showDialogMessage("Confirmation code sent.", "Code sent to " + modUserName, false, false);
            } else {
                // Set before the restart; the new instance sets it again from the source extra in
                // initResources.
                isResetPwdEnterConCodeModeOn = true;
                // Reuses the launching intent, which had no extras in reset-request mode; adding
                // them makes the restarted instance take the extras branch and enter code-entry
                // mode through source. The same identifier is stored as both name and phoneNumber.
                Intent intent = getIntent();
                Bundle b = new Bundle();
                intent.putExtra("source", "forgotPassword");
                intent.putExtra("name", cognitoUsername);
                intent.putExtra("phoneNumber", cognitoUsername);
                intent.putExtras(b);
                // Closes this instance and opens a new one from the updated intent, so the screen
                // is rebuilt as the code-entry form.
                finish();
                startActivity(intent);
            }
        }

        @Override
        public void onFailure(Exception exception) {
            // Failures here show a titleless error dialog that does nothing beyond closing.
            handleNetworkingError(exception);
        }
    };

    private void initResources() {
        tv_heading = (AppCompatTextView) findViewById(R.id.tv_heading);
        tv_subheading = findViewById(R.id.tv_subheading);

        edit_text_heading = (EntryDetailView) findViewById(R.id.edit_text_heading);
        btn_continue = (Button) findViewById(R.id.btn_continue);
        btn_resend_code = (Button) findViewById(R.id.btn_resend_code);
        rl_progress = (RelativeLayout) findViewById(R.id.rl_progress);
        animatedDotView = (AnimatedDotsView) findViewById(R.id.animatedDotView);

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // Any extras mean one of the code-entry modes, so the reset-request form is switched
            // off.
            isResetPwdModeOn = false;

            // Cleared first so that a missing "source" means sign-up confirmation.
            isResetPwdEnterConCodeModeOn = false;
            if (extras.containsKey("source")) {
                source = extras.getString("source");
                // Code-entry mode applies only to a "forgotPassword" source.
                isResetPwdEnterConCodeModeOn = source.equals("forgotPassword");
            }

            if (extras.containsKey("name")) {
                userName = extras.getString("name");
                // Messages show the form returned by StringUtils.convertToStar, while the raw
                // userName goes to Cognito and back to the caller in exit().
                modUserName = StringUtils.convertToStar(userName);
                tv_subheading.setText("Confirmation code sent to " + modUserName);
                btn_continue.setText("Continue");
                edit_text_heading.requestFocus();

                // destination and deliveryMed are only logged; nothing on screen uses them.
                if (extras.containsKey("destination")) {
                    String destination = extras.getString("destination");
                    String delMed = extras.getString("deliveryMed");

                    Log.v("dest", "==dest===" + destination);
                    Log.v("delMed", "==delMed===" + delMed);
                }

            }
        } else {
            // With no extras the field takes the identifier for a password reset, and the resend
            // button is hidden because no code has been sent yet.
            isResetPwdModeOn = true;
            isResetPwdEnterConCodeModeOn = false;
            tv_heading.setText("Reset your password");
            tv_subheading.setText("You'll receive a confirmation code " + "to your email" +
                    " or phone number.");
            edit_text_heading.setTitleTextView("Email Address or Phone number");
            edit_text_heading.getEditText().setInputType(InputType.TYPE_CLASS_TEXT);
            btn_resend_code.setVisibility(View.GONE);
            btn_continue.setText("Request confirmation code");
        }

        btn_resend_code.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                reqConfCode();
            }
        });

        btn_continue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The reset-request check comes first, reset code entry second, and every other
                // case is sign-up confirmation.
                if (isResetPwdModeOn) {

                    // Input without "@" is treated as a phone number: its first character is
                    // dropped and "+61" is put in front, so "0412345678" becomes "+61412345678".
                    // Input with "@" is used unchanged as the email.
                    if (!edit_text_heading.getText().contains("@"))
                        cognitoUsername = "+61" + edit_text_heading.getText().substring(1);
                    else
                        cognitoUsername = edit_text_heading.getText();

                    // The identifier is recorded in CognitoUtil, and the code-entry branch below
                    // reads the current user back from CognitoUtil. Progress stays up until
                    // forgotPasswordHandler answers.
                    CognitoUtil.setUser(cognitoUsername);
                    showProgress();
                    CognitoUtil.getPool().getUser(cognitoUsername).forgotPasswordInBackground(forgotPasswordHandler);
                } else if (isResetPwdEnterConCodeModeOn) {
                    // The reset code is not checked here; it is passed with the user to
                    // CognitoResetPasswordActivity, and this screen finishes.
                    Intent intent = new Intent(CognitoSignUpConfirmActivity.this,
                            CognitoResetPasswordActivity.class);
                    intent.putExtra("confCode", edit_text_heading.getText());
                    intent.putExtra("userName", CognitoUtil.getCurrUser());

                    startActivity(intent);
                    finish();
                } else {
                    sendConfCode();
                }
            }
        });

        // Must run after the mode flags are set above, because the validation type depends on
        // isResetPwdModeOn; updateBottomButton then sets the starting enabled state of Continue.
        setupValidation();
        updateBottomButton();

    }

    private void setupValidation() {
        edit_text_heading.getEditText().addTextChangedListener(new FormValidationTextWatcher());


        // The reset request accepts an email or a phone number; both code-entry modes need only
        // non-empty text.
        if (isResetPwdModeOn) {
            edit_text_heading.setupValidation(ValidationUtil.Type.EMAIL_PHONENUMBER,
                    getString(R.string.your_details_email_phone_number_error_hint));
        } else
            edit_text_heading.setupValidation(ValidationUtil.Type.TEXT,
                    getString(R.string.confirmation_code_error));
    }

    private void updateBottomButton() {
        if (isFormValid()) {
            btn_continue.setEnabled(true);
        } else {
            btn_continue.setEnabled(false);
        }
    }

    private boolean isFormValid() {
        return edit_text_heading.isValid();
    }

    /**
     * Confirms the typed code for the raw userName; the boolean is the SDK's forcedAliasCreation
     * flag, here off. The result arrives in confHandler.
     */
    private void sendConfCode() {
        showProgress();

        final String confCode = edit_text_heading.getText();
        Log.v("userName", "===userName===" + userName);
        CognitoUtil.getPool().getUser(userName).confirmSignUpInBackground(confCode, false, confHandler);
    }

    /**
     * Resend follows the current flow. In reset code entry it asks for a new reset code through
     * forgotPasswordHandler, which sees the flag already set and only shows a "sent" dialog.
     * Otherwise it asks for a new sign-up code through resendConfCodeHandler.
     */
    private void reqConfCode() {
        showProgress();
        Log.v("userName", "===userName===" + userName);
        if (isResetPwdEnterConCodeModeOn) {
            CognitoUtil.getPool().getUser(userName).forgotPasswordInBackground(forgotPasswordHandler);
        } else {
            CognitoUtil.getPool().getUser(userName).resendConfirmationCodeInBackground(resendConfCodeHandler);
        }
    }

    private void handleNetworkingError(Exception exception) {
        hideProgress();

        UiUtil.createErrorDialog(CognitoSignUpConfirmActivity.this, null, CognitoUtil.formatException(exception), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });
    }

    /**
     * exit is final so the dialog listeners can read it; OK leaves the screen only when exit is
     * true, and otherwise the dialog just closes.
     */
    private void showDialogMessage(String title, String body, final boolean exit, boolean isError) {
        if (isError) {
            UiUtil.createErrorDialog(this, title, body, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    if (exit) {
                        CognitoSignUpConfirmActivity.this.exit();
                    }
                }
            });
        } else {
            UiUtil.createInfoDialog(this, title, body, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    if (exit) {
                        CognitoSignUpConfirmActivity.this.exit();
                    }
                }
            });
        }
    }

    /**
     * Shorthand that always uses the error style.
     */
    private void showDialogMessage(String title, String body, final boolean exit) {
        showDialogMessage(title, body, exit, true);
    }

    /**
     * Returns RESULT_OK to the caller with the user name. A null name becomes "" so that the extra
     * is always a String.
     */
    private void exit() {
        Intent intent = new Intent();

        if (userName == null) {
            userName = "";
        }
        intent.putExtra("name", userName);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * The null checks let this run even if a view lookup returned null.
     */
    public void showProgress() {
        if (animatedDotView != null) {
            animatedDotView.startAnimation();
        }
        if (rl_progress != null) {
            rl_progress.setVisibility(View.VISIBLE);
        }
    }

    public void hideProgress() {
        if (animatedDotView != null) {
            animatedDotView.stopAnimation();
        }
        if (rl_progress != null) {
            rl_progress.setVisibility(View.GONE);
        }
    }

    /**
     * Checks the form again on every text change, so Continue is enabled only while the field
     * passes its validation.
     */
    private class FormValidationTextWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            updateBottomButton();
        }

        @Override
        public void afterTextChanged(Editable editable) {

        }
    }
}
