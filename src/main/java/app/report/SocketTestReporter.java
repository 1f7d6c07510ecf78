/*
 * Logs a single socket test duration as the "ud_socket_test" event.
 */
package app.report;

import static app.report.SocketTestReporter.SocketTestKeys.*;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;

import app.referrer.AnalyticsTracker;
import keys.EventKeys;

public class SocketTestReporter {

    public static void reportSocketTest(@NonNull Context context, long duration) {
        Bundle bundle = new Bundle();
        // The duration is logged under KEY_TEST_DURATION as passed, without the division by 1000
        // that the traffic reporters apply.
        bundle.putLong(KEY_TEST_DURATION, duration);
        AnalyticsTracker.getInstance(context).logBundleEvent("ud_socket_test", bundle);
    }

    public static class SocketTestKeys extends EventKeys.ReportKeyBase{
        public static final String KEY_TEST_DURATION = "ud_test_duration";
    }
}
