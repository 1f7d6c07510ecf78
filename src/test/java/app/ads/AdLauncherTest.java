package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AdLauncherTest {
    public static class Splash extends Activity {
    }

    /** The singleton outlives each test's Application: DualApp's start in other tests registered it. */
    @Before
    public void forgetEarlierApplications() throws Exception {
        for (String name : new String[]{"application", "appOpenAd", "splashActivity"}) {
            Field field = AdLauncher.class.getDeclaredField(name);
            field.setAccessible(true);
            field.set(AdLauncher.getInstance(), null);
        }
        Field loading = AdLauncher.class.getDeclaredField("loading");
        loading.setAccessible(true);
        loading.set(AdLauncher.getInstance(), false);
    }

    @Test
    public void appOpenAdIsShownOverTheSplashAndTheSplashGoesOnWhenItCloses() {
        List<String> steps = new ArrayList<>();
        // The first unit id fails (empty), so the next one is loaded.
        AdLauncher.getInstance().register(RuntimeEnvironment.getApplication(), Splash.class,
                Arrays.asList(" ", "app-open-m"));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(AdLauncher.adsReady);

        Robolectric.buildActivity(Splash.class).setup();
        AdLauncher.getInstance().runWhenReady(() -> steps.add("main " + AdLauncher.adsReady));
        assertEquals(List.of(), steps);
        shadowOf(Looper.getMainLooper()).idle();
        // The closed ad is replaced by a new load, which is ready after the splash has gone on.
        assertEquals(List.of("main false"), steps);
        assertTrue(AdLauncher.adsReady);
    }
}
