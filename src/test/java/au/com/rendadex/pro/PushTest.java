/*
 * Checks the app's push messaging wiring under Robolectric. Home sends the device token to the
 * backend, and a token refresh reaches the service that logs it. A received push becomes a
 * notification that opens the transaction list. The connected foreground service starts from Home
 * and stops on sign-out. Android does not run services here, so startedService picks the app's
 * start request off the shadow application and each test builds and runs the matching service by
 * hand.
 */
package au.com.rendadex.pro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import au.com.rendadex.pro.activity.TransactionListActivity;
import au.com.rendadex.pro.api.WCFirebaseInstanceIDService;
import au.com.rendadex.pro.api.WCFirebaseMessagingService;
import au.com.rendadex.pro.api.WPPEventJobService;
import au.com.rendadex.pro.home.HomeActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowLog;

/**
 * Jobs 11 and 12: the device token sent from Home, its refresh event, a push message's
 * notification, and the connected service that runs from Home until sign-out.
 */
public class PushTest extends SignedInTestCase {
    /** The next service the app asked Android to start with this action. */
    private static Intent startedService(String action) {
        Application app = RuntimeEnvironment.getApplication();
        Intent[] found = new Intent[1];
        waitUntil("a service start " + action, () -> {
            // Drains every queued service start on each check and keeps the last one with this
            // action; starts with other actions are thrown away and cannot be found by a later
            // call.
            for (Intent i; (i = shadowOf(app).getNextStartedService()) != null; ) {
                if (action.equals(i.getAction())) {
                    found[0] = i;
                }
            }
            return found[0] != null;
        });
        return found[0];
    }

    @Test
    public void homeSendsTheInstallsTokenAndItsRefreshReachesTheService() {
        openHome("ida@example.com");
        // The token is sent in the background after Home opens, so the server is polled until it
        // holds one for this user.
        waitUntil("the token", () -> server.backend.firebaseToken("ida@example.com") != null);
        String token = server.backend.firebaseToken("ida@example.com");

        Intent refresh = startedService("com.google.firebase.INSTANCE_ID_EVENT");
        Application app = RuntimeEnvironment.getApplication();
        // The refresh intent must resolve, through the manifest, to the instance-id service before
        // that service is run with it.
        assertEquals(WCFirebaseInstanceIDService.class.getName(),
                app.getPackageManager().resolveService(refresh, 0).serviceInfo.name);
        Robolectric.buildService(WCFirebaseInstanceIDService.class, refresh).create().startCommand(0, 1);
        // Passes when any log line under this tag contains the token the backend received.
        assertTrue(ShadowLog.getLogsForTag("FIREBASETOKEN").stream().anyMatch(l -> l.msg.contains(token)));
    }

    @Test
    public void pushMessageShowsTheNotificationThatOpensTheTransactions() {
        Application app = RuntimeEnvironment.getApplication();
        // What Google Play services hands the app when the backend pushes a high-priority data message.
        app.sendBroadcast(new Intent("com.google.android.c2dm.intent.RECEIVE").setPackage(app.getPackageName())
                .addFlags(Intent.FLAG_RECEIVER_FOREGROUND)
                .putExtra("from", "123456789012").putExtra("title", "Claim paid").putExtra("body", "$80.00 paid"));
        // Receiving the broadcast makes the app ask for a start of the messaging service, which is
        // then run here with that request.
        Intent delivered = startedService("com.google.firebase.MESSAGING_EVENT");
        Robolectric.buildService(WCFirebaseMessagingService.class, delivered).create().startCommand(0, 1);

        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // The notification is posted under id 1, and not at once, so it is awaited.
        waitUntil("the notification", () -> shadowOf(manager).getNotification(1) != null);
        Notification shown = shadowOf(manager).getNotification(1);
        assertEquals("Claim paid", shadowOf(shown).getContentTitle().toString());
        assertEquals("$80.00 paid", shadowOf(shown).getContentText().toString());
        // The content intent's saved intent shows where tapping the notification leads, and
        // starting it proves that screen opens from it.
        Intent tap = shadowOf(shown.contentIntent).getSavedIntent();
        assertEquals(TransactionListActivity.class.getName(), tap.getComponent().getClassName());
        assertNotNull(start(TransactionListActivity.class, tap));
    }

    @Test
    public void connectedServiceRunsFromHomeUntilSignOut() {
        HomeActivity home = openHome("jo@example.com");
        // The service is built from the start request Home made, so the test fails if Home never
        // asks for it.
        ServiceController<WPPEventJobService> service = Robolectric.buildService(WPPEventJobService.class,
                startedService(WPPEventJobService.START_FOREGROUND_ACTION)).create().startCommand(0, 1);
        // The last foreground notification must show the connected text, and tapping it must open
        // Home.
        Notification ongoing = shadowOf(service.get()).getLastForegroundNotification();
        assertEquals(home.getString(R.string.connected), shadowOf(ongoing).getContentText().toString());
        assertEquals(HomeActivity.class.getName(),
                shadowOf(ongoing.contentIntent).getSavedIntent().getComponent().getClassName());

        clickForDialog(home, R.id.tv_logout);
        confirmDialog();
        // Sign-out sends a stop request; delivering it to the same controller with start id 2 must
        // take the service out of the foreground and stop it.
        service.withIntent(startedService(WPPEventJobService.STOP_FOREGROUND_ACTION)).startCommand(0, 2);
        assertTrue(shadowOf(service.get()).isForegroundStopped());
        assertTrue(shadowOf(service.get()).isStoppedBySelf());
    }
}
