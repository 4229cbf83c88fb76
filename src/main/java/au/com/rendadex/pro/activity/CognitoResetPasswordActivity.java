/*
 * Sets a new password using a confirmation code and username passed in the launching intent's
 * extras. Two password fields, each with a show/hide toggle, sit above a grid listing the password
 * requirements. A shared watcher keeps the confirm field's match rule current and enables the
 * button only while both fields report valid. The button calls the Cognito pool's
 * confirmPasswordInBackground, which reports back through forgotPasswordHandler. Success opens
 * TenantSuccessActivity and clears the task's activities, while failure hides progress and shows
 * an error dialog.
 */
package au.com.rendadex.pro.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.GridView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import au.com.rendadex.pro.AnimatedDotsView;
import au.com.rendadex.pro.EntryDetailView;
import au.com.rendadex.pro.R;
import au.com.rendadex.pro.activity.merchantonboarding.TenantSuccessActivity;
import au.com.rendadex.pro.util.CognitoUtil;
import au.com.rendadex.pro.util.UiUtil;
import au.com.rendadex.pro.util.ValidationUtil;

import com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations.ForgotPasswordContinuation;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.handlers.ForgotPasswordHandler;

import java.util.ArrayList;

public class CognitoResetPasswordActivity extends AppCompatActivity {

    //region Fields

    private Button bottom_button;
    EntryDetailView passwordText, reenterPasswordText;

    private AnimatedDotsView animatedDotView;
    private RelativeLayout rl_progress;
    /**
     * Both flags start false, so each field starts masked; each icon tap flips its own flag.
     */
    private boolean isPasswordVisible, isRenterPasswordVisible;
    GridView gridPasswordDetail;
    private ArrayList<String> password_requirements = null;
    /**
     * cognitoPassword holds the text sent in the reset request; the other two come from intent
     * extras.
     */
    private String cognitoUserName, cognitoPassword, confCode;
    //endregion

    //region OverriddenMethods

    //region onCreate
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_resetpwd_cognito);
        initResources();
    }
    //endregion

    //endregion

    //region InitMethods
    private void initResources() {
        // API level 21 or higher:
        if (Build.VERSION.SDK_INT >= 21) {
            getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.colorBlue));
        }
        // Extras are read before any view work; a missing key leaves the field null, and
        // resetPassword passes that null on.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            if (extras.containsKey("confCode")) {
                confCode = extras.getString("confCode");
            }
            if (extras.containsKey("userName")) {
                cognitoUserName = extras.getString("userName");
            }
        }
        bottom_button = (Button) findViewById(R.id.bottom_button);
        passwordText = (EntryDetailView) findViewById(R.id.password_text);
        reenterPasswordText = (EntryDetailView) findViewById(R.id.reenter_password_text);
        rl_progress = (RelativeLayout) findViewById(R.id.rl_progress);
        animatedDotView = (AnimatedDotsView) findViewById(R.id.animatedDotView);
        gridPasswordDetail = (GridView) findViewById(R.id.grid_password_detail);
        animatedDotView.startAnimation();

        // The button stays disabled until updateBottomButton sees both fields valid.
        bottom_button.setOnClickListener(v -> resetPassword());

        passwordText.setRightIcon(v -> {
            isPasswordVisible = !isPasswordVisible;
            // HideReturnsTransformationMethod shows the plain text, and
            // PasswordTransformationMethod masks it again.
            passwordText.getEditText().setTransformationMethod(isPasswordVisible
                    ? HideReturnsTransformationMethod.getInstance()
                    : PasswordTransformationMethod.getInstance());
            // Keeps the cursor at the end of the text after the display mode changes.
            passwordText.getEditText().setSelection(passwordText.getEditText().length());
        });

        reenterPasswordText.setRightIcon(v -> {
            isRenterPasswordVisible = !isRenterPasswordVisible;
            reenterPasswordText.getEditText().setTransformationMethod(isRenterPasswordVisible
                    ? HideReturnsTransformationMethod.getInstance()
                    : PasswordTransformationMethod.getInstance());
            reenterPasswordText.getEditText().setSelection(reenterPasswordText.getEditText().length());
        });
        // Five requirement strings fill the grid below the fields.
        password_requirements = new ArrayList<>();
        password_requirements.add(getString(R.string.settings_account_password_req1));
        password_requirements.add(getString(R.string.settings_account_password_req2));
        password_requirements.add(getString(R.string.settings_account_password_req3));
        password_requirements.add(getString(R.string.settings_account_password_req4));
        password_requirements.add(getString(R.string.settings_account_password_req5));
        // creating adapter
        ArrayAdapter adapter = new ArrayAdapter<String>(getApplicationContext(),
                android.R.layout.simple_list_item_1, password_requirements) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // super.getView may hand back a recycled row, so the styling is reapplied on every
                // call.
                View view = super.getView(position, convertView, parent);
                TextView tv = (TextView) view.findViewById(android.R.id.text1);
                // Set a compact 12sp green style for each item
                tv.setTextColor(getResources().getColor(R.color.colorGreen));
                tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                // Zero minimum height and padding override the stock list-item sizing so the rows
                // pack tightly.
                tv.setMinHeight(0);
                tv.setMinimumHeight(0);
                tv.setPadding(0, 0, 0, 0);
                // Return the view
                return view;
            }
        };
        gridPasswordDetail.setAdapter(adapter);
        // Validation is set up before the first updateBottomButton call, so the button's initial
        // state reflects the empty fields.
        setupValidation();

        updateBottomButton();
    }
    //endregion


    @Override
    public void onBackPressed() {
        UiUtil.createYesNoDialog(this, getString(R.string.confirmation), getString(R.string.areyousure_exit),
                (dialog, id) -> finishAffinity(),
                (dialog, id) -> {
                    // Do nothing
                });
    }
    //region Helpers

    //region UIHelpers
    private void setupValidation() {
            // Only the first field gets a fixed rule here; the confirm field's rule is attached
            // later by the watcher, once the first field is edited.
            passwordText.getEditText().addTextChangedListener(new FormValidationTextWatcher());
            passwordText.setupValidation(ValidationUtil.Type.NEW_PASSWORD, getString(R.string.err_msg_password));
            reenterPasswordText.getEditText().addTextChangedListener(new FormValidationTextWatcher());
    }

    private void updateBottomButton() {
        // Re-evaluated on every edit in either field through FormValidationTextWatcher.
        if (isFormValid()) {
            bottom_button.setEnabled(true);

        } else {
            bottom_button.setEnabled(false);
        }
    }

    private class FormValidationTextWatcher implements TextWatcher {

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // The confirm rule is rebuilt only while the first field has focus, using its current
            // text; typing "Abcdef1!" there makes the confirm field compare against "Abcdef1!".
            // Edits in the confirm field only refresh the button.
            if (passwordText.getEditText().isFocused()) {
                reenterPasswordText.setupValidation(ValidationUtil.Type.CONFIRM_PASSWORDS,
                        getString(R.string.err_msg_password), passwordText.getEditText().getText().toString());
            }

            // update the bottom button
            updateBottomButton();
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    }

    private boolean isFormValid() {
        // Both views must report valid; either one failing disables submission.
        return passwordText.isValid() && reenterPasswordText.isValid();
    }

    public void showProgress() {
        if (animatedDotView != null) animatedDotView.startAnimation();
        if (rl_progress != null) {
            rl_progress.setVisibility(View.VISIBLE);
        }
    }

    public void hideProgress() {
        if (animatedDotView != null) animatedDotView.stopAnimation();
        if (rl_progress != null) {
            rl_progress.setVisibility(View.GONE);
        }
    }

    private void resetPassword() {
        //Handle password reset call here
        String confCode = this.confCode;
        // Records the username through CognitoUtil before the request is made.
        CognitoUtil.setUser(cognitoUserName);
        cognitoPassword = passwordText.getText();
        showProgress();
        // Runs off the main thread and reports back through forgotPasswordHandler; progress stays
        // visible until one of its callbacks hides it.
        CognitoUtil.getPool().getUser(cognitoUserName).confirmPasswordInBackground(confCode, cognitoPassword, forgotPasswordHandler);
    }

    private void handleNetworkingError(Exception exception) {
        // Progress is hidden first so the error dialog is not shown over the loading overlay.
        hideProgress();
        UiUtil.createErrorDialog(this, null, CognitoUtil.formatException(exception), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Do nothing
            }
        });
    }
    //endregion


    //region Listeners

    ForgotPasswordHandler forgotPasswordHandler = new ForgotPasswordHandler() {
        // Left empty; the confirm step already supplies the code, so this callback does nothing
        // here.
        @Override
        public void getResetCode(ForgotPasswordContinuation continuation) {
        }

        @Override
        public void onSuccess() {
            hideProgress();
            Intent intent = new Intent(CognitoResetPasswordActivity.this, TenantSuccessActivity.class);
            intent.putExtra("source", "pwdSuccess");
            startActivity(intent);
            // finishAffinity closes this screen and the activities below it that share its
            // affinity, so back does not return to the reset flow.
            finishAffinity();
        }

        @Override
        public void onFailure(Exception e) {
            // Every failure goes through the same dialog path, with its text built by
            // CognitoUtil.formatException.
            handleNetworkingError(e);
        }
    };

    //endregion
}
