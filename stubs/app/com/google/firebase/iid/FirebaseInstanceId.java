/*
 * Stand-in for com.google.firebase.iid.FirebaseInstanceId (the pom leaves the served class out):
 * the served one asks Google Play services on the device for the push token, which no run here
 * has. This one keeps a token per install in the app's preferences, made on first use, and then
 * sends the instance id event that the served library sent on a new token, so the app's
 * FirebaseInstanceIdService hears of it. Only the members the app calls.
 */
package com.google.firebase.iid;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;

import java.util.UUID;

public class FirebaseInstanceId {
    private static final String PREFS = "com.google.firebase.iid.standin";

    private final Context context;

    private FirebaseInstanceId(Context context) {
        this.context = context;
    }

    public static FirebaseInstanceId getInstance() {
        return new FirebaseInstanceId(FirebaseApp.getInstance().getApplicationContext());
    }

    /** The install's id and token, made on first use. */
    public Task<InstanceIdResult> getInstanceId() {
        String token = getToken();
        String id = token.substring(0, token.indexOf(':'));
        return Tasks.forResult(new InstanceIdResult() {
            @Override
            public String getId() {
                return id;
            }

            @Override
            public String getToken() {
                return token;
            }
        });
    }

    public String getToken() {
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        synchronized (FirebaseInstanceId.class) {
            String token = prefs.getString("token", null);
            if (token != null) {
                return token;
            }
            token = UUID.randomUUID().toString().replace("-", "").substring(0, 11) + ":"
                    + UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString("token", token).commit();
            context.startService(new Intent(FirebaseInstanceIdService.ACTION_INSTANCE_ID_EVENT)
                    .setPackage(context.getPackageName()));
            return token;
        }
    }
}
