package router;

import android.app.Activity;

/**
 * Names the activity the VPN core opens from its notifications; DualApp hands it to Core.a.u.
 */
public final class ActivityRouter {
    public final Class<? extends Activity> activityClass;

    private ActivityRouter(Class<? extends Activity> activityClass) {
        this.activityClass = activityClass;
    }

    public static ActivityRouter of(Class<? extends Activity> activityClass) {
        return new ActivityRouter(activityClass);
    }
}
