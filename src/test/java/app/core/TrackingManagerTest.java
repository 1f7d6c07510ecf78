/*
 * Checks that TrackingManager.reportSource turns the referrer source, together with the installer
 * package, into an "open_source" analytics event label and an Adjust event token. It also checks
 * that an unset source sends nothing and that a source is sent only once. report() records the
 * sizes of both event lists before the call. It then collects only the entries added after those
 * indices, so events from earlier calls are ignored.
 */
package app.core;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.adjust.sdk.Adjust;
import com.google.firebase.analytics.FirebaseAnalytics;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import app.referrer.AnalyticsTracker;
import app.referrer.ReferrerTracker;
import storage.FlagStore;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TrackingManagerTest {
    private Application app;
    private FirebaseAnalytics analytics;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        FlagStore.init(app);
        analytics = FirebaseAnalytics.getInstance(app);
        // No Play Store answers here, so the referrer read fails; the source is set by each case.
        ReferrerTracker.getInstance().init(app);
        // Sets the manager's application field directly instead of going through any start-up
        // path.
        TrackingManager.getInstance().application = app;
    }

    /** The open_source values and Adjust tokens that one reportSource call sends. */
    private List<String> report(String source) {
        ReferrerTracker.getInstance().setSource(source);
        // The two sizes mark where this call's events begin in the lists, which keep growing.
        int events = analytics.eventNames.size();
        int tokens = Adjust.trackedEvents.size();
        TrackingManager.getInstance().reportSource(app);
        List<String> sent = new ArrayList<>();
        for (int i = events; i < analytics.eventNames.size(); i++) {
            // Only "open_source" events count, and only their PARAM_1 value is taken.
            if (analytics.eventNames.get(i).equals("open_source")) {
                sent.add(analytics.eventParams.get(i).getString(AnalyticsTracker.PARAM_1));
            }
        }
        for (int i = tokens; i < Adjust.trackedEvents.size(); i++) {
            sent.add(Adjust.trackedEvents.get(i).eventToken);
        }
        return sent;
    }

    private void installedFrom(String installer) {
        app.getPackageManager().setInstallerPackageName(app.getPackageName(), installer);
    }

    @Test
    public void eachInstallSourceIsReportedWithItsCode() {
        // Each row holds the source, the installer package, the expected label and the expected
        // token. For example, "google-play" installed from com.android.vending gives Organic,
        // while the same source with no installer gives Other, and a null source gives no_set.
        String[][] cases = {
                {"apps.facebook.com", "com.android.vending", "FB", TrackingManager.FB_CODE},
                {"mintegral_int", "com.android.vending", "MTG", TrackingManager.MTG_CODE},
                {"google", "com.android.vending", "Google", TrackingManager.GOOGLE_CODE},
                {"tiktok", "com.android.vending", "TikTok", TrackingManager.TIKTOK_CODE},
                {"Unattributed", "com.android.vending", "未知", TrackingManager.UNKNOWN_CODE},
                {"google-play", "com.android.vending", "Organic", TrackingManager.ORGANIC_CODE},
                {"google-play", null, "Other", TrackingManager.OTHER_CODE},
                {null, "com.android.vending", "no_set", TrackingManager.NO_SET_CODE},
        };
        for (String[] c : cases) {
            // The FlagStore file is wiped before every row. The second test shows that an
            // already-reported source sends nothing, so without the wipe each row after the first
            // could report nothing.
            app.getSharedPreferences(FlagStore.PREFS_NAME, 0).edit().clear().commit();
            installedFrom(c[1]);
            assertEquals(c[0], List.of(c[2], c[3]), report(c[0]));
        }
    }

    @Test
    public void notSetIsLeftUnreportedAndASourceIsReportedOnce() {
        installedFrom("com.android.vending");
        // "(not%20set)" sends neither an event nor a token.
        assertEquals(List.of(), report("(not%20set)"));
        assertEquals(List.of("FB", TrackingManager.FB_CODE), report("apps.facebook.com"));
        // The same source a second time sends nothing.
        assertEquals(List.of(), report("apps.facebook.com"));
    }
}
