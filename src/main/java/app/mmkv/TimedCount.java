/*
 * Mutable holder that pairs a count with a timestamp.
 */
package app.mmkv;

public final class TimedCount {
    public int count;
    public long timestamp;

    public TimedCount(long timestamp, int count) {
        this.timestamp = timestamp;
        this.count = count;
    }
}
