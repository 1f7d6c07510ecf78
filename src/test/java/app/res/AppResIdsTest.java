/*
 * Checks that AppResIds.StringIds.app_name resolves to the same text as the application label the
 * package manager loads, with a plain Application standing in for the manifest's one.
 */
package app.res;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AppResIdsTest {
    @Test
    public void appNameIdResolvesToTheAppsLabel() {
        Application app = RuntimeEnvironment.getApplication();
        assertEquals(app.getApplicationInfo().loadLabel(app.getPackageManager()).toString(),
                app.getString(AppResIds.StringIds.app_name));
    }
}
