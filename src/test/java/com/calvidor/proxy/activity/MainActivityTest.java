/*
 * Runs the home screen under the manifest's application against a local config server that the
 * whole class shares. Each test begins from a stopped VPN with the permission granted, the splash
 * already accepted, the click guard cleared and a fresh server list. Afterwards the screen is
 * destroyed and the countdown and session are stopped, because the core, the timers and these
 * statics outlive a single test. The connected helper carries a test from tapping connect, through
 * the reward offer, to a connected session.
 */
package com.calvidor.proxy.activity;

import static com.calvidor.proxy.activity.SplashActivityTest.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.calvidor.proxy.DualApp;
import com.calvidor.proxy.R;
import com.github.shadowsocks.bg.BaseService;
import com.github.shadowsocks.net.HttpsTester;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowVpnService;

import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Paths;

import prefs.AppPrefs;
import remote.ConfigServer;
import storage.FlagStore;
import utils.ClickUtils;
import utils.CountdownTimer;
import vpn.ServerGroups;
import vpn.VpnManager;
import vpn.VpnController;

/** The home screen in the manifest's application (DualApp), against the stand-in servers. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Started once for the class and shared by every test, including the session tests that reuse
     * these hooks.
     */
    private static ConfigServer server;
    private Application app;
    private final ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class);

    @BeforeClass
    public static void startServer() throws IOException {
        server = ConfigServer.startForSetting();
        // The connection check reads its target from this property, so it must be set before any
        // screen connects.
        System.setProperty(HttpsTester.URL_PROPERTY, server.baseUrl() + "/server_list.json");
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // A user who has been through the splash before and holds the VPN permission; the core
        // and the statics outlive the tests before this one
        shadowOf(app).grantPermissions(SplashActivityTest.MEDIA);
        FlagStore.set("statement");
        // A null prepare result means VpnService.prepare reports no consent needed, as if the user
        // had already allowed the VPN.
        ShadowVpnService.setPrepareResult(null);
        // A VPN left on by an earlier test is stopped and given 500 of idling before this test
        // starts.
        if (VpnController.isRunning()) {
            VpnController.stopVpn();
            idle(500);
        }
        DualApp.hotStart = false;
        // The fast-click guard keeps its last tap in a static field; zeroing it makes sure the
        // first tap of this test is not dropped.
        Field lastClick = ClickUtils.class.getDeclaredField("lastClickTime");
        lastClick.setAccessible(true);
        lastClick.set(null, 0L);
        // The file path is relative to the working directory; the probe-port placeholder is filled
        // with this server's port before the list is saved.
        String list = new String(Files.readAllBytes(Paths.get("stubs/remote/server_list.json")));
        ServerGroups.save(list.replace("{{probe_port}}", String.valueOf(server.probePort())));
    }

    /** A home screen left alive would still follow the core's state in the tests after this one. */
    @After
    public void closeTheHomeScreen() {
        // A test may already have destroyed the screen, and destroying it twice is not allowed.
        if (!home.get().isDestroyed()) {
            home.pause().stop().destroy();
        }
        CountdownTimer.getInstance().cancel();
        VpnManager.getInstance().stop();
    }

    /** Taps connect; once connected the app offers a reward ad, which the user closes. */
    private MainActivity connected(ActivityController<MainActivity> controller) {
        // After the tap the connect gets a long idle, up to 20000, before the dialog is checked.
        MainActivity main = controller.setup().get();
        main.binding.layoutMain.flConnect.performClick();
        idle(20000);
        // The reward dialog is closed only if it is actually showing, so the helper works whether
        // or not it appeared.
        if (main.rewardDialog != null && main.rewardDialog.isShowing()) {
            main.rewardDialog.binding.ivDismiss.performClick();
        }
        idle(1000);
        return main;
    }

    @Test
    public void theConnectButtonReachesTheConnectedLookWithTheSessionClock() {
        MainActivity main = connected(home);

        assertEquals(BaseService.State.Connected, VpnController.getState());
        assertEquals(main.getString(R.string.tap_to_stop), main.binding.layoutMain.tvConnectState.getText().toString());
        assertEquals(View.VISIBLE, main.binding.layoutMain.mainConnectedTime.getVisibility());
        // The clock counts down from under an hour: 00:59:41 matches, while 01:00:00 or 00:49:59
        // would not.
        assertTrue(main.binding.layoutMain.mainConnectedTime.getText().toString().matches("00:5\\d:\\d\\d"));
        assertTrue(CountdownTimer.getInstance().isRunning());
    }

    @Test
    public void withNoAdLeftToShowStopOpensTheSummaryAtOnce() {
        for (int i = 0; i < 3; i++) {
            AppPrefs.incrementAdShown(); // the ad allowance is used up
        }
        MainActivity main = connected(home);
        // Drops the starts recorded while connecting so the next recorded start is the one caused
        // by the stop tap.
        shadowOf(app).clearNextStartedActivities();

        main.binding.layoutMain.flConnect.performClick();
        Intent summary = shadowOf(app).getNextStartedActivity();
        assertEquals(SummaryActivity.class.getName(), summary.getComponent().getClassName());
    }

    @Test
    public void aDrawerItemOpensItsScreen() {
        MainActivity main = home.setup().get();
        shadowOf(app).clearNextStartedActivities();

        main.binding.llDrawerMain.tvFaq.performClick();
        Intent faq = shadowOf(app).getNextStartedActivity();
        assertEquals(FAQActivity.class.getName(), faq.getComponent().getClassName());
    }

    @Test
    public void backFromTheBackgroundGoesThroughTheSplashAndReChecksTheConnection() {
        MainActivity main = connected(home);
        home.pause().stop();
        shadowOf(app).clearNextStartedActivities();

        // Coming back from stop is what sends the user through the splash; pausing afterwards puts
        // the home screen behind it.
        home.restart().resume().pause();
        Intent hotStart = shadowOf(app).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), hotStart.getComponent().getClassName());
        // The extra flag tells the splash that this is a return from the background and not a cold
        // start.
        assertTrue(hotStart.getBooleanExtra("extra_is_hot_start", false));
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class, hotStart).setup();
        // Within 3500 of idling the splash must have finished by itself.
        idle(3500);
        assertTrue(splash.get().isFinishing());
        splash.pause().stop().destroy();
        home.resume();

        // Once the home screen is resumed, the re-check reports a live connection in a dialog.
        idle(8000);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(main.getString(R.string.vpn_connected_state),
                ((TextView) dialog.findViewById(R.id.tv_dialog_content)).getText().toString());
    }
}
