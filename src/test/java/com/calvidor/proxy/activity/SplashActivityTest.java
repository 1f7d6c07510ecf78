/*
 * Runs the launcher screen through its two startup paths. On a first run it requests the three
 * media permissions, which are refused, and the user must tick two boxes before the start button
 * opens MainActivity. On a returning run the permissions are already granted and the statement
 * flag is set, so the screen moves on to MainActivity by itself. One ConfigServer serves the whole
 * class, and the idle helper advances the paused main looper while worker threads post back to it.
 */
package com.calvidor.proxy.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.calvidor.proxy.R;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.IOException;
import java.time.Duration;

import remote.ConfigServer;
import storage.FlagStore;

/** The launcher screen in the manifest's application (DualApp). */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    /**
     * The three media read permissions: the first-run test answers the request with these names,
     * and the returning-user test grants them up front.
     */
    static final String[] MEDIA = {Manifest.permission.READ_MEDIA_IMAGES,
            Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.READ_MEDIA_VIDEO};
    /**
     * Started before the first test and stopped after the last, so it outlives every activity
     * built here.
     */
    private static ConfigServer server;
    private Application app;

    @BeforeClass
    public static void startServer() throws IOException {
        server = ConfigServer.startForSetting();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Drops intents queued by earlier starts, so getNextStartedActivity sees only what this
        // test starts.
        shadowOf(app).clearNextStartedActivities();
    }

    @Test
    public void firstRunAsksOnceForThePermissionsThenStartWaitsForBothBoxes() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ShadowActivity.PermissionsRequest request = shadowOf(splash).getLastRequestedPermission();
        // setup() runs onCreate through onResume, so the request has already been made; three
        // matches the length of MEDIA.
        assertEquals(3, request.requestedPermissions.length);
        // Each -1 is PackageManager.PERMISSION_DENIED, so the screen carries on with all three
        // refused.
        splash.onRequestPermissionsResult(request.requestCode, MEDIA, new int[]{-1, -1, -1});
        // This is 110 slices of 50 ms, which lets the posted startup steps and worker callbacks
        // run before the checks.
        idle(5500);

        assertEquals(View.VISIBLE, splash.binding.tvPrivacy.getVisibility());
        assertEquals(splash.getString(R.string.start), splash.binding.tvLoading.getText().toString());
        assertFalse(splash.binding.btnLoading.isEnabled());
        // Ticking the privacy box alone leaves start disabled; it turns on only once the watch-ad
        // box is ticked too.
        splash.binding.tvPrivacy.performClick();
        assertFalse(splash.binding.btnLoading.isEnabled());
        splash.binding.tvWatchAd.performClick();
        assertTrue(splash.binding.btnLoading.isEnabled());

        splash.binding.btnLoading.performClick();
        // One tap on start must open MainActivity, record the statement flag and finish the
        // splash.
        Intent main = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertTrue(FlagStore.isSet("statement"));
        assertTrue(splash.isFinishing());
    }

    @Test
    public void aReturningUserGoesOnToMainAfterTheDelay() {
        // Granted permissions and a set statement flag mean no request and no boxes: the privacy
        // row stays gone.
        shadowOf(app).grantPermissions(MEDIA);
        FlagStore.set("statement");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals(View.GONE, splash.binding.tvPrivacy.getVisibility());

        // This is 70 slices of 50 ms.
        idle(3500);
        Intent main = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        // The default here is true, so the check passes only when the extra is present and false.
        assertFalse(main.getBooleanExtra("extra_is_hot_start", true));
        assertTrue(splash.isFinishing());
    }

    /**
     * Advances the main looper by ms in 50 ms slices and sleeps 2 ms of real time after each
     * slice, so background threads can post before the next one. A partial slice is rounded up:
     * 120 runs three slices, 150 ms in all.
     */
    static void idle(long ms) {
        for (long t = 0; t < ms; t += 50) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(2); // worker threads post back to the main looper
            } catch (InterruptedException e) {
                // An interrupt fails the test instead of cutting the wait short without notice.
                throw new AssertionError(e);
            }
        }
    }
}
