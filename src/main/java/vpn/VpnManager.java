package vpn;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

/**
 * Usage timer of the VPN session. start() counts from zero, the tick listener gets the elapsed
 * seconds once a second while it runs, and stop() keeps the elapsed time until the next start.
 */
public class VpnManager {
    public interface TickListener {
        void onTimeTick(long seconds);
    }

    private static final VpnManager INSTANCE = new VpnManager();

    private final Handler handler = new Handler(Looper.getMainLooper());
    private TickListener tickListener;
    private boolean running;
    private long startTime;
    private long elapsedTime;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            handler.postDelayed(this, 1000L);
            if (tickListener != null) {
                tickListener.onTimeTick(getElapsedTime() / 1000L);
            }
        }
    };

    public static VpnManager getInstance() {
        return INSTANCE;
    }

    public void setTickListener(TickListener listener) {
        tickListener = listener;
    }

    public void start() {
        handler.removeCallbacks(tick);
        startTime = SystemClock.elapsedRealtime();
        elapsedTime = 0;
        running = true;
        handler.postDelayed(tick, 1000L);
    }

    public void stop() {
        if (running) {
            elapsedTime = SystemClock.elapsedRealtime() - startTime;
            running = false;
        }
        handler.removeCallbacks(tick);
    }

    public boolean isRunning() {
        return running;
    }

    /**
     * Milliseconds since start(); after stop(), the time it ran.
     */
    public long getElapsedTime() {
        return running ? SystemClock.elapsedRealtime() - startTime : elapsedTime;
    }
}
