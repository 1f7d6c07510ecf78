package app.utils;

import android.util.Log;

/**
 * Logcat output under the caller's tag, at the debug, info and warning levels.
 */
public class AppLogger {
    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void info(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void warn(String tag, String msg) {
        Log.w(tag, msg);
    }
}
