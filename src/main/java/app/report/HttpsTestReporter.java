/*
 * Logs an HTTPS test result as the "ud_connected_https_test" event. The Bundle matches
 * HomeHttpsReporter's field for field and adds the total and successful test counts passed by the
 * caller.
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

public class HttpsTestReporter {

    public static void reportHttpsTest(@NonNull Context context, String testUrl, int resultCode, long elapse,
                                       int total, int success, String msg, int statusCode) {
        String action;

        // The action comes from the shared ReportState.currentState at call time, not from a
        // parameter, so it reflects whatever state was last stored there.
        if (ReportState.currentState == BaseService.State.Connected) {
            action = ACTION_CONNECTED;
        } else {
            action = ACTION_STOP;
        }

        Bundle bundle = new Bundle();
        bundle.putString(KEY_HTTPS_ACTION, action);
        bundle.putString(KEY_HTTPS_TEST_URL, testUrl);
        bundle.putInt(KEY_HTTPS_TEST_STATUS, resultCode);
        // elapse is stored unchanged as a long, without the division by 1000 used elsewhere.
        bundle.putLong(KEY_HTTPS_TEST_ELAPSE, elapse);
        bundle.putString(KEY_HTTPS_TEST_MSG, msg);
        bundle.putInt(KEY_HTTPS_TEST_STATUS_CODE, statusCode);
        bundle.putInt(KEY_HTTPS_NET, NetworkUtils.getNetworkType(context));
        bundle.putString(KEY_HTTPS_TEST_GROUP_ID, MMKVStore.a.b());
        bundle.putString(KEY_HTTPS_TEST_REGION, MMKVStore.a.d());
        bundle.putString(KEY_HTTPS_TEST_SERVER, MMKVStore.a.c());
        bundle.putInt(KEY_HTTPS_TEST_SERVER_PORT, MMKVStore.a.e());
        // total and success are logged as passed. No ratio is computed here, so any success rate
        // must be derived from the two fields.
        bundle.putInt(KEY_HTTPS_TEST_TOTAL_CNT, total);
        bundle.putInt(KEY_HTTPS_TEST_SUCC_CNT, success);
        AnalyticsTracker.getInstance(context).logBundleEvent("ud_connected_https_test", bundle);
    }

}
