package com.google.android.gms.location;

import android.app.Activity;
import android.content.Context;

/**
 * Stand-in for Play services' LocationServices (play-services-location 17.0.0), whose clients work
 * through the Play services app, which this host lacks. It hands out the two clients the app calls;
 * they answer from the device's own LocationManager, which a run can set.
 */
public class LocationServices {

    public static FusedLocationProviderClient getFusedLocationProviderClient(Activity activity) {
        return new FusedLocationProviderClient(activity);
    }

    public static FusedLocationProviderClient getFusedLocationProviderClient(Context context) {
        return new FusedLocationProviderClient(context);
    }

    public static SettingsClient getSettingsClient(Activity activity) {
        return new SettingsClient(activity);
    }

    public static SettingsClient getSettingsClient(Context context) {
        return new SettingsClient(context);
    }
}
