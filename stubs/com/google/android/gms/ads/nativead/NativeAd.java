// Stand-in for the Google Mobile Ads SDK's NativeAd (play-services-ads is in no registry here): a
// text-only ad (headline, body, call to action, no icon). Its impression is recorded when a
// NativeAdView showing it is on screen, and its clicks come from the views that NativeAdView
// registers; both go to the AdListener of the load. A destroyed ad reports nothing more.
package com.google.android.gms.ads.nativead;

import android.graphics.drawable.Drawable;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.OnPaidEventListener;

public class NativeAd {
    private final String adUnitId;
    private final String headline;
    private final String body;
    private final String callToAction;
    private final AdListener adListener;
    private boolean impressionRecorded;
    private boolean destroyed;

    public NativeAd(String adUnitId, String headline, String body, String callToAction, AdListener adListener) {
        this.adUnitId = adUnitId;
        this.headline = headline;
        this.body = body;
        this.callToAction = callToAction;
        this.adListener = adListener;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public String getHeadline() {
        return headline;
    }

    public String getBody() {
        return body;
    }

    public String getCallToAction() {
        return callToAction;
    }

    /** The stand-in's ads have no icon. */
    public Image getIcon() {
        return null;
    }

    public void setOnPaidEventListener(OnPaidEventListener listener) {
        // The stand-in has no paid events.
    }

    public void destroy() {
        destroyed = true;
    }

    void recordImpression() {
        if (destroyed || impressionRecorded) {
            return;
        }
        impressionRecorded = true;
        if (adListener != null) {
            adListener.onAdImpression();
        }
    }

    void recordClick() {
        if (!destroyed && adListener != null) {
            adListener.onAdClicked();
        }
    }

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }

    public abstract static class Image {
        public abstract Drawable getDrawable();
    }
}
