/*
 * Intro screen with two ways forward: the already-have-an-account text opens CognitoLoginActivity
 * and the get-started button opens CreateAccountActivity.
 */
package au.com.rendadex.pro.activity.merchantonboarding;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import au.com.rendadex.pro.R;
import au.com.rendadex.pro.activity.CognitoLoginActivity;

public class ExplainerActivity extends AppCompatActivity {
    TextView txt_already_have_account = null;
    Button btn_get_started_create_account = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_explainer);

        txt_already_have_account = (TextView) findViewById(R.id.txt_already_have_account);
        btn_get_started_create_account = (Button) findViewById(R.id.btn_get_started_create_account);

        // Neither click finishes this activity, so Back from either screen returns here.
        txt_already_have_account.setOnClickListener(view -> {
            Intent intent = new Intent(ExplainerActivity.this, CognitoLoginActivity.class);
            startActivity(intent);
        });

        btn_get_started_create_account.setOnClickListener(view -> {
            Intent intent = new Intent(ExplainerActivity.this, CreateAccountActivity.class);
            startActivity(intent);
        });
    }
}
