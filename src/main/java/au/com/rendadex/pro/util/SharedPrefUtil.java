/*
 * Saves and restores user data in the app's default SharedPreferences. The profile and referral
 * provider are stored as Gson JSON strings, and the selected practice id is stored as an int. Each
 * preference key is a string resource, so every call needs a Context to resolve it. Loads return
 * null, or -1 for the practice id, when nothing has been stored yet.
 */
package au.com.rendadex.pro.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import au.com.rendadex.pro.R;
import au.com.rendadex.pro.api.model.ReferralProvider;
import au.com.rendadex.pro.api.model.WPP.Profile;

import com.google.gson.Gson;

/**
 * Utility class to support working with Shared preferences.
 */
public class SharedPrefUtil {

    private static Context _context;

    public static void initResources(Context context) {
        _context = context;
    }
    
    public static SharedPreferences provideSharedPreferences(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    /**
     * Each call replaces any profile stored before under the same key.
     */
    public static void storeProviderDetails(Context context, Profile profile) {
        storeObjectAsJson(context, R.string.pref_key_provider, profile);
    }

    public static void storeReferralProviderDetails(Context context, ReferralProvider provider) {
        storeObjectAsJson(context, R.string.pref_key_referral_provider, provider);
    }

    public static ReferralProvider loadReferralProviderDetails(Context context) {
        return retrieveObjectFromJson(context, R.string.pref_key_referral_provider, ReferralProvider.class);
    }

    public static Profile loadProviderDetails(Context context) {
        return retrieveObjectFromJson(context, R.string.pref_key_provider, Profile.class);
    }

    /**
     * Stores the id of the practice selected.
     */
    public static void storePracticeSelected(Context context, int practiceId) {
        SharedPreferences prefs = provideSharedPreferences(context);

        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt(context.getString(R.string.pref_key_practice_details), practiceId);
        // commit writes to storage on the calling thread before returning, and its boolean result
        // is not checked here.
        editor.commit();
    }

    /**
     * Returns the id of the practice last selected, or -1 if none.
     */
    public static int loadPracticeSelected(Context context) {
        SharedPreferences prefs = provideSharedPreferences(context);

        // -1 is returned until storePracticeSelected has been called at least once.
        return prefs.getInt(context.getString(R.string.pref_key_practice_details), -1);
    }

    /**
     * Returns null when the context is null or the key holds no string. Otherwise Gson builds a
     * new object, so changes made to it are not saved until it is stored again.
     */
    private static <T> T retrieveObjectFromJson(Context context, int id, Class<T> classOfT) {
        if(context == null)
            return null;
        SharedPreferences prefs = provideSharedPreferences(context);
        String jsonStr = prefs.getString(context.getString(id), null);
        T object = null;
        Gson gson = new Gson();
        if(jsonStr != null){
            object = gson.fromJson(jsonStr, classOfT);
        }
        return object;
    }

    /**
     * Returns false without writing anything when the context is null. Otherwise it returns true
     * after calling commit.
     */
    private static boolean storeObjectAsJson(Context context, int id, Object value) {
        Gson gson = new Gson();
        String jsonStr = gson.toJson(value);
        boolean result = false;
        if(jsonStr != null && context != null) {
            SharedPreferences prefs = provideSharedPreferences(context);
            SharedPreferences.Editor editor = prefs.edit();
            editor.putString(context.getString(id), jsonStr);
            editor.commit();
            result = true;
        }
        return result;
    }
}
