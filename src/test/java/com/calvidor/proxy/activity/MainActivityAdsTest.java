/*
 * Starts the service on a new Profile and drains the main looper before building the home screen,
 * so the screen opens on a connected VPN. Each test loads an ad through the AdManager singleton,
 * drains the looper, taps a control and drains again. It then reads the outcome from AppPrefs or
 * from the activities the screen started.
 */
package com.calvidor.proxy.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.github.shadowsocks.Core;
import com.github.shadowsocks.database.Profile;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.ads.AdManager;
import prefs.AppPrefs;
import vpn.VpnManager;

/** Runs with DualApp; the VPN is connected before the home screen opens. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityAdsTest {
    private MainActivity activity;

    @Before
    public void setUp() {
        // Draining right after the start lets the connected state reach the main thread before the
        // screen is created.
        Core.a.startService(new Profile());
        idle();
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
    }

    @Test
    public void anInterstitialShownAtStopLeadsToTheSummary() {
        AdManager.getInstance().prepareInterstitials(null);
        idle();
        // Tapping connect while connected stops the session; the summary must not open before the
        // interstitial has been shown.
        activity.binding.layoutMain.flConnect.performClick();
        assertFalse(summaryStarted());
        idle();
        // The ad is counted only once the looper has run, and only then does the summary start.
        assertEquals(1, AppPrefs.getAdShownCount());
        assertTrue(summaryStarted());
    }

    @Test
    public void aWatchedRewardAdAddsTheRewardTimeToTheSession() {
        AdManager.getInstance().loadRewardAd();
        idle();
        // Expected length is what was left of the session plus the reward: for instance a
        // 60-minute duration with 10 minutes elapsed and a 30-minute reward gives 80 minutes. It
        // is computed before the tap so the reward's own write cannot change it.
        long expected = AppPrefs.getConnectDuration() - VpnManager.getInstance().getElapsedTime() + AppPrefs.rewardDuration;
        activity.binding.layoutMain.ibGetFourHour2.performClick();
        idle();
        assertEquals(expected, AppPrefs.getConnectDuration());
        assertTrue(AppPrefs.isRewarded(activity));
    }

    /** Whether the summary was started since the last call. */
    private boolean summaryStarted() {
        boolean started = false;
        Intent intent;
        // Drains every start the shadow recorded since the last call; |= keeps true once any of
        // them names the summary, and intents without a component are skipped.
        while ((intent = shadowOf(activity).getNextStartedActivity()) != null) {
            started |= intent.getComponent() != null
                    && SummaryActivity.class.getName().equals(intent.getComponent().getClassName());
        }
        return started;
    }

    /**
     * Runs everything already queued on the main looper.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
