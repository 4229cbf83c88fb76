/*
 * Turns each incoming Firebase Cloud Messaging message into a system notification that opens
 * TransactionListActivity. onCreate registers the notification channel on Android 8.0 and later.
 * onMessageReceived logs the sender and data payload and hands the payload to sendNotification,
 * which takes the title and body from its keys or falls back to string resources. Every
 * notification is posted under the same id on that channel.
 */
package au.com.rendadex.pro.api;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import au.com.rendadex.pro.R;
import au.com.rendadex.pro.activity.TransactionListActivity;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Map;

/***
 * Class to handle Messages via Firebase Cloud messaging service
 */

public class WCFirebaseMessagingService extends FirebaseMessagingService {

    private static String TAG = WCFirebaseMessagingService.class.getSimpleName();
    public static final String NOTIFICATION_CHANNEL_ID = "default";
    NotificationCompat.Builder builder;
    private NotificationManager mNotificationManager;
    /**
     * A single fixed id means each new notification replaces the one still shown instead of adding
     * another.
     */
    public static final int NOTIFICATION_ID = 1;

    @Override
    public void onCreate() {
        super.onCreate();
        // Creating Notification Channel

        createNotificationChannel();

    }


    private void createNotificationChannel() {
        // Channels exist only from API 26, and below that notifications are posted without one.
        // Creating a channel that already exists with the same values does nothing, so running
        // this each time the service is created adds no duplicate.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return;
        }
        CharSequence name = getString(R.string.notification_channel_name);
        String description = getString(R.string.notification_channel_description);
        int importance = NotificationManager.IMPORTANCE_DEFAULT;
        NotificationChannel channel = new NotificationChannel(NOTIFICATION_CHANNEL_ID, name, importance);
        channel.setDescription(description);
        NotificationManager notificationManager = getSystemService(NotificationManager.class);
        notificationManager.createNotificationChannel(channel);
    }


    /**
     * Callback invoked when a new message is
     * received on the firebase service.
     *
     * @param message
     */

    @Override
    public void onMessageReceived(RemoteMessage message) {

        Log.d(TAG, "on Message Received : Firebase");
        String from = message.getFrom();
        Log.d(TAG, "FirebaseGetMsg : " + from);

        Map<String, String> payload = message.getData();


        if (payload != null && payload.size() > 0) {
            Log.d(TAG, "Message data payload: " + message.getData());
        }


        // This is called even when the payload is empty, in which case the default title and
        // message are shown.
        sendNotification(payload);
        Log.d(TAG, "Ending onMessageReceived() firebase");
    }

    /**
     * Method to populate the notification information sent from the firebase messaging service
     *
     * @param message
     */
    private void sendNotification(final Map message) {
        Log.d(TAG, "Sending Notification Message = " + message.toString());

        mNotificationManager = (NotificationManager) this.getSystemService(Context.NOTIFICATION_SERVICE);

        String append = this.getString(R.string.notification_title);
        String notificationMsg = this.getString(R.string.notification_msg);
        // A message without a title or body key keeps the default string resource for that part;
        // for example, a payload with only a body gets the default title.
        if (message.get("title") != null) {

            Log.d(TAG, "The Title is " + message.get("title"));
            append = message.get("title").toString();
        }

        if (message.get("body") != null) {
            Log.d(TAG, "The Body is " + message.get("body"));
            notificationMsg = message.get("body").toString();
        }


        // The title is passed to the opened activity as the extra alertGCMMessage; the body is
        // not.
        Intent notificationIntent = new Intent(this, TransactionListActivity.class);

        // Intent for Notification Intent
        notificationIntent.putExtra("alertGCMMessage", append);

        // Pending Intent
        PendingIntent pendingNotificationIntent = PendingIntent.getActivity(this, 0, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT);

        // Builder for notification
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, NOTIFICATION_CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_fcm_icon)
                .setContentTitle(append)
                .setContentText(notificationMsg)
                .setAutoCancel(true);

        // Request code 0 with FLAG_UPDATE_CURRENT reuses one pending intent, so its extra is
        // updated to the latest title. setAutoCancel removes the notification when it is tapped.
        builder.setContentIntent(pendingNotificationIntent);

        // Push Notification
        mNotificationManager.notify(NOTIFICATION_ID, builder.build());
    }


}
