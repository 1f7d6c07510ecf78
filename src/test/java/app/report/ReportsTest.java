/*
 * Reports a connected session through the analytics event and the traffic upload. setUp saves a
 * one-server JP list and sets the traffic counters to 1,000,000 bytes each. It then connects and
 * pumps the main looper until the chooser callback has run and the state is Connected, or 20 s
 * pass. Next it raises the counters and runs 3 s of looper time. The first test checks the usage
 * event's server fields and the traffic figures. The second starts a ReportReceiver, points
 * ReportUploader at it through a system property and checks the posted JSON.
 */
package app.report;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Bundle;
import android.os.Looper;

import com.github.shadowsocks.bg.BaseService;
import com.github.shadowsocks.preference.MMKVStore;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowTrafficStats;

import java.time.Duration;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import remote.ReportReceiver;
import storage.FlagStore;
import upload.ReportUploader;
import vpn.ServerGroups;
import vpn.VpnController;

/** Runs in the manifest's application, DualApp, whose connection to the core follows the session. */
@RunWith(RobolectricTestRunner.class)
public class ReportsTest {
    // A closed loopback port: the chooser's probe fails at once and the only server is chosen.
    private static final String SERVER_LIST = "{\"version\":1,\"server_list\":["
            + "{\"iso_code\":\"JP\",\"group_id\":\"jp-1\",\"country\":\"Japan\",\"desc\":\"Japan\",\"servers\":["
            + "{\"name\":\"JP 1\",\"host\":\"127.0.0.4\",\"remote_port\":1,\"password\":\"pass-0003\",\"method\":\"aes-256-gcm\",\"mode\":\"tcp_and_udp\",\"weight\":5,\"iso_code\":\"JP\",\"group_id\":\"jp-1\"}]}]}";

    private Application app;

    /** A session: connected to the group's server, then 3 s of traffic (600 kB up, 1.5 MB down). */
    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        FlagStore.init(app);
        // The saved list makes the JP group the default that connect receives.
        ServerGroups.save(SERVER_LIST);
        // The baseline from which the session's traffic is measured.
        ShadowTrafficStats.setTotalTxBytes(1_000_000);
        ShadowTrafficStats.setTotalRxBytes(1_000_000);
        AtomicBoolean chosen = new AtomicBoolean();
        VpnController.connect(ServerGroups.getDefault(), false, profile -> chosen.set(true));
        // This is wall-clock time. If the state never reaches Connected, the loop still ends and
        // the later assertions fail.
        long deadline = System.currentTimeMillis() + 20000;
        while (!(chosen.get() && VpnController.getState() == BaseService.State.Connected)
                && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Traffic worked example: up is 1,600,000 - 1,000,000 = 600,000 bytes, reported as 600,
        // and down is 1,500,000 bytes, reported as 1500.
        ShadowTrafficStats.setTotalTxBytes(1_600_000);
        ShadowTrafficStats.setTotalRxBytes(2_500_000);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
    }

    @After
    public void tearDown() {
        // Stops the VPN and drains the looper so the next test starts from a disconnected state.
        VpnController.stopVpn();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void usageEventCarriesTheSessionsServerAndUsage() {
        ConnectedUsageReporter.reportConnectedUsage(app);

        FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(app);
        // lastIndexOf picks the newest event of this name, because the recorded events keep
        // growing.
        int last = analytics.eventNames.lastIndexOf("ud_connected_1m_usage");
        Bundle event = analytics.eventParams.get(last);
        assertEquals("127.0.0.4", event.getString("ud_server"));
        assertEquals(1, event.getInt("ud_server_port"));
        assertEquals("JP", event.getString("ud_server_region"));
        assertEquals("jp-1", event.getString("ud_server_group_id"));
        assertEquals(600, event.getLong("ud_upload_usage"));
        assertEquals(1500, event.getLong("ud_download_usage"));
        // Only positive peak rates are required, not exact values.
        assertTrue(event.getLong("ud_connect_max_upload_rate") > 0);
        assertTrue(event.getLong("ud_connect_max_download_rate") > 0);

        HttpsTestReporter.reportHttpsTest(app, "https://example.test/", 0, 120, 1, 1, "ok", 200);
        last = analytics.eventNames.lastIndexOf("ud_connected_https_test");
        // Expected as "connected" because the session set up in setUp is still up.
        assertEquals("connected", analytics.eventParams.get(last).getString("ud_https_action"));
    }

    @Test
    public void trafficReportReachesTheReceiver() throws Exception {
        ReportReceiver receiver = ReportReceiver.start(0);
        // Points uploads at this receiver. It is cleared in finally, even if the test fails, so
        // later code does not post here.
        System.setProperty(ReportUploader.REPORT_URL_PROPERTY, receiver.url());
        try {
            TrafficReporter.reportTraffic(app, 3_000, BaseService.a.a(), BaseService.a.b());

            // Waits up to 10 s, and a null result means nothing arrived.
            ReportReceiver.Received report = receiver.received.poll(10, TimeUnit.SECONDS);
            assertNotNull(report);
            assertEquals("POST /traffic", report.method + " " + report.path);
            JsonObject json = JsonParser.parseString(report.body).getAsJsonObject();
            assertEquals(MMKVStore.a.c(), json.get("server").getAsString());
            assertEquals("JP", json.get("server_region").getAsString());
            // 3_000 passed as the duration comes out as 3 in the body.
            assertEquals(3, json.get("duration").getAsLong());
            assertEquals(600, json.get("upload").getAsLong());
            assertEquals(1500, json.get("download").getAsLong());
        } finally {
            System.clearProperty(ReportUploader.REPORT_URL_PROPERTY);
            receiver.stop();
        }
    }
}
