/*
 * Reports whether Google Play services can be used on this device.
 */
package au.com.rendadex.pro.util;

import android.content.Context;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;

public class PlatformUtil {
    public static boolean checkGooglePlayServices(Context ctx) {
        GoogleApiAvailability gapi = GoogleApiAvailability.getInstance();
        int resultCode = gapi.isGooglePlayServicesAvailable(ctx);
        // Any other result code, such as missing or out of date, gives false.
        return resultCode == ConnectionResult.SUCCESS;
    }
}
