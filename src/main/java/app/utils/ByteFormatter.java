package app.utils;

import java.util.Locale;

/**
 * Time and count texts: the session clock, day and hour counts since a saved time, and stored
 * counters.
 */
public class ByteFormatter {
    public static final long HOUR_MS = 60 * 60 * 1000L;
    public static final long DAY_MS = 24 * HOUR_MS;

    /**
     * Milliseconds as "HH:mm:ss"; hours go past 24 instead of wrapping, and a negative time reads
     * as zero.
     */
    public static String formatDuration(long ms) {
        return formatTime(ms / 1000);
    }

    /**
     * Seconds as "HH:mm:ss".
     */
    public static String formatTime(long seconds) {
        long s = Math.max(seconds, 0);
        return String.format(Locale.US, "%02d:%02d:%02d", s / 3600, s / 60 % 60, s % 60);
    }

    /**
     * Whole days from timeMs until now: 0 on the same day, 1 after 24 hours.
     */
    public static int getDayCount(long timeMs) {
        return (int) ((System.currentTimeMillis() - timeMs) / DAY_MS);
    }

    /**
     * Whole hours from timeMs until now.
     */
    public static long elapsedSince(long timeMs) {
        return (System.currentTimeMillis() - timeMs) / HOUR_MS;
    }

    /**
     * A stored counter as a number; an empty or malformed value counts as 0.
     */
    public static int parseCount(String count) {
        try {
            return Integer.parseInt(count.trim());
        } catch (NumberFormatException | NullPointerException e) {
            return 0;
        }
    }
}
