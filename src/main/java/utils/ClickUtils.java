package utils;

import android.os.SystemClock;

public class ClickUtils {
    public static final long MIN_CLICK_INTERVAL_MS = 500;
    private static long lastClickTime;

    /**
     * True when the previous click was less than MIN_CLICK_INTERVAL_MS ago. Every call counts as
     * a click.
     */
    public static boolean isFastClick() {
        long now = SystemClock.elapsedRealtime();
        boolean fast = lastClickTime != 0 && now - lastClickTime < MIN_CLICK_INTERVAL_MS;
        lastClickTime = now;
        return fast;
    }
}
