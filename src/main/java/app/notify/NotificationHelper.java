/*
 * Builds and posts the app's status notifications: an ongoing VPN notice, a secure-network prompt,
 * a high-speed prompt, a disconnected notice and a time-left reminder. Each show method creates
 * its channel on O and later (when the manager is available), builds a high-priority notification
 * whose tap opens MainActivity through a PendingIntent, and posts it under a fixed id, so a repeat
 * call replaces the earlier posting of the same kind. The three methods that take no Context read
 * the application context from DualApp and record in AppPrefs that a notification was sent. Of
 * those, only the secure and high-speed prompts also log an analytics event.
 */
package app.notify;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import app.referrer.AnalyticsTracker;

import com.calvidor.proxy.AppConstants;
import com.calvidor.proxy.DualApp;
import com.calvidor.proxy.R;
import com.calvidor.proxy.activity.MainActivity;

import prefs.AppPrefs;
import app.utils.AppLogger;
import util.ImageUtils;

public class NotificationHelper {
    public static final String TAG = "NotifyManager";
    /**
     * The system keys channels on these ids, while names and the description are only what users
     * see in settings, so changing an id creates a new channel rather than renaming the old one.
     */
    public static final String DUAL_CHANNEL_ID = "Dual Vpn Channel id";
    public static final String VPN_CHANNEL_NAME = "Vpn Channel";
    public static final String DISCONNECT_CHANNEL_ID = "Disconnect Channel Id";
    public static final String DISCONNECT_CHANNEL_NAME = "VPN Disconnect Channel";
    public static final int DISCONNECT_NOTIFY_ID = 9000;
    public static final String SECURE_CHANNEL_ID = "Secure Channel Id";
    public static final String SECURE_CHANNEL_NAME = "Secure Channel";
    public static final String HIGH_SPEED_CHANNEL_ID = "Hige Speed Channel Id";
    public static final String HIGH_SPEED_CHANNEL_NAME = "Hige Speed Channel";
    public static final String CHANNEL_DESCRIPTION = "this is Vpn channel!";
    /**
     * Notification ids differ per kind, so posting one kind replaces only the earlier posting of
     * that same kind and leaves the others in place.
     */
    public static final int VPN_NOTIFY_ID = 789;
    public static final int SECURE_NOTIFY_ID = 9001;
    public static final int HIGH_SPEED_NOTIFY_ID = 9002;
    public static final int FIVE_MIN_NOTIFY_ID = 799;

    /**
     * Tap target for showVpnNotification, carrying notifyKey as the "notify_key" extra; extras do
     * not make two PendingIntents differ, only the request code and intent target do.
     */
    public static Intent createMainIntent(Context ctx, int notifyKey) {
        Intent intent = new Intent(ctx, MainActivity.class);
        intent.putExtra("notify_key", notifyKey);
        return intent;
    }

    /**
     * Posts or replaces the VPN status notification under VPN_NOTIFY_ID, with titleRes and
     * contentRes as string resource ids. Any exception, such as an unknown resource id, is printed
     * and swallowed, so nothing is posted and the caller is not told.
     */
    public static void showVpnNotification(Context ctx, int titleRes, int contentRes, int notifyKey) {
        try {
            final String channelId = DUAL_CHANNEL_ID;
            NotificationManager notificationManager = (NotificationManager) ctx.getSystemService(Context.NOTIFICATION_SERVICE);
            NotificationCompat.Builder notificationBuilder;
            // From O on the builder takes a channel id; the single-argument constructor is only
            // used below O.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                notificationBuilder = new NotificationCompat.Builder(ctx, channelId);
            } else {
                notificationBuilder = new NotificationCompat.Builder(ctx);
            }
            // Ongoing keeps the notification from being swiped away, while auto-cancel removes it
            // once it is tapped.
            notificationBuilder.setSmallIcon(R.mipmap.ic_launcher)
                    .setOngoing(true)
                    .setContentTitle(ctx.getString(titleRes))
                    .setContentText(ctx.getString(contentRes))
                    .setWhen(System.currentTimeMillis())
                    .setAutoCancel(true);
            // Priority only takes effect below O; from O on the channel importance set further
            // down decides how it is shown.
            notificationBuilder.setPriority(NotificationCompat.PRIORITY_HIGH);
            // 自定义点击通知动作
            Intent intent = createMainIntent(ctx, notifyKey);
            PendingIntent contentIntent;
            // From S a PendingIntent must declare its mutability, so FLAG_IMMUTABLE is added
            // there. Below S, FLAG_CANCEL_CURRENT drops any earlier PendingIntent with the same
            // target and request code 0 and makes a new one carrying the current notifyKey.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                contentIntent = PendingIntent.getActivity(ctx, 0, intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
            } else {
                contentIntent = PendingIntent.getActivity(ctx, 0, intent, PendingIntent.FLAG_CANCEL_CURRENT);
            }
            notificationBuilder.setContentIntent(contentIntent);

            // Channel creation runs on every call; for an existing id it keeps the channel and
            // only refreshes its name and description. It has to happen before notify on O and
            // later, because a post to a missing channel is not shown.
            if (null != notificationManager) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    int importance = NotificationManager.IMPORTANCE_HIGH;
                    NotificationChannel mChannel = new NotificationChannel(channelId, VPN_CHANNEL_NAME, importance);
                    mChannel.setDescription(CHANNEL_DESCRIPTION);
                    notificationManager.createNotificationChannel(mChannel);
                }
                notificationManager.notify(VPN_NOTIFY_ID, notificationBuilder.build());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Posts the secure-network prompt. The sent flag is written first, so it is set even if
     * posting throws; the manager is not null-checked and nothing is caught here, so failures
     * reach the caller.
     */
    public static void showSecureNotification() {
        AppPrefs.setNotificationSent(true);
        Context ctx = DualApp.getAppContext();
        NotificationManager notificationManager = (NotificationManager) ctx.getSystemService(Context.NOTIFICATION_SERVICE);
        NotificationCompat.Builder notificationBuilder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationBuilder = new NotificationCompat.Builder(ctx.getApplicationContext(), SECURE_CHANNEL_ID);
            int importance = NotificationManager.IMPORTANCE_HIGH;
            NotificationChannel mChannel = new NotificationChannel(SECURE_CHANNEL_ID, SECURE_CHANNEL_NAME, importance);
            mChannel.setDescription(CHANNEL_DESCRIPTION);
            notificationManager.createNotificationChannel(mChannel);
            notificationBuilder.setChannelId(SECURE_CHANNEL_ID);
        } else {
            // Both branches pass the channel id, and below O the compat builder does not use it,
            // so this branch differs only in not creating the channel.
            notificationBuilder = new NotificationCompat.Builder(ctx.getApplicationContext(), SECURE_CHANNEL_ID);
        }

        notificationBuilder.setPriority(NotificationCompat.PRIORITY_HIGH);

        // 自定义点击通知动作
        Intent intent = new Intent(ctx, MainActivity.class);
        PendingIntent contentIntent;
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Tags the intent with wifiKey under fromKey, which distinguishes it from the speedKey
        // used by the high-speed prompt.
        intent.putExtra(AppConstants.IntentExtraKeys.fromKey, AppConstants.IntentExtraKeys.wifiKey);
        // Using SECURE_NOTIFY_ID as the request code keeps this PendingIntent apart from the other
        // MainActivity ones, since the extras alone would not. Below S, FLAG_UPDATE_CURRENT
        // refreshes the extras of an existing match.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            contentIntent = PendingIntent.getActivity(ctx, SECURE_NOTIFY_ID, intent, PendingIntent.FLAG_IMMUTABLE);
        } else {
            contentIntent = PendingIntent.getActivity(ctx, SECURE_NOTIFY_ID, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        }
        // One PendingIntent serves as both the tap action and the full-screen intent, and the true
        // argument marks that intent as high priority.
        notificationBuilder.setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(ctx.getString(R.string.notification_secure_title))
                .setContentText(ctx.getString(R.string.notification_secure_content))
                .setWhen(System.currentTimeMillis())
                .setContentIntent(contentIntent)
                .setFullScreenIntent(contentIntent, true);

        // The large icon is optional: if the launcher drawable cannot be turned into a bitmap, the
        // notification is posted without one.
        Bitmap largeIcon = ImageUtils
                .drawableToBitmap(ctx.getResources().getDrawable(R.mipmap.ic_launcher, null));
        if (largeIcon != null) {
            notificationBuilder.setLargeIcon(largeIcon);
        }
        notificationManager.notify(SECURE_NOTIFY_ID, notificationBuilder.build());

        AppLogger.d(TAG, "showSecureNotif");

        AnalyticsTracker.getInstance(DualApp.getAppContext()).logStringEvent("Noti_send", "wifi");
    }

    /**
     * Same flow as showSecureNotification, with its own channel, request code, notification id,
     * texts, speedKey extra and "speed" analytics label. Keeping these values distinct is what
     * keeps the two prompts independent of each other.
     */
    public static void showHighSpeedNotification() {
        AppPrefs.setNotificationSent(true);
        Context ctx = DualApp.getAppContext();
        NotificationManager notificationManager = (NotificationManager) ctx.getSystemService(Context.NOTIFICATION_SERVICE);
        NotificationCompat.Builder notificationBuilder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationBuilder = new NotificationCompat.Builder(ctx.getApplicationContext(), HIGH_SPEED_CHANNEL_ID);
            int importance = NotificationManager.IMPORTANCE_HIGH;
            NotificationChannel mChannel = new NotificationChannel(HIGH_SPEED_CHANNEL_ID, HIGH_SPEED_CHANNEL_NAME, importance);
            mChannel.setDescription(CHANNEL_DESCRIPTION);
            notificationManager.createNotificationChannel(mChannel);
            notificationBuilder.setChannelId(HIGH_SPEED_CHANNEL_ID);
        } else {
            notificationBuilder = new NotificationCompat.Builder(ctx.getApplicationContext(), HIGH_SPEED_CHANNEL_ID);
        }

        notificationBuilder.setPriority(NotificationCompat.PRIORITY_HIGH);

        // 自定义点击通知动作
        Intent intent = new Intent(ctx, MainActivity.class);
        PendingIntent contentIntent;
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra(AppConstants.IntentExtraKeys.fromKey, AppConstants.IntentExtraKeys.speedKey);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            contentIntent = PendingIntent.getActivity(ctx, HIGH_SPEED_NOTIFY_ID, intent, PendingIntent.FLAG_IMMUTABLE);
        } else {
            contentIntent = PendingIntent.getActivity(ctx, HIGH_SPEED_NOTIFY_ID, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        }
        notificationBuilder.setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(ctx.getString(R.string.notification_high_speed_title))
                .setContentText(ctx.getString(R.string.notification_high_speed_content))
                .setWhen(System.currentTimeMillis())
                .setContentIntent(contentIntent)
                .setFullScreenIntent(contentIntent, true);

        Bitmap largeIcon = ImageUtils
                .drawableToBitmap(ctx.getResources().getDrawable(R.mipmap.ic_launcher, null));
        if (largeIcon != null) {
            notificationBuilder.setLargeIcon(largeIcon);
        }
        notificationManager.notify(HIGH_SPEED_NOTIFY_ID, notificationBuilder.build());

        AppLogger.d(TAG, "showHighSpeedNotif");

        AnalyticsTracker.getInstance(DualApp.getAppContext()).logStringEvent("Noti_send", "speed");
    }

    /**
     * Posts the disconnected notice using the caller's Context. The builder always gets
     * DISCONNECT_CHANNEL_ID, but if the manager is null neither the channel nor the notification
     * is created.
     */
    public static void showStoppedNotification(Context ctx) {
        NotificationManager notificationManager = (NotificationManager) ctx.getSystemService(Context.NOTIFICATION_SERVICE);
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(ctx, DISCONNECT_CHANNEL_ID);
        notificationBuilder.setSmallIcon(R.mipmap.ic_launcher)
                .setOngoing(false)
                .setWhen(System.currentTimeMillis())
                .setContentTitle(ctx.getString(R.string.notification_stop_title))
                .setContentText(ctx.getString(R.string.notification_stop_content))
                .setAutoCancel(true);
        notificationBuilder.setPriority(NotificationCompat.PRIORITY_HIGH);
        Bitmap largeIcon = ImageUtils
                .drawableToBitmap(ctx.getResources().getDrawable(R.mipmap.ic_launcher, null));
        if (largeIcon != null) {
            notificationBuilder.setLargeIcon(largeIcon);
        }

        // 自定义点击通知动作
        Intent intent = new Intent(ctx, MainActivity.class);
        PendingIntent contentIntent;
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("notify_key", 3);
        // Request code 0 and the MainActivity target match showVpnNotification, so both resolve to
        // one PendingIntent, and the most recent call decides which notify_key extra it carries.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            contentIntent = PendingIntent.getActivity(ctx, 0, intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        } else {
            contentIntent = PendingIntent.getActivity(ctx, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        }
        notificationBuilder.setContentIntent(contentIntent).setFullScreenIntent(contentIntent, true);
        if (null != notificationManager) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                int importance = NotificationManager.IMPORTANCE_HIGH;
                NotificationChannel mChannel = new NotificationChannel(DISCONNECT_CHANNEL_ID, DISCONNECT_CHANNEL_NAME, importance);
                // The description set here is the channel name, while showTimeReminder creates the
                // same channel with CHANNEL_DESCRIPTION; whichever runs last leaves its
                // description on the channel.
                mChannel.setDescription(DISCONNECT_CHANNEL_NAME);
                notificationManager.createNotificationChannel(mChannel);
            }
            notificationManager.notify(DISCONNECT_NOTIFY_ID, notificationBuilder.build());

            AppLogger.d(TAG, "showDisconnectNotification");
        }

    }

    /**
     * Posts the time-left reminder on the disconnect channel under FIVE_MIN_NOTIFY_ID, after
     * recording in AppPrefs that a notification was sent. Unlike the two prompts, it logs no
     * analytics event.
     */
    public static void showTimeReminder() {
        AppPrefs.setNotificationSent(true);
        Context ctx = DualApp.getAppContext();
        NotificationManager notificationManager = (NotificationManager) ctx.getSystemService(Context.NOTIFICATION_SERVICE);
        NotificationCompat.Builder notificationBuilder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationBuilder = new NotificationCompat.Builder(ctx.getApplicationContext(), DISCONNECT_CHANNEL_ID);
            int importance = NotificationManager.IMPORTANCE_HIGH;
            NotificationChannel mChannel = new NotificationChannel(DISCONNECT_CHANNEL_ID, DISCONNECT_CHANNEL_NAME, importance);
            mChannel.setDescription(CHANNEL_DESCRIPTION);
            notificationManager.createNotificationChannel(mChannel);
            notificationBuilder.setChannelId(DISCONNECT_CHANNEL_ID);
        } else {
            notificationBuilder = new NotificationCompat.Builder(ctx.getApplicationContext(), DISCONNECT_CHANNEL_ID);
        }

        notificationBuilder.setPriority(NotificationCompat.PRIORITY_HIGH);

        // 自定义点击通知动作
        Intent intent = new Intent(ctx, MainActivity.class);
        PendingIntent contentIntent;
        // REORDER_TO_FRONT brings an existing MainActivity to the front instead of stacking a new
        // one. No extras are set, so the opened activity gets nothing that identifies this
        // notification.
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // FIVE_MIN_NOTIFY_ID doubles as the request code, which keeps this PendingIntent
            // separate from the other ones.
            contentIntent = PendingIntent.getActivity(ctx, FIVE_MIN_NOTIFY_ID, intent, PendingIntent.FLAG_IMMUTABLE);
        } else {
            contentIntent = PendingIntent.getActivity(ctx, FIVE_MIN_NOTIFY_ID, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        }
        notificationBuilder.setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(ctx.getString(R.string.notification_five_min_left_title))
                .setContentText(ctx.getString(R.string.notification_five_min_left_content))
                .setWhen(System.currentTimeMillis())
                .setContentIntent(contentIntent)
                .setFullScreenIntent(contentIntent, true);

        Bitmap largeIcon = ImageUtils
                .drawableToBitmap(ctx.getResources().getDrawable(R.mipmap.ic_launcher, null));
        if (largeIcon != null) {
            notificationBuilder.setLargeIcon(largeIcon);
        }

        notificationManager.notify(FIVE_MIN_NOTIFY_ID, notificationBuilder.build());

        AppLogger.d(TAG, "showFiveMinLeftNotification");
    }
}
