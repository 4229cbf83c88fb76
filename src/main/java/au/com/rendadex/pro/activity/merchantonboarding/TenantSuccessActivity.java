/*
 * Shows a success screen whose title, message and continue action depend on the source extra:
 * pwdSuccess, bankAccountSuccess, addProviderSuccess, or anything else, a missing extra included,
 * as account created. In every case the subtitle is hidden, and tapping continue starts the next
 * activity and finishes this one. Paths to HomeActivity pass reloadHome as true.
 */
package au.com.rendadex.pro.activity.merchantonboarding;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import au.com.rendadex.pro.CustomFontTextView;
import au.com.rendadex.pro.R;
import au.com.rendadex.pro.activity.CognitoLoginActivity;
import au.com.rendadex.pro.home.HomeActivity;

public class TenantSuccessActivity extends AppCompatActivity {
    private CustomFontTextView title_text = null, message_text = null, subtitle_text = null, tv_continue = null;
    /**
     * Starts empty, so the equals checks below fall through to the account-created branch when no
     * source extra was sent.
     */
    private String source = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tenant_creation_success);
        initResources();
    }

    private void initResources() {
        //get intent info
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            if (bundle.containsKey("source")) {
                source = bundle.getString("source");
            }
        }

        title_text = (CustomFontTextView) findViewById(R.id.title_text);
        message_text = (CustomFontTextView) findViewById(R.id.message_text);
        subtitle_text = (CustomFontTextView) findViewById(R.id.subtitle_text);
        tv_continue = (CustomFontTextView) findViewById(R.id.tv_continue);

        // The title is set to 20 units, which setTextSize treats as scaled pixels.
        title_text.setTextSize(20.0f);

        // Matching is exact and case-sensitive; a value such as PwdSuccess goes to the default
        // branch.
        if (source.equals("pwdSuccess")) {
            title_text.setText("Password reset success!");
            message_text.setText("Login to Rendadex Pro to start processing payments and claims.");
            subtitle_text.setVisibility(View.GONE);
            tv_continue.setText("Login to Rendadex Pro");
            // After a password reset, continue leads to login instead of home, with no reloadHome
            // extra.
            tv_continue.setOnClickListener(view -> {
                Intent intent = new Intent(TenantSuccessActivity.this, CognitoLoginActivity.class);
                startActivity(intent);
                finish();
            });
        } else if (source.equals("bankAccountSuccess")) {
            title_text.setText("Bank account added!");
            message_text.setText("Please allow us 24 hours to verify your bank details. In the meantime you can start adding your healthcare providers.");
            subtitle_text.setVisibility(View.GONE);
            tv_continue.setText("Add a Provider");
            tv_continue.setOnClickListener(view -> {
                Intent intent = new Intent(TenantSuccessActivity.this, HomeActivity.class);
                // The flag is passed for HomeActivity to read on arrival.
                intent.putExtra("reloadHome",true);
                startActivity(intent);
                finish();
            });
        } else if (source.equals("addProviderSuccess")) {
            title_text.setText("Provider added!");
            message_text.setText("You are ready to start transacting.");
            subtitle_text.setVisibility(View.GONE);
            tv_continue.setText("Back to home screen");
            tv_continue.setOnClickListener(view -> {
                Intent intent = new Intent(TenantSuccessActivity.this, HomeActivity.class);
                intent.putExtra("reloadHome",true);
                startActivity(intent);
                finish();
            });
        } else {
            title_text.setText("Account created");
            message_text.setText("You're nearly ready to process payments and claims. Add your bank account details and a provider to start transacting.");
            subtitle_text.setVisibility(View.GONE);
            // This branch sets no continue text, so the label from the layout is shown.
            tv_continue.setOnClickListener(view -> {
                Intent intent = new Intent(TenantSuccessActivity.this, HomeActivity.class);
                intent.putExtra("reloadHome",true);
                startActivity(intent);
                finish();
            });
        }
    }
}
