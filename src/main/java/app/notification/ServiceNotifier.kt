/*
 * Shows the ongoing notification for a running service with a randomly chosen tagline, and on API
 * 26+ makes the service foreground. showNotification picks a message index, stores it in the tap
 * intent and builds the notification. On API 26+ it then ensures the low-importance channel exists
 * before calling startForeground, while older versions only post the notification. Errors from
 * either path are printed, not thrown.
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

import kotlin.random.Random

object ServiceNotifier {
    /**
     * Creates the low-importance service channel on API 26+ and does nothing below that; calling
     * it again with the same id does not reset the existing channel's importance.
     */
    fun createChannel(context: Context) {
        if (Build.VERSION.SDK_INT >= 26) {
            val channel = NotificationChannel(
                "service-vpn",
                "service-vpn",
                NotificationManager.IMPORTANCE_LOW
            )

            // Private visibility hides the notification content on a secure lock screen.
            channel.lockscreenVisibility = Notification.VISIBILITY_PRIVATE
            channel.setShowBadge(false)

            val notificationManager =
                context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.createNotificationChannel(channel)
        }
    }

    @SuppressLint("ResourceType")
    fun showNotification(service: Service) {
        val messages = arrayOf("Ready to protect your network","Accelerate games&webs&apps now","Accelerate network connection now",
            "Ready to protect your privacy","Click to unblock webs and apps","Change your virtual location",
            "Safe internet access in one tap","Effortless security on Wi-Fi","Shield yourself from cyber threats")
        // 随机数范围：[0, 9)
        val txtIndex: Int = (0..8).random(Random)
        // The range 0..8 must match messages.size: with fewer entries this throws, and a tenth entry
        // would never be picked.
        val message: String = messages[txtIndex]
        val cn=AppConfig

         val title = """${service.getString(cn.appNameRes())} is ready"""
        // txtIndex travels as an extra so the receiver of the tap can read which message was
        // shown. Extras take no part in intent matching, so FLAG_CANCEL_CURRENT below is what lets
        // a new index replace the old one.
        val cIntent = Intent().apply {
            action = cn.mainAction()
            flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
            putExtra(cn.notifyExtraKey(),3011)
            putExtra("extra_key_notify_content_txt_index",txtIndex)
        }

        val notification = NotificationCompat.Builder(service, "service-vpn")
            .setColor(ContextCompat.getColor(service, cn.colorRes()))
            .setContentIntent(PendingIntent.getActivity(service, 0, cIntent,
                PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE))
            .setSmallIcon(cn.smallIconRes())
            .setLargeIcon(BitmapFactory.decodeResource(service.resources, cn.largeIconRes()))
            .setAutoCancel(false)
            .setOngoing(true)
            .setContentTitle(title)
            .setContentText(message)

        if (Build.VERSION.SDK_INT >= 26) {
            /* Android O requires a Notification Channel. */
            createChannel(service)
            try {
                // Promotes the service to foreground with notification id 1; if this throws, the
                // exception is only printed and the method returns normally.
                service.startForeground(1, notification.build())
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        } else {
            /* Before Android O, there was no such thing as Notification Channels. */
            try {
                val nm = service.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                // Below API 26 startForeground is never called here, so this method does not put
                // the service into the foreground.
                nm.notify(1, notification.build())
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }


    }

}
