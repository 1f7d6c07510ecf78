// Stand-in for the Adjust SDK (adjust-android is in no registry here): it sends nothing. Every
// call is recorded in memory, where a test can read it. As in the SDK, only a config with a
// 12-character app token starts it (started).
package com.adjust.sdk;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class Adjust {
    /** The config of the last onCreate. */
    public static volatile AdjustConfig config;
    public static volatile boolean started;
    /** True between onResume and onPause. */
    public static volatile boolean resumed;
    public static final List<AdjustEvent> trackedEvents = new CopyOnWriteArrayList<>();
    public static final List<AdjustAdRevenue> trackedAdRevenues = new CopyOnWriteArrayList<>();

    private Adjust() {
    }

    public static void onCreate(AdjustConfig adjustConfig) {
        config = adjustConfig;
        started = adjustConfig != null && adjustConfig.isValid();
    }

    public static void onResume() {
        resumed = true;
    }

    public static void onPause() {
        resumed = false;
    }

    public static void trackEvent(AdjustEvent event) {
        trackedEvents.add(event);
    }

    public static void trackAdRevenue(AdjustAdRevenue adRevenue) {
        trackedAdRevenues.add(adRevenue);
    }
}
