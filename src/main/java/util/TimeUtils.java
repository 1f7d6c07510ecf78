package util;

public class TimeUtils {
    /** Shortest wait between two feedback sends: one minute. */
    public static final long INTERVAL_MS = 60 * 1000L;

    /**
     * Whether INTERVAL_MS has passed since lastTime; no earlier time (null) counts as passed.
     */
    public static boolean isIntervalPassed(Long lastTime) {
        return lastTime == null || System.currentTimeMillis() - lastTime >= INTERVAL_MS;
    }
}
