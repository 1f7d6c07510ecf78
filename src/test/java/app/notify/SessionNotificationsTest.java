/*
 * Drives the session notifications through DualApp, the manifest's application, with the connect
 * duration set to 3600_000. The first test feeds onTimeTick values and switches the static
 * inBackground flag. It expects exactly one reminder in the background near the limit, never a
 * repeat. The second test runs the real CountdownTimer to its end in the background. It expects
 * the stopped notification, whose tap opens MainActivity with its own notify_key.
 */
package app.notify;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.calvidor.proxy.DualApp;
import com.calvidor.proxy.R;
import com.calvidor.proxy.activity.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import prefs.AppPrefs;
import utils.CountdownTimer;

/** The session's notifications, as DualApp posts them (the manifest's application). */
@RunWith(RobolectricTestRunner.class)
public class SessionNotificationsTest {
    private DualApp app;
    private NotificationManager manager;

    @Before
    public void setUp() {
        app = (DualApp) RuntimeEnvironment.getApplication();
        manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        AppPrefs.setConnectDuration(3600_000);
    }

    @After
    public void tearDown() {
        // inBackground is static and would otherwise leak into the next test.
        DualApp.inBackground = false;
    }

    @Test
    public void timeReminderIsPostedOnceInTheBackgroundNearTheLimit() {
        // Worked trace: 3400 in the foreground posts nothing, and 3200 in the background posts
        // nothing. 3400 in the background then posts the reminder, and 3401 after cancelAll posts
        // nothing again.
        app.onTimeTick(3400);
        DualApp.inBackground = true;
        app.onTimeTick(3200);
        idle();
        assertEquals(0, shadowOf(manager).size());

        app.onTimeTick(3400);
        idle();
        Notification reminder = shadowOf(manager).getNotification(NotificationHelper.FIVE_MIN_NOTIFY_ID);
        assertEquals(app.getString(R.string.notification_five_min_left_title), reminder.extras.getString(Notification.EXTRA_TITLE));
        assertEquals(MainActivity.class.getName(), tapped(reminder).getComponent().getClassName());

        manager.cancelAll();
        app.onTimeTick(3401);
        idle();
        assertEquals(0, shadowOf(manager).size());
    }

    @Test
    public void sessionEndingInTheBackgroundPostsTheStoppedNotification() {
        // Each notification's tap carries its own key, not one of an earlier notification.
        NotificationHelper.showVpnNotification(app, R.string.notification_secure_title, R.string.notification_secure_content, 1);
        NotificationHelper.showVpnNotification(app, R.string.notification_secure_title, R.string.notification_secure_content, 2);
        // After the second post the tap carries key 2, not the 1 from the first post under the
        // same id.
        assertEquals(2, tapped(shadowOf(manager).getNotification(NotificationHelper.VPN_NOTIFY_ID)).getIntExtra("notify_key", -1));
        DualApp.inBackground = true;
        CountdownTimer.getInstance().setDuration(1000);
        CountdownTimer.getInstance().start();
        // The test relies on 2 s of main-looper time being enough for the countdown started with
        // setDuration(1000) to finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        Notification stopped = shadowOf(manager).getNotification(NotificationHelper.DISCONNECT_NOTIFY_ID);
        assertEquals(app.getString(R.string.notification_stop_title), stopped.extras.getString(Notification.EXTRA_TITLE));
        Intent tap = tapped(stopped);
        assertEquals(MainActivity.class.getName(), tap.getComponent().getClassName());
        // The stopped notification's tap is expected to carry key 3.
        assertEquals(3, tap.getIntExtra("notify_key", -1));
    }

    private static Intent tapped(Notification n) {
        return shadowOf(n.contentIntent).getSavedIntent();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
