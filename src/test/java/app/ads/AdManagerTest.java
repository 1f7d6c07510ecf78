/*
 * Robolectric tests of when AdManager loads interstitials: the shown-count limit, the install-age
 * limit and the remote config's ad_limit flag. Each test sets a callback that records "loaded" or
 * "failed" in order and calls prepareInterstitials. It then idles the main looper so that queued
 * work has run before the recorded events are checked.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;

import com.github.shadowsocks.Core;
import com.github.shadowsocks.database.Profile;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import app.callbacks.InterstitialCallback;
import app.utils.ByteFormatter;
import prefs.AppPrefs;

/** Runs with DualApp, whose context AdManager reads. */
@RunWith(RobolectricTestRunner.class)
public class AdManagerTest {
    private final AdManager ads = AdManager.getInstance();
    /**
     * JUnit creates a new test instance for each method, so this list starts empty in every test.
     */
    private final List<String> events = new ArrayList<>();
    private final InterstitialCallback callback = new InterstitialCallback() {
        @Override
        public void onLoaded() {
            events.add("loaded");
        }

        @Override
        public void onFailed() {
            events.add("failed");
        }
    };

    /** Ads load only while the VPN is connected. */
    @Before
    public void setUp() {
        // idle() runs whatever this start posted to the main looper before the callback is set.
        Core.a.startService(new Profile());
        idle();
        ads.setInterstitialCallback(callback);
    }

    @Test
    public void interstitialsLoadUntilTheThirdAdHasBeenShown() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ads.prepareInterstitials(callback);
        idle();
        assertEquals("loaded", events.get(0));
        // Each dismissed ad is replaced by a new load, so three can be shown in a row.
        for (int i = 0; i < 3; i++) {
            ads.showInterstitialAd(activity, "test_插页", callback);
            idle();
        }
        assertEquals(3, AppPrefs.getAdShownCount());

        // Clearing first means the assertion below sees only this last prepare, which is expected
        // to fail after the third show.
        events.clear();
        ads.prepareInterstitials(callback);
        idle();
        assertEquals(List.of("failed"), events);
    }

    @Test
    public void noInterstitialLoadsFromTheFifthDayAfterInstall() {
        // commit() writes at once, so the backdated install_date is stored before
        // prepareInterstitials reads it.
        RuntimeEnvironment.getApplication().getSharedPreferences(AppPrefs.PREFS_NAME, Context.MODE_PRIVATE).edit()
                .putLong("install_date", System.currentTimeMillis() - 5 * ByteFormatter.DAY_MS).commit();
        ads.prepareInterstitials(callback);
        idle();
        assertEquals(List.of("failed"), events);
    }

    @Test
    public void theAdConfigsLimitStopsLoadingUntilANewerConfigLiftsIt() throws Exception {
        // The path is resolved against the working directory of the test run.
        JsonObject config = JsonParser.parseString(new String(Files.readAllBytes(Paths.get("stubs/remote/ad_config.json"))))
                .getAsJsonObject();
        config.addProperty("version", 100);
        config.addProperty("ad_limit", true);
        ads.updateAdConfig(config.toString());
        ads.prepareInterstitials(callback);
        idle();
        assertEquals(List.of("failed"), events);

        // A higher version, 101, turns the limit off. events still holds the earlier "failed" at
        // index 0, so the new "loaded" is checked at index 1.
        config.addProperty("version", 101);
        config.addProperty("ad_limit", false);
        ads.updateAdConfig(config.toString());
        ads.prepareInterstitials(callback);
        idle();
        assertEquals("loaded", events.get(1));
    }

    private static void idle() {
        // The paused main looper runs posted tasks only when idled; this runs every task that is
        // due now.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
