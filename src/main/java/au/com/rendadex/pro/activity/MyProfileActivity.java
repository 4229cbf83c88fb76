/*
 * Shows the provider's details for the selected practice as a read-only form and returns to the
 * home screen on submit or back. initResources binds the views, wires the clear icons and the
 * submit area, then loads the stored profile and fills the header, business name and image from
 * the first billing entity of the selected account. It leaves the email and phone fields empty and
 * disables all four fields. submitForm runs four validators in order and stops at the first
 * failure, which swaps that field's hint for an error text and focuses the field. The inner
 * TextWatcher toggles a field's clear icon and reruns its validator as the text changes.
 */
package au.com.rendadex.pro.activity;

import android.content.Intent;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Patterns;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import au.com.rendadex.pro.CircleTransform;
import au.com.rendadex.pro.R;
import au.com.rendadex.pro.api.model.WPP.BillingEntity;
import au.com.rendadex.pro.api.model.WPP.Profile;
import au.com.rendadex.pro.home.HomeActivity;
import au.com.rendadex.pro.util.PracticeSelectedUtil;
import au.com.rendadex.pro.util.SharedPrefUtil;
import au.com.rendadex.pro.util.StringUtils;

import com.google.android.material.textfield.TextInputLayout;
import com.squareup.picasso.Picasso;

/**
 * <h1>MyProfileActivity</h1>
 * <p>
 * Shows the view of My Profile activity.
 * Information shown is not editable.
 */

public class MyProfileActivity extends BaseActivity {

    private Toolbar toolbar;
    /**
     * Drawer icons and titles read from resources and handed to set for the navigation drawer.
     */
    private TypedArray navMenuIcons;
    private String[] navMenuTitles;

    private ImageView iv_provider_image;
    private TextView tv_provider_name;
    private TextView tv_provider_address;
    private TextInputLayout til_business_name;
    private EditText et_business_name;
    private ImageView iv_clear_business_name;
    private TextInputLayout til_email;
    private EditText et_email;
    private ImageView iv_clear_email;
    private TextInputLayout til_phone_number;
    private EditText et_phone_number;
    private ImageView iv_clear_phone_number;
    private TextInputLayout til_mobile_number;
    private EditText et_mobile_number;
    private ImageView iv_clear_mobile_number;
    private RelativeLayout rl_bottom;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_profile);
        initResources();
    }

    private void initResources() {
        toolbar = findViewById(R.id.tool_bar);
        setSupportActionBar(toolbar);
        setupToolbar(R.string.profile_heading);

        //Make left side navigation header data in a list and pass this list in Navigation Drawer
        navMenuTitles = getResources().getStringArray(R.array.nav_drawer_items);

        // nav drawer icons from resources
        navMenuIcons = getResources()
                .obtainTypedArray(R.array.nav_drawer_icons);

        //Set Data in Navigation Drawer
        set(navMenuTitles, navMenuIcons); // application specific code

        iv_provider_image = findViewById(R.id.iv_provider_image);
        tv_provider_name = findViewById(R.id.tv_provider_name);
        tv_provider_address = findViewById(R.id.tv_provider_address);
        til_business_name = findViewById(R.id.til_business_name);
        til_email = findViewById(R.id.til_email);
        til_phone_number = findViewById(R.id.til_phone_number);
        til_mobile_number = findViewById(R.id.til_mobile_number);
        et_business_name = findViewById(R.id.et_business_name);
        et_email = findViewById(R.id.et_email);
        et_phone_number = findViewById(R.id.et_phone_number);
        et_mobile_number = findViewById(R.id.et_mobile_number);
        iv_clear_business_name = findViewById(R.id.iv_clear_business_name);
        iv_clear_email = findViewById(R.id.iv_clear_email);
        iv_clear_phone_number = findViewById(R.id.iv_clear_phone_number);
        iv_clear_mobile_number = findViewById(R.id.iv_clear_mobile_number);
        rl_bottom = findViewById(R.id.rl_bottom);

        // Each clear icon empties only its own field.
        iv_clear_business_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                et_business_name.setText("");
            }
        });

        iv_clear_email.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                et_email.setText("");
            }
        });

        iv_clear_phone_number.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                et_phone_number.setText("");
            }
        });

        iv_clear_mobile_number.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                et_mobile_number.setText("");
            }
        });

        // The whole bottom layout acts as the submit button.
        rl_bottom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                submitForm();
            }
        });

        //get provider data
        Profile providerProfile = SharedPrefUtil.loadProviderDetails(this);

        // With no stored profile, the header and fields keep their layout defaults.
        if (providerProfile != null) {
            int selectedPracticeIndex = PracticeSelectedUtil.getPracticeIdIndex(
                    providerProfile, SharedPrefUtil.loadPracticeSelected(this)
            );
            // Only the first billing entity of the selected account is shown; an empty list leaves
            // the screen unfilled.
            if (providerProfile.getProAccounts().get(selectedPracticeIndex).getBillingEntities().size() > 0) {
                BillingEntity billingEntity = providerProfile.getProAccounts().get(selectedPracticeIndex).getBillingEntities().get(0);
                tv_provider_name.setText(billingEntity.getProviderName());
                tv_provider_address.setText(StringUtils.formatProviderAddress(billingEntity.getAddress()));
                et_business_name.setText(billingEntity.getProviderName());
                // Moves the cursor to the end of the text, e.g. after a nine-character name the
                // selection sits at 9.
                et_business_name.setSelection(et_business_name.length());
                et_email.setText("");
                et_email.setSelection(et_email.length());
                et_phone_number.setText("");
                et_phone_number.setSelection(et_phone_number.length());
                et_mobile_number.setText("");
                et_mobile_number.setSelection(et_mobile_number.length());
                // The fields are disabled after filling so the screen stays read-only; the
                // validators still read them on submit.
                et_business_name.setEnabled(false);
                et_email.setEnabled(false);
                et_phone_number.setEnabled(false);
                et_mobile_number.setEnabled(false);
                // Picasso loads the image asynchronously, applies CircleTransform and sets the
                // result on the view when it arrives.
                Picasso.with(this).load(billingEntity.getImageURL()).transform(new CircleTransform()).into(iv_provider_image);
            }
        }
    }

    /**
     * The validators run in the fixed order name, email, phone, mobile, and the first false
     * returns at once, so each attempt shows at most one error and focuses that field. Only when
     * all four pass is the home screen started and this activity finished.
     */
    private void submitForm() {
        if (!validateName()) {
            return;
        }

        if (!validateEmail()) {
            return;
        }

        if (!validatePhoneNumber()) {
            return;
        }

        if (!validateMobileNumber()) {
            return;
        }

        Intent intent = new Intent(MyProfileActivity.this, HomeActivity.class);
        startActivity(intent);
        finish();
    }

    private boolean validateName() {
        // Trimming means a value of only spaces counts as empty.
        if (et_business_name.getText().toString().trim().isEmpty()) {
            til_business_name.setHint(getResources().getString(R.string.err_msg_business_name));
            requestFocus(et_business_name);
            return false;
        } else {
            til_business_name.setHint(getResources().getString(R.string.business_name_hint));
        }
        return true;
    }

    private boolean validateEmail() {
        String email = et_email.getText().toString().trim();

        if (email.isEmpty() || !isValidEmail(email)) {
            // The error is shown by replacing the floating hint, not through TextInputLayout's
            // error text; a later passing check restores the normal hint.
            til_email.setHint(getResources().getString(R.string.err_msg_email));
            requestFocus(et_email);
            return false;
        } else {
            til_email.setHint(getResources().getString(R.string.email_hint));
        }

        return true;
    }

    private boolean validatePhoneNumber() {
        if (et_phone_number.getText().toString().trim().isEmpty()) {
            til_phone_number.setHint(getResources().getString(R.string.err_msg_phone_number));
            requestFocus(et_phone_number);
            return false;
        } else {
            til_phone_number.setHint(getResources().getString(R.string.phone_number_hint));
        }
        return true;
    }

    private boolean validateMobileNumber() {
        if (et_mobile_number.getText().toString().trim().isEmpty()) {
            til_mobile_number.setHint(getResources().getString(R.string.err_msg_mobile_number));
            requestFocus(et_mobile_number);
            return false;
        } else {
            til_mobile_number.setHint(getResources().getString(R.string.mobile_number_hint));
        }
        return true;
    }

    /**
     * TextUtils.isEmpty also returns true for null, so the matcher is never given a null input.
     */
    private static boolean isValidEmail(String email) {
        return !TextUtils.isEmpty(email) && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    private void requestFocus(View view) {
        // The keyboard mode is changed only if the view actually took focus.
        if (view.requestFocus()) {
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
    }

    /**
     * super runs first, then HomeActivity is started with CLEAR_TOP, so if a home screen is
     * already in the task the activities above it are removed instead of a second copy being
     * stacked on them.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        Intent intent = new Intent(MyProfileActivity.this, HomeActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

    /**
     * Bound to one field; the id of the view given to the constructor picks which clear icon and
     * validator it drives.
     */
    private class MyTextWatcher implements TextWatcher {

        private View view;

        private MyTextWatcher(View view) {
            this.view = view;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

            // Shows the field's clear icon only while the field has text, and hides it with GONE
            // so it takes no space when the field is empty.
            switch (view.getId()) {
                case R.id.et_business_name:
                    if (!et_business_name.getText().toString().equals("")){
                        iv_clear_business_name.setVisibility(View.VISIBLE);
                    } else {
                        iv_clear_business_name.setVisibility(View.GONE);
                    }
                    break;
                case R.id.et_email:
                    if (!et_email.getText().toString().equals("")){
                        iv_clear_email.setVisibility(View.VISIBLE);
                    } else {
                        iv_clear_email.setVisibility(View.GONE);
                    }
                    break;
                case R.id.et_phone_number:
                    if (!et_phone_number.getText().toString().equals("")){
                        iv_clear_phone_number.setVisibility(View.VISIBLE);
                    } else {
                        iv_clear_phone_number.setVisibility(View.GONE);
                    }
                    break;
                case R.id.et_mobile_number:
                    if (!et_mobile_number.getText().toString().equals("")){
                        iv_clear_mobile_number.setVisibility(View.VISIBLE);
                    } else {
                        iv_clear_mobile_number.setVisibility(View.GONE);
                    }
                    break;
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Reruns the matching validator after every edit, so the hint flips between error and
            // normal text as the user types; e.g. clearing the email field swaps in the email
            // error hint.
            switch (view.getId()) {
                case R.id.et_business_name:
                    validateName();
                    break;
                case R.id.et_email:
                    validateEmail();
                    break;
                case R.id.et_phone_number:
                    validatePhoneNumber();
                    break;
                case R.id.et_mobile_number:
                    validateMobileNumber();
                    break;
            }
        }
    }
}
