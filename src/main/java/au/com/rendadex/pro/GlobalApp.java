/*
 * Application entry point that, on creation, stores itself in a static field and copies API base
 * URLs and lookup keys from string resources into static fields. It then initialises the Cognito
 * helper and Firebase. Static getters expose these values to the rest of the app and return null
 * if read before onCreate runs. Claims and Tenant are shared process-wide objects created when the
 * class loads.
 */
package au.com.rendadex.pro;

import android.util.Log;

import au.com.rendadex.pro.api.model.WPP.ClaimObject.Claims;
import au.com.rendadex.pro.api.model.WPP.Tenant;
import au.com.rendadex.pro.util.CognitoUtil;

import com.google.firebase.FirebaseApp;

import dagger.hilt.android.HiltAndroidApp;

@HiltAndroidApp
public class GlobalApp extends Hilt_GlobalApp {
    public static GlobalApp INSTANCE;
    private static final String TAG = GlobalApp.class.toString();

    private static String API_BASE_URL;
    private static String API_WPP_BASE_URL;
    private static String API_TOKENISATION_BASE_URL;
    private static String API_ABN_LOOKUP_BASE_URL;
    private static String API_ADDRESSIFY_LOOKUP_BASE_URL;
    private static String API_ABN_LOOKUP_KEY;
    private static String API_ADDRESSIFY_LOOKUP_KEY;
    private static String API_APPOINTMENTS_BASE_URL;
    /**
     * Each getter returns this same reference every time, so a change made through it is visible
     * to every other caller.
     */
    private static Claims claims = new Claims();
    private static Tenant tenant =  new Tenant();

    public void onCreate() {
        Log.d(TAG, "App.onCreate()");
        super.onCreate();

        // INSTANCE is set before the init calls below, so code they run can already reach it.
        INSTANCE = this;
        initApi();
        CognitoUtil.init(getApplicationContext());
        FirebaseApp.initializeApp(this);
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
    }

    /**
     * getString and getResources().getString read the same string resources, and the values stay
     * set for the life of the process.
     */
    private void initApi() {
        API_BASE_URL = getString(R.string.api_base_url);
        API_WPP_BASE_URL = getString(R.string.api_base_wpp_url);
        API_TOKENISATION_BASE_URL = getString(R.string.api_tokenisation_base_url);
        API_ABN_LOOKUP_BASE_URL = getResources().getString(R.string.abn_lookup_base_url);
        API_ADDRESSIFY_LOOKUP_BASE_URL = getResources().getString(R.string.addressify_api_base_url);
        API_ABN_LOOKUP_KEY = getResources().getString(R.string.abn_lookup_key);
        API_ADDRESSIFY_LOOKUP_KEY = getResources().getString(R.string.addressify_api_key);
        API_APPOINTMENTS_BASE_URL = getResources().getString(R.string.api_base_appointments_url);
    }

    /**
     * Returns null until onCreate has called initApi.
     */
    public static String getApiBaseUrl() {
        return API_BASE_URL;
    }

    public static String getAppointmentApiUrl() { return API_APPOINTMENTS_BASE_URL; }

    public static String getPaymentPlatformBaseUrl() {
        return API_WPP_BASE_URL;
    }

    public static String getAbnLookUpBaseUrl() {
        return API_ABN_LOOKUP_BASE_URL;
    }

    public static String getAddressifyLookUpBaseUrl() {
        return API_ADDRESSIFY_LOOKUP_BASE_URL;
    }

    public static String getAbnLookUpKey() {
        return API_ABN_LOOKUP_KEY;
    }

    public static String getAddressifyLookUpKey() {
        return API_ADDRESSIFY_LOOKUP_KEY;
    }

    public static String getTokenisationBaseUrl() {
        return API_TOKENISATION_BASE_URL;
    }

    public static Claims getClaims() {
        return claims;
    }

    public static Tenant getTenant() {
        return tenant;
    }
}
