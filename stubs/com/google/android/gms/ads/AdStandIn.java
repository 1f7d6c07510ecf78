// Part of the Google Mobile Ads stand-in (play-services-ads is in no registry here): what every
// ad type of the stand-in shares. A load checks the ad unit id as the SDK does and then answers
// "loaded" with an ad object; nothing is fetched. Callbacks come on the main thread, each in its
// own message.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

public final class AdStandIn {
    public static final String DOMAIN = "com.google.android.gms.ads";

    private static Handler handler;

    private AdStandIn() {
    }

    public static synchronized Handler handler() {
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        return handler;
    }

    public static void post(Runnable runnable) {
        handler().post(runnable);
    }

    /**
     * Checks the ad unit id: null throws, as in the SDK; an empty one fails the load. Returns the
     * load error, or null when the load may go on.
     */
    public static LoadAdError checkAdUnitId(String adUnitId) {
        if (adUnitId == null) {
            throw new NullPointerException("AdUnitId cannot be null.");
        }
        if (adUnitId.trim().isEmpty()) {
            return new LoadAdError(AdRequest.ERROR_CODE_INVALID_REQUEST, "Invalid ad unit ID.", DOMAIN);
        }
        return null;
    }
}
