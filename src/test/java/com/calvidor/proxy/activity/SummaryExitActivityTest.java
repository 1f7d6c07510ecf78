package com.calvidor.proxy.activity;

import static com.calvidor.proxy.activity.RegionActivityTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.widget.TextView;

import com.calvidor.proxy.DualApp;
import com.github.shadowsocks.bg.BaseService;
import com.github.shadowsocks.preference.MMKVStore;
import com.google.firebase.analytics.FirebaseAnalytics;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowTrafficStats;
import org.robolectric.shadows.ShadowVpnService;

import java.io.IOException;
import java.time.Duration;

import utils.CountdownTimer;
import vpn.ServerGroups;
import vpn.VpnController;

@RunWith(RobolectricTestRunner.class)
public class SummaryExitActivityTest {
    private static int sent, received;

    /** The network check after the connect reaches the stand-in server, so the VPN stays up. */
    @BeforeClass
    public static void startServer() throws IOException {
        MainActivityTest.startServer();
    }

    @AfterClass
    public static void stopServer() {
        MainActivityTest.stopServer();
    }

    @Test
    public void theStopProgressReachesExitWhichShowsTheSessionAndEndsIt() {
        ServerGroups.save(RegionActivityTest.SERVER_LIST);
        // The session starts here, not in a test before this one.
        if (VpnController.isRunning()) {
            VpnController.stopVpn();
            waitFor(() -> VpnController.getState() == BaseService.State.Stopped);
        }
        // The VPN permission is granted; the user taps connect on the home screen, which shows
        // the speeds once its connect check has passed (8 s or 16 s after connecting).
        ShadowVpnService.setPrepareResult(null);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        MainSessionTest.forgetLastClick();
        main.binding.layoutMain.flConnect.performClick();
        waitFor(() -> VpnController.getState() == BaseService.State.Connected);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(16));
        waitFor(() -> !main.connecting);
        // The device sends 2 KB and receives 4 KB in each second of the session.
        sendAndReceive(1);

        // The summary opens over the home screen.
        ActivityController<SummaryActivity> controller = Robolectric.buildActivity(SummaryActivity.class).setup();
        SummaryActivity summary = controller.get();
        summary.binding.btnStop.performClick();
        sendAndReceive(5);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));

        assertTrue(summary.isFinishing());
        Intent exit = shadowOf(summary).getNextStartedActivity();
        assertEquals(ExitActivity.class.getName(), exit.getComponent().getClassName());
        // The time the session has run, under a minute here, not the hour it has left (DualApp
        // writes it from the countdown and from the usage timer, whichever ticked last).
        String duration = VpnController.getDuration();
        assertTrue(duration, duration.matches("00:00:\\d\\d"));

        ExitActivity exitActivity = Robolectric.buildActivity(ExitActivity.class, exit).setup().get();
        controller.pause().stop().destroy();
        // The rates of the traffic given (the core samples it about once a second).
        assertEquals(2.0, kilobytesPerSecond(exitActivity.binding.tvUploadSpeed), 0.2);
        assertEquals(4.0, kilobytesPerSecond(exitActivity.binding.tvDownloadSpeed), 0.2);
        assertEquals(duration, exitActivity.binding.tvDuration.getText().toString());
        FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(main);
        Bundle report = analytics.eventParams.get(analytics.eventNames.lastIndexOf("ud_summary"));
        assertEquals(MMKVStore.a.c(), report.getString("ud_server"));
        waitFor(() -> VpnController.getState() == BaseService.State.Stopped);
        assertEquals(VpnController.defaultTimeText, VpnController.getDuration());
        assertTrue(DualApp.exitRequested);

        shadowOf(summary).clearNextStartedActivities();
        // The session countdown ending later no longer reaches the closed summary.
        CountdownTimer.getInstance().setDuration(1000);
        CountdownTimer.getInstance().start();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertNull(shadowOf(summary).getNextStartedActivity());

        // Close goes back to the home screen; Exit closes it too.
        exitActivity.binding.ibBack.performClick();
        assertFalse(main.isFinishing());
        exitActivity.binding.btnExit.performClick();
        assertTrue(main.isFinishing());
    }

    private static double kilobytesPerSecond(TextView speed) {
        String text = speed.getText().toString();
        assertTrue(text, text.endsWith(" KB/s"));
        return Double.parseDouble(text.substring(0, text.length() - " KB/s".length()));
    }

    private static void sendAndReceive(int seconds) {
        for (int second = 0; second < seconds; second++) {
            sent += 2048;
            received += 4096;
            ShadowTrafficStats.setTotalTxBytes(sent);
            ShadowTrafficStats.setTotalRxBytes(received);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
    }
}
