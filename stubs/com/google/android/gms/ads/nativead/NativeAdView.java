// Stand-in for the Google Mobile Ads SDK's NativeAdView (play-services-ads is in no registry
// here): a FrameLayout (usable as a layout root) that holds a native ad's asset views. A tap on
// an asset view is the ad's click; the ad's impression is recorded once the view is on screen.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class NativeAdView extends FrameLayout {
    private NativeAd nativeAd;

    public NativeAdView(Context context) {
        super(context);
    }

    public NativeAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NativeAdView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setHeadlineView(View view) {
        register(view);
    }

    public void setBodyView(View view) {
        register(view);
    }

    public void setCallToActionView(View view) {
        register(view);
    }

    public void setIconView(View view) {
        register(view);
    }

    public void setMediaView(MediaView view) {
        register(view);
    }

    public void setNativeAd(NativeAd ad) {
        nativeAd = ad;
        if (ad != null && isAttachedToWindow()) {
            ad.recordImpression();
        }
    }

    public NativeAd getNativeAd() {
        return nativeAd;
    }

    public void destroy() {
        nativeAd = null;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (nativeAd != null) {
            nativeAd.recordImpression();
        }
    }

    private void register(View view) {
        if (view != null) {
            view.setOnClickListener(v -> {
                if (nativeAd != null) {
                    nativeAd.recordClick();
                }
            });
        }
    }
}
