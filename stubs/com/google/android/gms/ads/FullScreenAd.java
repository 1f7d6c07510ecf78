// Part of the Google Mobile Ads stand-in (play-services-ads is in no registry here): the common
// part of the stand-in's interstitial, rewarded and app-open ads. show reports the ad shown, its
// impression, then (for a rewarded ad) the reward, then dismissed, each in its own main-thread
// message; as in the SDK an ad shows once, and a second show fails.
package com.google.android.gms.ads;

import android.app.Activity;

public abstract class FullScreenAd {
    private final String adUnitId;
    private FullScreenContentCallback fullScreenContentCallback;
    private boolean shown;

    protected FullScreenAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.fullScreenContentCallback = callback;
    }

    public void setOnPaidEventListener(OnPaidEventListener listener) {
        // The stand-in has no paid events.
    }

    /** Shows the ad; afterImpression (may be null) runs between the impression and the dismissal. */
    protected void present(Activity activity, Runnable afterImpression) {
        if (shown || activity == null) {
            String message = shown ? "The ad has already been shown." : "The activity is null.";
            int code = shown ? 1 : 0;
            AdStandIn.post(() -> {
                FullScreenContentCallback callback = fullScreenContentCallback;
                if (callback != null) {
                    callback.onAdFailedToShowFullScreenContent(new AdError(code, message, AdStandIn.DOMAIN));
                }
            });
            return;
        }
        shown = true;
        AdStandIn.post(() -> {
            FullScreenContentCallback callback = fullScreenContentCallback;
            if (callback != null) {
                callback.onAdShowedFullScreenContent();
            }
        });
        AdStandIn.post(() -> {
            FullScreenContentCallback callback = fullScreenContentCallback;
            if (callback != null) {
                callback.onAdImpression();
            }
        });
        if (afterImpression != null) {
            AdStandIn.post(afterImpression);
        }
        AdStandIn.post(() -> {
            FullScreenContentCallback callback = fullScreenContentCallback;
            if (callback != null) {
                callback.onAdDismissedFullScreenContent();
            }
        });
    }
}
