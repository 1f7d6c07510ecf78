/*
 * Builds a TrafficReport from the given duration and transfer totals, values read from MMKVStore.a
 * and ConnectionStats' averaged rates. It hands the report to ReportUploader for the TRAFFIC
 * target rather than to the analytics tracker. It carries the same figures as
 * ConnectionStats.reportSummary under different field names.
 */
package app.report;

import android.content.Context;

import com.github.shadowsocks.preference.MMKVStore;
import com.google.gson.annotations.SerializedName;

import targets.UploadTargets;
import upload.BaseReport;
import upload.ReportUploader;

public class TrafficReporter {

    public static void reportTraffic(Context context, long duration, long download, long upload) {

        TrafficReport trafficReport = new TrafficReport();

        // Each total is truncated by integer division, so a download of 1,234,567 becomes 1234.
        trafficReport.duration = duration / 1000;
        trafficReport.download = download / 1000;
        trafficReport.upload = upload / 1000;

        trafficReport.server = MMKVStore.a.c();
        trafficReport.serverPort = MMKVStore.a.e();
        trafficReport.serverRegion = MMKVStore.a.d();
        trafficReport.serverGroup = MMKVStore.a.b();
        trafficReport.selectServerType = MMKVStore.a.j();
        trafficReport.uploadRate = ConnectionStats.averageUploadRate() / 1000;
        trafficReport.downloadRate = ConnectionStats.averageDownloadRate() / 1000;

        ReportUploader.getInstance(context).upload(UploadTargets.TRAFFIC, trafficReport, null);
    }

    public static class TrafficReport extends BaseReport {
        @SerializedName("upload")
        public long upload;

        @SerializedName("download")
        public long download;

        @SerializedName("duration")
        public long duration;

        @SerializedName("server")
        public String server;

        @SerializedName("server_group")
        public String serverGroup;

        @SerializedName("server_port")
        public int serverPort;

        @SerializedName("server_region")
        public String serverRegion;

        @SerializedName("upload_rate")
        public long uploadRate;

        @SerializedName("download_rate")
        public long downloadRate;

        @SerializedName("select_server_type")
        public String selectServerType;
    }
}
