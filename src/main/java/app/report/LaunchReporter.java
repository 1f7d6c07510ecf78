/*
 * Logs the "ud_bg_launch_home" analytics event with an empty Bundle, so only the event itself
 * carries information.
 */
package app.report;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;

import app.referrer.AnalyticsTracker;

public class LaunchReporter {

    public static void reportLaunchHome(@NonNull Context context) {
        Bundle bundle = new Bundle();
        AnalyticsTracker.getInstance(context).logBundleEvent("ud_bg_launch_home", bundle);
    }

}
