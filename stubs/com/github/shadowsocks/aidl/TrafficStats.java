// Stand-in for the shadowsocks core module's TrafficStats (the module is in no registry): the
// rates and totals of one traffic update.
package com.github.shadowsocks.aidl;

public final class TrafficStats {
    public final long txRate;
    public final long rxRate;
    public final long txTotal;
    public final long rxTotal;

    public TrafficStats(long txRate, long rxRate, long txTotal, long rxTotal) {
        this.txRate = txRate;
        this.rxRate = rxRate;
        this.txTotal = txTotal;
        this.rxTotal = rxTotal;
    }

    /** Upload rate, bytes per second. */
    public long B() {
        return txRate;
    }

    /** Download rate, bytes per second. */
    public long z() {
        return rxRate;
    }

    @Override
    public String toString() {
        return "TrafficStats{tx=" + txRate + "/s, rx=" + rxRate + "/s, txTotal=" + txTotal + ", rxTotal=" + rxTotal + '}';
    }
}
