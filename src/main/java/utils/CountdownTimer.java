package utils;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Countdown of the session's remaining time, shared by the home screen, the summary screen and
 * the application. Every listener gets the remaining milliseconds about once a second and
 * onFinish when the time is up. Call it on the main thread.
 */
public class CountdownTimer {
    public interface Listener {
        void onTick(long millis);

        void onFinish();
    }

    private static final CountdownTimer INSTANCE = new CountdownTimer();

    private final CopyOnWriteArrayList<Listener> listeners = new CopyOnWriteArrayList<>();
    private long duration;
    private android.os.CountDownTimer timer;

    public static CountdownTimer getInstance() {
        return INSTANCE;
    }

    /** A listener already registered is not added twice, so it gets one tick a second. */
    public void addListener(Listener listener) {
        listeners.addIfAbsent(listener);
    }

    public void removeListener(Listener listener) {
        listeners.remove(listener);
    }

    public void setDuration(long millis) {
        duration = millis;
    }

    public boolean isRunning() {
        return timer != null;
    }

    public void start() {
        cancel();
        timer = new android.os.CountDownTimer(duration, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                for (Listener listener : listeners) {
                    listener.onTick(millisUntilFinished);
                }
            }

            @Override
            public void onFinish() {
                timer = null;
                for (Listener listener : listeners) {
                    listener.onFinish();
                }
            }
        };
        timer.start();
    }

    public void cancel() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }
}
