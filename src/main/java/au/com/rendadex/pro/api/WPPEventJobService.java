package au.com.rendadex.pro.api;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;

import androidx.core.app.NotificationCompat;

import au.com.rendadex.pro.R;
import au.com.rendadex.pro.home.HomeActivity;

/**
 * Class that handles service of Job polling
 */

public class WPPEventJobService extends Service {

    /**
     * Actions accepted by onStartCommand. Any other action does nothing beyond returning
     * START_STICKY.
     */
    public static final String START_FOREGROUND_ACTION = "START_FOREGROUND_ACTION";

    public static final String STOP_FOREGROUND_ACTION = "STOP_FOREGROUND_ACTION";

    /**
     * Period between polls after the first one. The first poll waits 30 s.
     */
    private static final int POLLING_INTERVAL_MILLISEC = 10000;

    /**
     * Differs from the FCM notification id 1, so the foreground notice and message alerts do not
     * replace each other.
     */
    private static final int NOTIFICATION_ID = 22;

    private RxBus eventBus = RxBus.instanceOf();

    /**
     * Created during field initialisation on the main thread, so posted runnables run on the main
     * looper.
     */
    private Handler handler = new Handler();
    private Runnable runnableCode;

    private RendadexPaymentPlatformApiRx wPPApi;

    private static final String NOTIFICATION_CHANNEL_ID = "RENDADEX_NOTIF_CHANNEL";

    @Override
    public void onCreate() {
        super.onCreate();
       }

    /**
    *called when the service is started and takes action and data for perfoming a task
     *when the action is the stop action, the job polling service is stopped
    * */

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent (sticky restart) or a missing action does nothing. The foreground
        // notification is shown before polling is set up.
        if (intent != null && START_FOREGROUND_ACTION.equals(intent.getAction())) {
            showNotification();
            wPPApi = NetworkServiceManagerWPP.getService(RendadexPaymentPlatformApiRx.class);
            initPollingService();
        }
        else if (intent != null && STOP_FOREGROUND_ACTION.equals(intent.getAction())) {
            // Passing true also removes the ongoing notification.
            stopForeground(true);
            stopSelf();
        }

        //START_STICKY --> tells the OS that if the service is killed, it should recreate it but not re-deliver the last intent.
        return Service.START_STICKY;
    }

    //initializing polling service which is also a handler ( periodic service running at a certain interval )
    private void initPollingService() {
        handler.removeCallbacksAndMessages(null);
        runnableCode = new Runnable() {
            @Override
            public void run() {
                // reschedule itself at the polling interval
                handler.postDelayed(this, POLLING_INTERVAL_MILLISEC);
        }};
        // First run after 3*10*1000 = 30000 ms, then every 10000 ms, because the runnable reposts
        // itself.
        handler.postDelayed(runnableCode, 3*10*1000);
    }
    /*
    * NOTIFICATION GENERATION SCRIPTS
    * */

    private void showNotification() {
        Intent notificationIntent = new Intent(this, HomeActivity.class);
        notificationIntent.setAction(Intent.ACTION_MAIN);
        notificationIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, notificationIntent, 0);

        // The logo is reused as the large icon, scaled to 128x128 without filtering.
        Bitmap icon = BitmapFactory.decodeResource(getResources(), R.drawable.rendadex_pro_logo);
        // On API 26 and later the channel must exist before the notification is posted.
        initChannels(this);
        Notification notification = new NotificationCompat.Builder(this, NOTIFICATION_CHANNEL_ID)
                .setContentTitle(getString(R.string.app_name))
                .setTicker(getString(R.string.app_name))
                .setContentText(getString(R.string.connected))
                .setSmallIcon(R.drawable.rendadex_pro_logo)
                .setLargeIcon(Bitmap.createScaledBitmap(icon, 128, 128, false))
                .setContentIntent(pendingIntent)
                .setOngoing(true).build();
        startForeground(NOTIFICATION_ID,
                notification);
    }
    public void initChannels(Context context) {
        // 26 is Android O, the first level with notification channels. The channel's name and
        // description are both its id string.
        if (Build.VERSION.SDK_INT < 26) {
            return;
        }
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        NotificationChannel channel = new NotificationChannel(NOTIFICATION_CHANNEL_ID,NOTIFICATION_CHANNEL_ID, NotificationManager.IMPORTANCE_DEFAULT);
        channel.setDescription(NOTIFICATION_CHANNEL_ID);
        notificationManager.createNotificationChannel(channel);
    }
/*
* END NOTIFICATION GENERATION SCRIPTS
* */

    @Override
    public void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }


}
