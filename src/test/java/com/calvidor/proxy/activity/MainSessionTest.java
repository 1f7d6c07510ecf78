/*
 * Tests the VPN session as the home screen drives it, with the real application and the shared
 * config server from MainActivityTest. Each test starts from a connect to group us-1 of the
 * two-group list, with the fast-click guard and the failed-host record cleared. Afterwards the
 * screen is destroyed and the VPN is stopped. The tests cover the on-screen countdown, the usage
 * time limit and the move to another server after a drop.
 */
package com.calvidor.proxy.activity;

import static com.calvidor.proxy.activity.RegionActivityTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;

import com.calvidor.proxy.DualApp;
import com.github.shadowsocks.Core;
import com.github.shadowsocks.bg.BaseService;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowVpnService;

import java.io.IOException;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import prefs.AppPrefs;
import storage.FlagStore;
import utils.ClickUtils;
import vpn.ServerGroups;
import vpn.VpnController;
import vpn.VpnManager;

/** The VPN session as the home screen drives it, with DualApp as the application. */
@RunWith(RobolectricTestRunner.class)
public class MainSessionTest {
    private ActivityController<MainActivity> controller;
    private MainActivity activity;

    /** The network check after a connect reaches the stand-in server, so it finds the VPN usable. */
    @BeforeClass
    public static void startServer() throws IOException {
        // Reuses the other class's static server and URL property; both classes share the same
        // static field.
        MainActivityTest.startServer();
    }

    @AfterClass
    public static void stopServer() {
        MainActivityTest.stopServer();
    }

    @Before
    public void setUp() {
        DualApp app = DualApp.getInstance();
        FlagStore.init(app);
        // Group us-1 of this list holds two servers on closed loopback ports.
        ServerGroups.save(RegionActivityTest.SERVER_LIST);
        AppPrefs.setSelectedGroupId(app, "us-1");
        // Cleared so both US servers count as untried when the connect picks one.
        VpnController.clearFailedHosts();
        // The VPN permission is granted.
        ShadowVpnService.setPrepareResult(null);
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        // Cleared before the tap so the fast-click guard cannot swallow it.
        forgetLastClick();
        activity.binding.layoutMain.flConnect.performClick();
        // Polls for up to 20 s of wall-clock time and fails the setup if the VPN never connects.
        waitFor(() -> VpnController.getState() == BaseService.State.Connected);
    }

    /** The core and the failed hosts are one per process: the next test starts from a stopped VPN. */
    @After
    public void tearDown() {
        // The screen is destroyed first so it no longer reacts when the VPN stops below.
        controller.pause().stop().destroy();
        forgetLastClick();
        VpnController.clearFailedHosts();
        VpnController.stopVpn();
        // Either resting state counts as stopped.
        waitFor(() -> VpnController.getState() == BaseService.State.Stopped
                || VpnController.getState() == BaseService.State.Idle);
    }

    @Test
    public void theCountdownTicksOnceASecondAfterResumesAndItsEndStopsTheVpn() {
        // Each resume attaches the countdown listener again.
        controller.pause().resume().pause().resume();
        // A two-second countdown, so it ticks to 00:00:01 and then ends.
        activity.startCountdown(2000);
        List<String> shown = new ArrayList<>();
        // Records every text the chronometer shows, so a tick sent to two listeners would show up
        // twice.
        activity.chronometer.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence text, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence text, int start, int before, int count) {
                shown.add(text.toString());
            }

            @Override
            public void afterTextChanged(Editable text) {
            }
        });
        // Advances the paused looper clock by one second: 2000 ms down to 1000 ms shows 00:00:01.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // One listener, one tick: the last second is shown once.
        assertEquals(1, Collections.frequency(shown, "00:00:01"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The second and last second ends the countdown, and that end must stop the VPN.
        waitFor(() -> VpnController.getState() == BaseService.State.Stopped);
    }

    @Test
    public void theTimeLimitStopsTheVpnAndItIsNotRetried() {
        // A 2000-ms limit, so the two seconds of idling below run it out.
        AppPrefs.setConnectDuration(2000);
        DualApp.getInstance().startUsageTimer();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        waitFor(() -> VpnController.getState() == BaseService.State.Stopped);
        assertFalse(VpnManager.getInstance().isRunning());
        // No other server is tried: the home screen is back to disconnected.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertFalse(activity.connecting);
        assertEquals(BaseService.State.Stopped, VpnController.getState());
    }

    @Test
    public void aServerThatDropsMovesTheConnectOnToTheNextServer() {
        // The host of the current connection, compared against once the reconnect is done.
        String first = activity.profile.getHost();
        // Stopping the service from underneath the screen looks like a dropped server.
        Core.a.stopService();
        waitFor(() -> VpnController.getState() == BaseService.State.Stopped);
        // Advances the clock 1.1 s before waiting for the reconnect.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        waitFor(() -> VpnController.getState() == BaseService.State.Connected);
        // A different host shows the dropped one was not tried again.
        assertNotEquals(first, activity.profile.getHost());
    }

    /** The fast-click guard keeps the last tap for the process, and each test's clock starts alike. */
    static void forgetLastClick() {
        try {
            Field lastClick = ClickUtils.class.getDeclaredField("lastClickTime");
            lastClick.setAccessible(true);
            lastClick.set(null, 0L);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
