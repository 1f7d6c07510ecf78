package util;

import android.os.Looper;

import org.jdeferred.DeferredManager;
import org.jdeferred.android.AndroidDeferredManager;

import handler.MainHandler;

/**
 * Runs work on a background pool through jdeferred: {@code getInstance().when(Runnable|Callable)}
 * returns a promise whose {@code done} callback runs on the main thread. Delayed and main-thread
 * posts go through MainHandler.
 */
public class TaskRunner {
    private static DeferredManager manager;

    public static synchronized DeferredManager getInstance() {
        if (manager == null) {
            manager = new AndroidDeferredManager();
        }
        return manager;
    }

    /**
     * Runs the task on the main thread after delayMs.
     */
    public static void runDelayed(long delayMs, Runnable task) {
        MainHandler.get().postDelayed(task, delayMs);
    }

    /**
     * Runs the task at once when called on the main thread, otherwise posts it there.
     */
    public static void runOnMain(Runnable task) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            task.run();
        } else {
            MainHandler.get().post(task);
        }
    }
}
