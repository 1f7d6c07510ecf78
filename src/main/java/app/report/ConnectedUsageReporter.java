/*
 * Collects values from MMKVStore.a and BaseService.a, plus ConnectionStats' averaged rates, into
 * one Bundle. It logs the Bundle through AnalyticsTracker as the "ud_connected_1m_usage" event.
 * Traffic counters and rates are divided by 1000 before logging.
 */
package app.report;

import static app.report.ConnectedUsageReporter.ConnectedUsageKeys.*;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.github.shadowsocks.bg.BaseService;
import com.github.shadowsocks.preference.MMKVStore;

import app.referrer.AnalyticsTracker;
import keys.EventKeys;

public class ConnectedUsageReporter {

    public static void reportConnectedUsage(@NonNull Context context) {
        Bundle bundle = new Bundle();
        bundle.putString(KEY_SERVER, MMKVStore.a.c());
        bundle.putInt(KEY_SERVER_PORT, MMKVStore.a.e());
        bundle.putString(KEY_SERVER_GROUP_ID, MMKVStore.a.b());
        bundle.putString(KEY_SERVER_REGION, MMKVStore.a.d());

        long uploadTraffic = BaseService.a.b();
        // Zero or negative readings are reported as 0, so the logged value is never negative.
        if (uploadTraffic <= 0) {
            uploadTraffic = 0;
        }

        long downloadTraffic = BaseService.a.a();
        if (downloadTraffic <= 0) {
            downloadTraffic = 0;
        }
        // Integer division truncates, so 2,500,999 becomes 2500.
        bundle.putLong(KEY_UPLOAD_USAGE, uploadTraffic / 1000);
        bundle.putLong(KEY_DOWNLOAD_USAGE, downloadTraffic / 1000);
        // The "max rate" keys carry ConnectionStats' average of the largest recorded samples, not
        // a single maximum.
        bundle.putLong(KEY_CONNECT_MAX_UPLOAD_RATE, ConnectionStats.averageUploadRate() / 1000);
        bundle.putLong(KEY_CONNECT_MAX_DOWNLOAD_RATE, ConnectionStats.averageDownloadRate() / 1000);
        AnalyticsTracker.getInstance(context).logBundleEvent("ud_connected_1m_usage", bundle);
    }

    /**
     * Uses the same key strings as ConnectionStats.SummaryKeys, so the two events share field
     * names.
     */
    public static class ConnectedUsageKeys extends EventKeys.ReportKeyBase{
        public static final String KEY_SERVER = "ud_server";
        public static final String KEY_SERVER_PORT = "ud_server_port";
        public static final String KEY_SERVER_GROUP_ID = "ud_server_group_id";
        public static final String KEY_SERVER_REGION = "ud_server_region";
        public static final String KEY_CONNECT_MAX_UPLOAD_RATE = "ud_connect_max_upload_rate";
        public static final String KEY_CONNECT_MAX_DOWNLOAD_RATE = "ud_connect_max_download_rate";
        public static final String KEY_UPLOAD_USAGE = "ud_upload_usage";
        public static final String KEY_DOWNLOAD_USAGE = "ud_download_usage";
    }

}
