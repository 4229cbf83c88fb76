package au.com.rendadex.pro.api;

import android.util.Log;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.FirebaseInstanceIdService;

/**
 * Class to handle Instance IDs via Firebase Cloud messaging service
 */

public class WCFirebaseInstanceIDService extends FirebaseInstanceIdService {

    @Override
    public void onTokenRefresh() {
        // The refreshed token is only logged. Nothing in this method passes it on.
        String refreshedToken = FirebaseInstanceId.getInstance().getToken();
        Log.d("FIREBASETOKEN", "Refreshed token: " + refreshedToken);
    }
}
