package utils;

import java.util.Locale;

import speed.FormattedSpeed;

/**
 * Bytes per second in the largest unit (B, KB, MB, GB, steps of 1024) that keeps the number at 1
 * or more; bytes are whole, the other units have one decimal.
 */
public class SpeedFormatter {
    private static final String[] UNITS = {"KB", "MB", "GB"};

    public static FormattedSpeed format(long bytesPerSecond) {
        if (bytesPerSecond < 1024) {
            return new FormattedSpeed(Math.max(bytesPerSecond, 0) + " B");
        }
        double value = bytesPerSecond / 1024.0;
        int unit = 0;
        while (value >= 1024 && unit < UNITS.length - 1) {
            value /= 1024;
            unit++;
        }
        return new FormattedSpeed(String.format(Locale.US, "%.1f %s", value, UNITS[unit]));
    }
}
