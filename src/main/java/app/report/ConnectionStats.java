/*
 * Keeps the five largest positive upload and download rate samples and averages them. It also logs
 * a connection summary Bundle through AnalyticsTracker with those averages and values read from
 * MMKVStore.a. The two lists are static and copy-on-write, so iterating them never fails because
 * of a concurrent change. Only resetRates empties them, so samples carry over until it is called.
 */
package app.report;

import static app.report.ConnectionStats.SummaryKeys.*;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.github.shadowsocks.preference.MMKVStore;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import app.referrer.AnalyticsTracker;
import keys.EventKeys;

public class ConnectionStats {
    /**
     * The record methods keep each list sorted ascending, so the smallest kept sample is always
     * first.
     */
    public static List<Long> uploadRates = new CopyOnWriteArrayList<>();
    public static List<Long> downloadRates = new CopyOnWriteArrayList<>();

    public static final int MAX_SAMPLES = 5;

    public static void resetRates() {
        uploadRates.clear();
        downloadRates.clear();
    }

    /**
     * Returns an integer average that truncates, or 0 when there are no samples. For example, [20,
     * 25, 30, 40, 50] sums to 165 and yields 33.
     */
    public static long averageDownloadRate() {
        long total = 0;
        if (downloadRates.size() <= 0) {
            return total;
        }
        for (long rate : downloadRates) {
            total += rate;
        }
        return total / downloadRates.size();
    }

    public static long averageUploadRate() {
        long total = 0;
        if (uploadRates.size() <= 0) {
            return total;
        }

        for (long rate : uploadRates) {
            total += rate;
        }
        return total / uploadRates.size();
    }

    public static void reportSummary(@NonNull Context context, long duration, long downloadUsage, long uploadUsage) {
        String serverIp = MMKVStore.a.c();
        int serverPort = MMKVStore.a.e();
        String region = MMKVStore.a.d();
        String serverGroupID = MMKVStore.a.b();
        String selectServerType = MMKVStore.a.j();

        Bundle bundle = new Bundle();
        bundle.putString(KEY_SERVER, serverIp);
        bundle.putInt(KEY_SERVER_PORT, serverPort);
        bundle.putString(KEY_SERVER_REGION, region);
        bundle.putString(KEY_SERVER_GROUP_ID, serverGroupID);

        // Each of these is divided by 1000 with truncation before logging, so a duration of 59,999
        // becomes 59.
        bundle.putLong(KEY_DURATION, duration / 1000);
        bundle.putLong(KEY_DOWNLOAD_USAGE, downloadUsage / 1000);
        bundle.putLong(KEY_UPLOAD_USAGE, uploadUsage / 1000);

        bundle.putLong(KEY_CONNECT_MAX_UPLOAD_RATE, averageUploadRate() / 1000);
        bundle.putLong(KEY_CONNECT_MAX_DOWNLOAD_RATE, averageDownloadRate() / 1000);
        bundle.putString(KEY_SELECT_SERVER_TYPE, selectServerType);
        AnalyticsTracker.getInstance(context).logBundleEvent("ud_summary", bundle);
    }

    /**
     * Ignores non-positive rates and fills the list up to MAX_SAMPLES. After that, it replaces the
     * smallest kept sample only with a larger rate.
     */
    public static void recordDownloadRate(long rate) {
        if (rate <= 0) {
            return;
        }
        if (downloadRates.size() < MAX_SAMPLES) {
            downloadRates.add(rate);
            Collections.sort(downloadRates);
            return;
        }
        // Because the list is sorted, the first r below rate is the minimum. With [10, 20, 30, 40,
        // 50] and rate 25, 10 is dropped and the list becomes [20, 25, 30, 40, 50]; a rate of 10
        // or less changes nothing.
        for (long r : downloadRates) {
            if (rate > r) {
                // r is a long, so this boxes it and calls remove(Object), deleting one equal value
                // rather than treating r as an index.
                downloadRates.remove(r);
                downloadRates.add(rate);
                Collections.sort(downloadRates);
                return;
            }
        }
    }

    /**
     * Applies the same top-five rule as recordDownloadRate to uploadRates.
     */
    public static void recordUploadRate(long rate) {
        if (rate <= 0) {
            return;
        }
        if (uploadRates.size() < MAX_SAMPLES) {
            uploadRates.add(rate);
            Collections.sort(uploadRates);
            return;
        }
        for (long r : uploadRates) {
            if (rate > r) {
                uploadRates.remove(r);
                uploadRates.add(rate);
                Collections.sort(uploadRates);
                return;
            }
        }
    }

    public static class SummaryKeys extends EventKeys.ReportKeyBase{
        public static final String KEY_CONNECT_MAX_DOWNLOAD_RATE = "ud_connect_max_download_rate";
        public static final String KEY_SELECT_SERVER_TYPE = "ud_select_server_type";
        public static final String KEY_SERVER = "ud_server";
        public static final String KEY_SERVER_PORT = "ud_server_port";
        public static final String KEY_SERVER_REGION = "ud_server_region";
        public static final String KEY_SERVER_GROUP_ID = "ud_server_group_id";
        public static final String KEY_DURATION = "ud_duration";
        public static final String KEY_DOWNLOAD_USAGE = "ud_download_usage";
        public static final String KEY_UPLOAD_USAGE = "ud_upload_usage";
        public static final String KEY_CONNECT_MAX_UPLOAD_RATE = "ud_connect_max_upload_rate";
    }

}
