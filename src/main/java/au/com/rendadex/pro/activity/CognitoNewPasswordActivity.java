/*
 * Collects a new password typed twice and hands it back to the activity that launched this one.
 * The Done or Enter key on either field only validates and dismisses the keyboard. Tapping the
 * bottom bar validates and, if both entries pass, finishes with RESULT_OK and the trimmed password
 * under the "NEW_PASSWORD" extra. validatePasswords drives the error styling of both fields, while
 * MyTextWatcher and the focus listeners keep each field's clear icon in step with its text. Back
 * asks for confirmation and then calls finishAffinity without setting a result.
 */
package au.com.rendadex.pro.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.Selection;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import au.com.rendadex.pro.AnimatedDotsView;
import au.com.rendadex.pro.R;
import au.com.rendadex.pro.util.UiUtil;

import com.google.android.material.textfield.TextInputLayout;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class CognitoNewPasswordActivity extends AppCompatActivity {

    private RelativeLayout rl_bottom, rl_progress;
    /**
     * validatePasswords applies the same password rule to both fields and then requires their
     * trimmed texts to be equal.
     */
    private EditText et_cognito_phone, et_cognito_password;
    private TextInputLayout input_layout_cognito_phone, input_layout_cognito_password;
    private ImageView iv_clear_cognito_phone, iv_clear_cognito_password;
    private String cognitoUsername, cognitoPassword;

    private AnimatedDotsView animatedDotView;
    /**
     * afterTextChanged wipes the first field whenever its text does not start with this value.
     */
    private static final String MOBILE_PREFIX = "";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated before initResources, because every findViewById there
        // depends on it.
        setContentView(R.layout.activity_newpwd_cognito);
        initResources();
    }

    @Override
    public void onBackPressed() {
        UiUtil.createYesNoDialog(this, getString(R.string.confirmation),
                getString(R.string.areyousure_exit), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Closes this activity together with the activities below it in the task
                        // that share its affinity.
                        finishAffinity();
                    }
                }, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Do nothing
                    }
                });
    }

    private void initResources() {

        // API level 21 or higher:
        if (Build.VERSION.SDK_INT >= 21) {
            // setStatusBarColor exists only from API 21, which is why the call is guarded.
            getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.colorBlue));
        }

        // view references
        rl_bottom = (RelativeLayout) findViewById(R.id.rl_bottom);
        et_cognito_phone = (EditText) findViewById(R.id.et_cognito_phone);
        et_cognito_password = (EditText) findViewById(R.id.et_cognito_password);
        input_layout_cognito_phone = (TextInputLayout) findViewById(R.id.input_layout_cognito_phone);
        input_layout_cognito_password = (TextInputLayout) findViewById(R.id.input_layout_cognito_password);
        iv_clear_cognito_phone = (ImageView) findViewById(R.id.iv_clear_cognito_phone);
        iv_clear_cognito_password = (ImageView) findViewById(R.id.iv_clear_cognito_password);
        rl_progress = (RelativeLayout) findViewById(R.id.rl_progress);
        animatedDotView = (AnimatedDotsView) findViewById(R.id.animatedDotView);

        // Each field gets its own watcher instance, so the shared class can tell the fields apart
        // by view id.
        et_cognito_phone.addTextChangedListener(new MyTextWatcher(et_cognito_phone));
        et_cognito_password.addTextChangedListener(new MyTextWatcher(et_cognito_password));


        et_cognito_phone.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Fires both for an Enter key event and for the IME Done action; event is null for
                // pure IME actions, hence the null check.
                if ((event != null && (event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) || (actionId == EditorInfo.IME_ACTION_DONE)) {
                    if(!validatePasswords()) {
                        // Returning true consumes the action, so the keyboard stays up while the
                        // field shows its error.
                        return true;
                    }


                    // One window token is enough to hide the keyboard, since both fields live in
                    // the same window.
                    InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    inputManager.hideSoftInputFromWindow(et_cognito_password.getWindowToken(), 0);
                    et_cognito_phone.clearFocus();
                    et_cognito_password.clearFocus();
                    iv_clear_cognito_phone.setVisibility(View.GONE);
                    iv_clear_cognito_password.setVisibility(View.GONE);
                }
                // Returning false lets the framework's default editor-action handling run after
                // this listener.
                return false;
            }
        });


        // Same handling as the first field, so Done in either field validates both entries.
        et_cognito_password.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if ((event != null && (event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) || (actionId == EditorInfo.IME_ACTION_DONE)) {
                    if(!validatePasswords()) {
                        return true;
                    }


                    InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    inputManager.hideSoftInputFromWindow(et_cognito_password.getWindowToken(), 0);
                    et_cognito_phone.clearFocus();
                    et_cognito_password.clearFocus();
                    iv_clear_cognito_phone.setVisibility(View.GONE);
                    iv_clear_cognito_password.setVisibility(View.GONE);
                }
                return false;
            }
        });

        et_cognito_password.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning false leaves every touch to the field's normal handling.
                return false;
            }
        });
        et_cognito_phone.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // The clear icon appears only when the field gains focus with text in it; losing
                // focus does not hide it.
                if (hasFocus) {
                    if (et_cognito_phone.length() > 0) {
                        iv_clear_cognito_phone.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
        et_cognito_password.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    if (et_cognito_password.length() > 0) {
                        iv_clear_cognito_password.setVisibility(View.VISIBLE);
                    }
                    // Focusing the second field hides the first field's icon, but focusing the
                    // first does not hide this one.
                    iv_clear_cognito_phone.setVisibility(View.GONE);
                }
            }
        });

        iv_clear_cognito_phone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the text triggers MyTextWatcher, which then hides this icon.
                et_cognito_phone.setText("");
            }
        });
        iv_clear_cognito_password.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                et_cognito_password.setText("");
            }
        });

        rl_bottom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The bottom bar is the only control that submits and returns a result.
                submitForm();
            }
        });
        et_cognito_phone.setText("");
        // Puts the cursor at the end of the freshly cleared first field.
        Selection.setSelection(et_cognito_phone.getText(), et_cognito_phone.getText().length());

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reads the username on every resume; if the extra is absent, the previous value stays.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            if (extras.containsKey("USER_NAME")) {
                cognitoUsername = extras.getString("USER_NAME");
            }
        }

    }


    /**
     * The null checks let this run safely even if the views were never bound.
     */
    protected void showProgress() {
        if (animatedDotView != null) animatedDotView.startAnimation();
        if (rl_progress != null) {
            rl_progress.setVisibility(View.VISIBLE);
        }
    }

    protected void hideProgress() {
        if (animatedDotView != null) animatedDotView.stopAnimation();
        if (rl_progress != null) {
            rl_progress.setVisibility(View.GONE);
        }
    }

    private void submitForm() {
        if (!validatePasswords()) {
            return;
        }
        Intent returnIntent = new Intent();
        // Trimmed the same way as in validatePasswords, so the returned value is exactly what was
        // checked.
        returnIntent.putExtra("NEW_PASSWORD", et_cognito_password.getText().toString().trim());
        setResult(RESULT_OK, returnIntent);
        // Returns to the caller, which receives the extra in its activity-result callback.
        finish();


    }

    /**
     * Checks the first field, then the second, then their equality, and stops at the first
     * failure. Only the failing field is restyled as an error and focused; fields after it keep
     * their previous styling. Returns true only when all three checks pass.
     */
    private boolean validatePasswords() {

        String phoneNumber = et_cognito_phone.getText().toString().trim();
        String password = et_cognito_password.getText().toString().trim();

        // Trimmed text is checked, so leading or trailing spaces never count toward the length
        // rule.
        if (phoneNumber.isEmpty() || !isValidPassword(phoneNumber)) {
            input_layout_cognito_phone.setHintTextAppearance(R.style.CustomHintDisabled);
            input_layout_cognito_phone.setHint(getString(R.string.err_msg_password));
            et_cognito_phone.setTextColor(ContextCompat.getColor(this, R.color.colorAccent));
            et_cognito_phone.setBackgroundResource(R.drawable.edit_text_error_states);
            requestFocus(et_cognito_phone);
            return false;
        } else {
            // Restores normal styling, so an error shown on an earlier attempt clears once the
            // text passes.
            et_cognito_phone.setTextColor(ContextCompat.getColor(this, R.color.colorGray));
            et_cognito_phone.setBackgroundResource(R.drawable.edit_text_states);
            input_layout_cognito_phone.setHintTextAppearance(R.style.CustomHintEnabled);
            input_layout_cognito_phone.setHint(getString(R.string.confirm_password_hint));
        }

        if (password.isEmpty() || !isValidPassword(password)) {
            input_layout_cognito_password.setHintTextAppearance(R.style.CustomHintDisabled);
            input_layout_cognito_password.setHint(getString(R.string.err_msg_password));
            et_cognito_password.setTextColor(ContextCompat.getColor(this, R.color.colorAccent));
            et_cognito_password.setBackgroundResource(R.drawable.edit_text_error_states);
            requestFocus(et_cognito_password);
            return false;
        } else {
            et_cognito_password.setTextColor(ContextCompat.getColor(this, R.color.colorGray));
            et_cognito_password.setBackgroundResource(R.drawable.edit_text_states);
            input_layout_cognito_password.setHintTextAppearance(R.style.CustomHintEnabled);
            input_layout_cognito_password.setHint(getString(R.string.confirm_password_hint));
        }

        // Reached only when both entries pass the rule on their own. Comparing trimmed text means
        // "Abcdef1! " and "Abcdef1!" count as equal.
        if (!phoneNumber.equals(password)) {
            input_layout_cognito_password.setHintTextAppearance(R.style.CustomHintDisabled);
            input_layout_cognito_password.setHint(getString(R.string.err_msg_password_mismatch));
            et_cognito_password.setTextColor(ContextCompat.getColor(this, R.color.colorAccent));
            et_cognito_password.setBackgroundResource(R.drawable.edit_text_error_states);
            requestFocus(et_cognito_password);
            return false;
        }
        return true;
    }

    /**
     * The lookaheads require at least one digit, one of @#$%^&+=! and one uppercase letter, and
     * .{8,} requires eight or more characters overall. For example, "Abcdef1!" passes (8 chars, A,
     * 1, !), while "abcdef1!" fails because it has no uppercase letter.
     */
    private boolean isValidPassword(String pass) {
        Pattern VALID_PASSWORD_REGEX =
                Pattern.compile("^(?=.*[0-9])(?=.*[@#$%^&+=!])(?=.*[A-Z]).{8,}$");
        Matcher matcher = VALID_PASSWORD_REGEX.matcher(pass);
        return matcher.matches();
    }

    /**
     * Matches exactly nine digits whose first digit is one of 2, 3, 4, 5, 7 or 8; for example,
     * "412345678" matches and "612345678" does not.
     */
    private static boolean isValidPhoneNumber(String phoneNumber) {
        Pattern VALID_PASSWORD_REGEX =
                Pattern.compile("^([234578][0-9][0-9]{7})$");
        Matcher matcher = VALID_PASSWORD_REGEX.matcher(phoneNumber);
        return matcher.matches();
    }

    private void requestFocus(View view) {
        // The keyboard is forced visible only when the view actually took focus.
        if (view.requestFocus()) {
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
    }


    /**
     * Toggles a field's clear icon on every edit, so the icon is shown exactly while that field
     * has text.
     */
    private class MyTextWatcher implements TextWatcher {

        private View view;

        private MyTextWatcher(View view) {
            this.view = view;
        }

        public void onTextChanged(CharSequence s, int start, int before, int count) {
            switch (view.getId()) {

                case R.id.et_cognito_password:
                    // Reads the field itself rather than s; both hold the same text during the
                    // callback.
                    if (!et_cognito_password.getText().toString().equals("")) {
                        iv_clear_cognito_password.setVisibility(View.VISIBLE);
                    } else {
                        iv_clear_cognito_password.setVisibility(View.GONE);
                    }
                    break;
                case R.id.et_cognito_phone:
                    if (!et_cognito_phone.getText().toString().equals("")) {
                        iv_clear_cognito_phone.setVisibility(View.VISIBLE);
                    } else {
                        iv_clear_cognito_phone.setVisibility(View.GONE);

                    }
                    break;
                default:
                    break;
            }

        }

        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        public void afterTextChanged(Editable s) {
            // Applies only to the first field; the password field has no prefix rule.
            if (view.getId() == R.id.et_cognito_phone) {
                if (!s.toString().startsWith(MOBILE_PREFIX)) {
                    et_cognito_phone.setText("");
                    // Moves the cursor to the end after the wipe, matching the setup in
                    // initResources.
                    Selection.setSelection(et_cognito_phone.getText(), et_cognito_phone.getText().length());
                }
            }
        }
    }
}
