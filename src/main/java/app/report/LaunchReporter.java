package app.report;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;

import analytics.EventLogger;

public class LaunchReporter {

    /**
     * Logs the launch event with an empty parameter bundle.
     */
    public static void reportLaunchHome(@NonNull Context context) {
        Bundle bundle = new Bundle();
        EventLogger.logEvent(context, "ud_bg_launch_home", bundle);
    }

}
