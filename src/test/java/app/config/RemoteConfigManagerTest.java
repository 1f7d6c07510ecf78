/*
 * Runs RemoteConfigManager.fetch under Robolectric with Firebase and FlagStore set up first. It
 * checks two things: the registered listener is called exactly once, and the region mode stays
 * "auto", the value stored beforehand through setServerModeConfig.
 */
package app.config;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.google.firebase.FirebaseApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.concurrent.atomic.AtomicInteger;

import prefs.AppPrefs;
import storage.FlagStore;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RemoteConfigManagerTest {

    @Test
    public void fetchTellsTheListenerAndAnEmptyModeKeepsTheStoredOne() {
        Application app = RuntimeEnvironment.getApplication();
        FirebaseApp.initializeApp(app);
        FlagStore.init(app);
        AppPrefs.setServerModeConfig("auto");
        AtomicInteger ready = new AtomicInteger();
        RemoteConfigManager.getInstance().setListener(ready::incrementAndGet);

        RemoteConfigManager.getInstance().fetch();
        // The listener's call is counted only after the queued main-looper tasks have run, so the
        // count is read after idle() and not straight after fetch().
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, ready.get());
        assertEquals("auto", AppPrefs.getRegionMode(app));
    }
}
