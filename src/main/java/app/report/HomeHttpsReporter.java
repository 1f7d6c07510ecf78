/*
 * Logs a single HTTPS test result as the "ud_home_https_test" event. The event is tagged with the
 * connection action derived from ReportState, the current network type and four values read from
 * MMKVStore.a.
 */
package app.report;

import static app.report.ReportState.ActionNames.ACTION_CONNECTED;
import static app.report.ReportState.ActionNames.ACTION_STOP;
import static app.report.ReportState.HttpsTestKeys.*;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.github.shadowsocks.bg.BaseService;
import com.github.shadowsocks.preference.MMKVStore;

import utils.NetworkUtils;
import app.referrer.AnalyticsTracker;

public class HomeHttpsReporter {

    public static void reportHomeHttpsTest(@NonNull Context context, String testUrl, int resultCode, long elapse, String msg, int statusCode) {
        String action;

        // Only the Connected state yields "connected"; every other state, including the default
        // Idle, is logged as "stop".
        if (ReportState.currentState == BaseService.State.Connected) {
            action = ACTION_CONNECTED;
        } else {
            action = ACTION_STOP;
        }

        Bundle bundle = new Bundle();
        bundle.putString(KEY_HTTPS_ACTION, action);
        bundle.putString(KEY_HTTPS_TEST_URL, testUrl);
        bundle.putInt(KEY_HTTPS_TEST_STATUS, resultCode);
        // elapse and statusCode are logged as given, with no division by 1000, unlike the traffic
        // reporters.
        bundle.putLong(KEY_HTTPS_TEST_ELAPSE, elapse);
        bundle.putString(KEY_HTTPS_TEST_MSG, msg);
        bundle.putInt(KEY_HTTPS_TEST_STATUS_CODE, statusCode);
        bundle.putInt(KEY_HTTPS_NET, NetworkUtils.getNetworkType(context));
        // These are the same four MMKVStore.a values the traffic events log, stored here under the
        // HTTPS test key names.
        bundle.putString(KEY_HTTPS_TEST_GROUP_ID, MMKVStore.a.b());
        bundle.putString(KEY_HTTPS_TEST_REGION, MMKVStore.a.d());
        bundle.putString(KEY_HTTPS_TEST_SERVER, MMKVStore.a.c());
        bundle.putInt(KEY_HTTPS_TEST_SERVER_PORT, MMKVStore.a.e());
        AnalyticsTracker.getInstance(context).logBundleEvent("ud_home_https_test", bundle);
    }

}
