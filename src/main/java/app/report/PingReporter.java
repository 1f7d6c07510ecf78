/*
 * Logs one ping measurement as the "ud_ping" event: the server string, average ping, success rate
 * and current network type, all passed through unchanged.
 */
package app.report;

import static app.report.PingReporter.PingKeys.*;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;

import utils.NetworkUtils;
import app.referrer.AnalyticsTracker;
import keys.EventKeys;

public class PingReporter {

    public static void reportPing(@NonNull Context context, String server, int avgPing, float pingSuccessRate) {
        Bundle bundle = new Bundle();
        bundle.putString(KEY_PING_SERVER, server);
        bundle.putInt(KEY_PING_AVG, avgPing);
        // Stored as a float with no scaling; the caller's value goes into the Bundle as is.
        bundle.putFloat(KEY_PING_RATE, pingSuccessRate);
        // The network type is read when the report is made, not when the ping ran.
        bundle.putInt(KEY_PING_NET, NetworkUtils.getNetworkType(context));
        AnalyticsTracker.getInstance(context).logBundleEvent("ud_ping", bundle);
    }

    public static class PingKeys extends EventKeys.ReportKeyBase {
        public static final String KEY_PING_SERVER = "ud_ping_server";
        public static final String KEY_PING_AVG = "ud_ping_avg";
        public static final String KEY_PING_RATE = "ud_ping_rate";
        public static final String KEY_PING_NET = "ud_ping_net";
    }

}
