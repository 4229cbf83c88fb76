package au.com.rendadex.pro.util;

import android.content.Context;
import android.util.Log;

import au.com.rendadex.pro.R;

import com.amazonaws.AmazonServiceException;
import com.amazonaws.ClientConfiguration;
import com.amazonaws.auth.AnonymousAWSCredentials;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoDevice;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUser;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUserPool;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUserSession;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations.AuthenticationContinuation;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations.ChallengeContinuation;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations.MultiFactorAuthenticationContinuation;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.handlers.AuthenticationHandler;
import com.amazonaws.regions.Region;
import com.amazonaws.regions.Regions;
import com.amazonaws.services.cognitoidentityprovider.AmazonCognitoIdentityProviderClient;

import java.util.HashMap;
import java.util.Map;

/**
 * Process-wide holder of the Cognito user pool and of the signed-in user's name, session and
 * device. init must run before any other member is used.
 */
public class CognitoUtil {
    private static final String TAG = CognitoUtil.class.getSimpleName();

    private static CognitoUserPool userPool;
    private static String user;
    private static CognitoUserSession currSession;
    private static CognitoDevice newDevice;

    /**
     * Sign-up field labels mapped to the Cognito attribute names they are sent as.
     */
    private static final Map<String, String> signUpFieldsC2O = new HashMap<>();

    static {
        signUpFieldsC2O.put("Email", "email");
    }

    /**
     * Builds the pool once per process; later calls keep the existing pool. Only a client is
     * created here, so nothing goes to the network.
     */
    public static synchronized void init(Context context) {
        if (userPool != null) {
            return;
        }
        // The client signs nothing, so anonymous credentials are enough for the user pool API.
        AmazonCognitoIdentityProviderClient client = new AmazonCognitoIdentityProviderClient(
                new AnonymousAWSCredentials(), new ClientConfiguration());
        client.setRegion(Region.getRegion(Regions.fromName(context.getString(R.string.cognito_region))));
        // The endpoint is set after the region, so it replaces the region's default endpoint.
        client.setEndpoint(context.getString(R.string.cognito_endpoint));

        // The app client has no secret.
        userPool = new CognitoUserPool(context,
                context.getString(R.string.cognito_user_pool_id),
                context.getString(R.string.cognito_client_id),
                null,
                client);
    }

    /**
     * Null until init has run.
     */
    public static CognitoUserPool getPool() {
        return userPool;
    }

    public static Map<String, String> getSignUpFieldsC2O() {
        return signUpFieldsC2O;
    }

    /**
     * The username last typed or confirmed; it is not cleared on sign-out.
     */
    public static void setUser(String newUser) {
        user = newUser;
    }

    public static String getCurrUser() {
        return user;
    }

    public static synchronized void setCurrSession(CognitoUserSession session) {
        currSession = session;
    }

    /**
     * Returns the stored session while it is valid. Otherwise the pool's current user is asked for
     * its session from the SDK's cached tokens, refreshing them over the network when they have
     * expired, so this must not run on the main thread. Returns null when no signed-in user has
     * tokens, because no credentials are supplied here.
     */
    public static synchronized CognitoUserSession getCurrSession() {
        if (currSession != null && currSession.isValid()) {
            return currSession;
        }
        if (userPool == null) {
            return null;
        }
        CognitoUser currentUser = userPool.getCurrentUser();
        if (currentUser == null || currentUser.getUserId() == null) {
            return null;
        }
        // getSession calls the handler on this thread before it returns.
        currentUser.getSession(new AuthenticationHandler() {
            @Override
            public void onSuccess(CognitoUserSession userSession, CognitoDevice device) {
                currSession = userSession;
            }

            @Override
            public void getAuthenticationDetails(AuthenticationContinuation authenticationContinuation, String userId) {
                // No cached tokens: only a sign-in screen can continue, so the session stays as is.
            }

            @Override
            public void getMFACode(MultiFactorAuthenticationContinuation continuation) {
            }

            @Override
            public void authenticationChallenge(ChallengeContinuation continuation) {
            }

            @Override
            public void onFailure(Exception exception) {
                Log.e(TAG, "Session refresh failed: " + formatException(exception));
            }
        });
        return currSession;
    }

    public static void newDevice(CognitoDevice device) {
        newDevice = device;
    }

    /**
     * Text for an error dialog. Service errors give the service's own message without the request
     * details the SDK appends.
     */
    public static String formatException(Exception exception) {
        String formattedString = "Internal Error";
        if (exception instanceof AmazonServiceException) {
            String errorMessage = ((AmazonServiceException) exception).getErrorMessage();
            if (errorMessage != null && !errorMessage.isEmpty()) {
                formattedString = errorMessage;
            }
        } else if (exception != null && exception.getMessage() != null) {
            formattedString = exception.getMessage();
        }
        Log.e(TAG, " -- Error: " + exception);
        return formattedString;
    }
}
