/*
 * Shows the splash layout for two seconds, then decides where the user goes. It initialises shared
 * preferences, and after the delay the Cognito helper; if the pool has a current user with an id,
 * it fetches that user's session in the background. A valid session leads to the transaction list
 * when the launching intent has a "body" or "title" extra, and to home otherwise. A credentials
 * request, an auth failure or no stored user opens the explainer screen. Each of these routes
 * finishes the splash so back cannot return to it.
 */
package au.com.rendadex.pro.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import au.com.rendadex.pro.R;
import au.com.rendadex.pro.activity.merchantonboarding.ExplainerActivity;
import au.com.rendadex.pro.home.HomeActivity;
import au.com.rendadex.pro.util.CognitoUtil;
import au.com.rendadex.pro.util.SharedPrefUtil;

import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoDevice;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUser;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUserPool;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUserSession;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations.AuthenticationContinuation;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations.ChallengeContinuation;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations.MultiFactorAuthenticationContinuation;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.handlers.AuthenticationHandler;

import java.util.Locale;

public class SplashActivity extends AppCompatActivity {

    /**
     * Delay in milliseconds before the login check runs.
     */
    private final int SPLASH_DISPLAY_LENGTH = 2000;

    /**
     * Receives the result of getSessionInBackground started in the delayed runnable.
     */
    AuthenticationHandler authenticationHandler = new AuthenticationHandler() {
        @Override
        public void onSuccess(CognitoUserSession cognitoUserSession, CognitoDevice device) {
            Log.e("Login","Auth Success");

            Bundle extras = getIntent().getExtras();
            // Either extra being present is enough. For example, an intent carrying only "title"
            // still opens the transaction list.
            if(extras != null && (extras.get("body") != null || extras.get("title") != null)){
                goToTransactionsActivity();
            }else {
                goToHomeActivity();
            }

        }

        @Override
        public void getAuthenticationDetails(AuthenticationContinuation authenticationContinuation, String username) {
            Locale.setDefault(Locale.US);
            Log.v("username", "=---username====" + username);
            Intent intent = new Intent(SplashActivity.this, ExplainerActivity.class);
            startActivity(intent);
            finish();
        }

        @Override
        public void getMFACode(MultiFactorAuthenticationContinuation multiFactorAuthenticationContinuation) {
        }

        @Override
        public void authenticationChallenge(ChallengeContinuation continuation) {

        }

        @Override
        public void onFailure(Exception e) {
            Log.e("Login", "Auth Failure", e);
            Intent intent = new Intent(SplashActivity.this, ExplainerActivity.class);
            startActivity(intent);
            finish();
        }



    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        //simple way to store pairs of key-values
        SharedPrefUtil.initResources(getApplicationContext());

        initResources();
    }

    private void initResources() {
        // setStatusBarColor exists only from API level 21, hence the version check.
        if (Build.VERSION.SDK_INT >= 21) {
            getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.colorWhite));
        }
        new Handler().postDelayed(new Runnable() {

            /*
             * Showing splash screen with a timer.
             */

            @Override
            public void run() {
                // This method will be executed once the timer is over
                //Verify login credentials
                CognitoUtil.init(getApplicationContext());

                CognitoUserPool pool = CognitoUtil.getPool();
                String userId = null;
                boolean userExists = false;

                // userExists becomes true only when the pool, its current user and that user's id
                // are all non-null.
                if (pool != null){
                    CognitoUser user = pool.getCurrentUser();

                    if (user != null){
                        userId = user.getUserId();
                        if (userId != null){
                            userExists = true;
                        }
                    }
                }



                if (userExists){
                    CognitoUtil.setUser(userId);
                    // The id is recorded in the helper before the session request, whose outcome
                    // arrives in authenticationHandler.
                    CognitoUtil.getPool().getUser(userId).getSessionInBackground(authenticationHandler);
                }else{
                    Intent intent = new Intent(SplashActivity.this, ExplainerActivity.class);
                    startActivity(intent);
                    finish();
                }

            }
        }, SPLASH_DISPLAY_LENGTH);
    }

    private void goToHomeActivity() {
        startActivity(new Intent(this, HomeActivity.class));
        finish();
    }

    private void goToTransactionsActivity() {
        startActivity(new Intent(this, TransactionListActivity.class));
        finish();
    }
}
