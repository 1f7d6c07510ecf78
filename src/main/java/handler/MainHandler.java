package handler;

import android.os.Handler;
import android.os.Looper;

/**
 * The one Handler on the main thread, for posting UI work and delayed checks.
 */
public class MainHandler {
    private static Handler handler;

    public static synchronized Handler get() {
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        return handler;
    }
}
