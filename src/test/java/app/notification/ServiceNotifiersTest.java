/*
 * Tests the two notifiers against a Service started by Robolectric, after the core has been
 * configured with the app's colour, icons, name and home-launch action and key. The first test
 * checks the ready notification: it must be the foreground one and have the right title, colour,
 * small icon and low-importance "service-vpn" channel. Its tap intent must carry the home-launch
 * action and source 3011 and resolve to MainActivity. The second test checks that after a stop,
 * notification id 1 holds the "Tap to connect" content on a high-importance channel.
 */
package app.notification;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import com.calvidor.proxy.AppConstants;
import com.calvidor.proxy.R;
import com.github.shadowsocks.Core;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ServiceNotifiersTest {
    /**
     * A bare Service is enough here, since the notifiers only need a Service instance to post from
     * and bind to nothing.
     */
    public static class VpnService extends Service {
        @Override
        public IBinder onBind(Intent intent) {
            return null;
        }
    }

    private Service service;
    private NotificationManager manager;

    @Before
    public void setUp() {
        service = Robolectric.setupService(VpnService.class);
        manager = (NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE);
        // As DualApp.configureCore sets up the core.
        Core.a.v(R.color.colorPrimary, R.drawable.ic_notify,
                R.drawable.ic_notification_small_icon, R.mipmap.ic_launcher,
                R.string.app_name, false, "1.0.00",
                service.getPackageName(), "", "", "", "", R.raw.zz,
                AppConstants.HomeLaunchConstants.homeLaunchAction,
                AppConstants.HomeLaunchConstants.homeLaunchSourceKey, true);
    }

    @Test
    public void readyNotificationIsTheForegroundOneAndOpensMainFromANotification() {
        ServiceNotifier.INSTANCE.showNotification(service);

        // The last foreground notification is checked, so the ready notification must have been
        // passed to startForeground, not merely posted.
        Notification n = shadowOf(service).getLastForegroundNotification();
        assertEquals(service.getString(R.string.app_name) + " is ready", n.extras.getString(Notification.EXTRA_TITLE));
        assertEquals(service.getColor(R.color.colorPrimary), n.color);
        assertEquals(R.drawable.ic_notification_small_icon, n.getSmallIcon().getResId());
        assertEquals(NotificationManager.IMPORTANCE_LOW, manager.getNotificationChannel("service-vpn").getImportance());
        Intent tap = shadowOf(n.contentIntent).getSavedIntent();
        assertEquals(AppConstants.HomeLaunchConstants.homeLaunchAction, tap.getAction());
        // A default of -1 lets a missing source extra fail the assertion rather than match.
        assertEquals(3011, tap.getIntExtra(AppConstants.HomeLaunchConstants.homeLaunchSourceKey, -1));
        // Resolving through the package manager checks that the action alone leads to MainActivity
        // in the manifest.
        assertEquals("com.calvidor.proxy.activity.MainActivity",
                service.getPackageManager().resolveActivity(tap, 0).activityInfo.name);
    }

    @Test
    public void stoppedNotificationReplacesTheServiceOne() {
        ServiceNotifier.INSTANCE.showNotification(service);
        DisconnectNotifier.INSTANCE.showStoppedNotification(service);

        // Id 1 is read after both calls and must hold the stopped content, so the later post wins
        // at that id.
        Notification n = shadowOf(manager).getNotification(1);
        assertEquals("Tap to connect", n.extras.getString(Notification.EXTRA_TITLE));
        assertEquals(service.getString(R.string.app_name) + " is stopped because time is up",
                n.extras.getString(Notification.EXTRA_TEXT));
        assertEquals(NotificationManager.IMPORTANCE_HIGH,
                manager.getNotificationChannel(DisconnectNotifier.disconnectChannelId).getImportance());
        assertEquals(AppConstants.HomeLaunchConstants.homeLaunchAction, shadowOf(n.contentIntent).getSavedIntent().getAction());
    }
}
