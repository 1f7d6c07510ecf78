package com.calvidor.proxy.activity;

import static com.calvidor.proxy.activity.RegionActivityTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.calvidor.proxy.DualApp;
import com.github.shadowsocks.bg.BaseService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import utils.CountdownTimer;
import vpn.ServerGroups;
import vpn.VpnController;

@RunWith(RobolectricTestRunner.class)
public class SummaryExitActivityTest {

    @Test
    public void theStopProgressReachesExitWhichShowsTheSessionAndEndsIt() {
        ServerGroups.save(RegionActivityTest.SERVER_LIST);
        // The summary opens over the home screen.
        Robolectric.buildActivity(MainActivity.class).setup();
        VpnController.connect(ServerGroups.getDefault(), false, profile -> { });
        waitFor(() -> VpnController.getState() == BaseService.State.Connected);
        VpnController.updateTraffic(2048, 4096);

        ActivityController<SummaryActivity> controller = Robolectric.buildActivity(SummaryActivity.class).setup();
        SummaryActivity summary = controller.get();
        summary.binding.btnStop.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5100));

        assertTrue(summary.isFinishing());
        Intent exit = shadowOf(summary).getNextStartedActivity();
        assertEquals(ExitActivity.class.getName(), exit.getComponent().getClassName());
        // The session's time in the session clock's form (DualApp writes it from the countdown and
        // from the usage timer, whichever ticked last).
        String duration = VpnController.getDuration();
        assertTrue(duration, duration.matches("\\d\\d:\\d\\d:\\d\\d"));

        ExitActivity exitActivity = Robolectric.buildActivity(ExitActivity.class, exit).setup().get();
        controller.pause().stop().destroy();
        assertEquals("2.0 KB/s", exitActivity.binding.uploadSpeedText.getText().toString());
        assertEquals("4.0 KB/s", exitActivity.binding.downloadSpeedText.getText().toString());
        assertEquals(duration, exitActivity.binding.durationText.getText().toString());
        waitFor(() -> VpnController.getState() == BaseService.State.Stopped);
        assertEquals(VpnController.defaultTimeText, VpnController.getDuration());
        assertTrue(DualApp.exitRequested);

        shadowOf(summary).clearNextStartedActivities();
        // The session countdown ending later no longer reaches the closed summary.
        CountdownTimer.getInstance().setDuration(1000);
        CountdownTimer.getInstance().start();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertNull(shadowOf(summary).getNextStartedActivity());
    }
}
