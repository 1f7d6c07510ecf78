/*
 * Holds a notification-permission check and a dp-to-pixel conversion.
 */
package utils;

import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

public class DensityUtils {
    /**
     * Whether the user allows this app's notifications.
     */
    public static boolean canNotify(Context context) {
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }

    public static int dp2px(Context context, float dp) {
        // Adding 0.5 before the cast rounds to the nearest pixel: 10 dp at density 2.75 gives 27.5
        // + 0.5, so 28 px.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
