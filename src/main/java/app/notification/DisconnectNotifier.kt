/*
 * Posts a high-priority ongoing notification saying the app stopped because time ran out, and
 * tapping it opens the main action from AppConfig. The method builds the notification, creates its
 * channel on API 26+ if it is missing, then posts it, and a failure while posting is only printed.
 */
package app.notification

import android.annotation.SuppressLint
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Build

import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat

import com.github.shadowsocks.AppConfig

object DisconnectNotifier {
    /**
     * Serves both as the channel id and as the user-visible channel name.
     */
    const val disconnectChannelId = "disconnect-vpn-channel"

    @SuppressLint("ResourceType")
    fun showStoppedNotification(service: Service) {

        val cn =AppConfig
        val title = """${service.getString(cn.appNameRes())} is stopped because time is up"""
        val cIntent = Intent().apply {
            action = cn.mainAction()
            flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
        }
        // The PendingIntent uses request code 0 with FLAG_CANCEL_CURRENT, so any earlier matching
        // one is cancelled and replaced; FLAG_IMMUTABLE is required when targeting API 31+.
        val notification = NotificationCompat.Builder(service, disconnectChannelId)
            .setColor(ContextCompat.getColor(service, cn.colorRes()))
            .setContentIntent(PendingIntent.getActivity(service, 0, cIntent,
                PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE))
            .setSmallIcon(cn.smallIconRes())
            .setLargeIcon(BitmapFactory.decodeResource(service.resources, cn.largeIconRes()))
            .setAutoCancel(false)
            .setOngoing(true)
            .setContentTitle("Tap to connect")
            .setContentText(title)
            .setDefaults(Notification.DEFAULT_ALL)
            .setVibrate(longArrayOf(100, 200, 300, 400, 500, 400, 300, 200, 400))
            .setPriority(Notification.PRIORITY_HIGH)

        val nm = service.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        // On API 26+ the channel's vibration and importance apply instead of the builder's
        // setVibrate and setPriority, and the null check creates the channel only once.
        if (Build.VERSION.SDK_INT >= 26 && nm.getNotificationChannel(disconnectChannelId) == null) {
            val chan = NotificationChannel(disconnectChannelId, disconnectChannelId,
                NotificationManager.IMPORTANCE_HIGH)
            chan.enableVibration(true)
            chan.setShowBadge(false)
            chan.vibrationPattern = longArrayOf(100, 200, 300, 400, 500, 400, 300, 200, 400)
            nm.createNotificationChannel(chan)
        }

        try {
            // Id 1 is the same id ServiceNotifier uses, so posting this replaces that
            // notification.
            nm.notify(1, notification.build())
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

}
