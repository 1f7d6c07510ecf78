/*
 * Tests RegionLimitUtils.checkRegionLimit, which works from the SIM operator of the device. With
 * operator "46001" the static limited flag is set and the limit dialog shows. Its OK button starts
 * the home screen and dismisses the dialog, and a later screen gets its own dialog. With "31026"
 * there is no limit, no dialog and no started activity.
 */
package app.region;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.telephony.TelephonyManager;

import androidx.appcompat.app.AppCompatActivity;

import com.calvidor.proxy.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RegionLimitUtilsTest {

    @After
    public void reset() {
        // Both fields are static, so they are cleared to keep one test's limit and dialog out of
        // the next.
        RegionLimitUtils.regionLimited = false;
        RegionLimitUtils.dialog = null;
    }

    /**
     * The SIM operator is set before the activity is built, so the check reads the intended value.
     */
    private static AppCompatActivity activityWithSim(String simOperator) {
        TelephonyManager tm = (TelephonyManager) RuntimeEnvironment.getApplication().getSystemService(Context.TELEPHONY_SERVICE);
        shadowOf(tm).setSimOperator(simOperator);
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // DualApp sends a first screen other than the splash through the splash (hot start)
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        return activity;
    }

    @Test
    public void aBlockedMccShowsTheLimitDialogWhoseOkGoesHome() {
        AppCompatActivity activity = activityWithSim("46001");

        RegionLimitUtils.checkRegionLimit(activity);

        assertTrue(RegionLimitUtils.isRegionLimitedNow());
        assertTrue(RegionLimitUtils.isDialogShowing());
        // rl_positive is the dialog's OK button, and its click is expected to start a
        // home-category intent.
        RegionLimitUtils.dialog.findViewById(R.id.rl_positive).performClick();
        Intent home = shadowOf(activity).getNextStartedActivity();
        assertTrue(home.hasCategory(Intent.CATEGORY_HOME));
        assertFalse(RegionLimitUtils.isDialogShowing());

        // After that screen has closed, the next one shows the dialog in its own window.
        activity.finish();
        AppCompatActivity next = activityWithSim("46001");
        // The dialog's base context must be the new activity, not the finished one.
        RegionLimitUtils.checkRegionLimit(next);
        assertTrue(RegionLimitUtils.isDialogShowing());
        assertSame(next, ((ContextWrapper) RegionLimitUtils.dialog.getContext()).getBaseContext());
    }

    @Test
    public void anotherMccFindsNoLimit() {
        AppCompatActivity activity = activityWithSim("31026");

        RegionLimitUtils.checkRegionLimit(activity);

        assertFalse(RegionLimitUtils.isRegionLimitedNow());
        assertFalse(RegionLimitUtils.isDialogShowing());
        // Nothing is started, so a null next activity is expected.
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
    }
}
