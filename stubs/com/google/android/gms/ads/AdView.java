// Stand-in for the Google Mobile Ads SDK's AdView (play-services-ads is in no registry here): a
// banner view. A load with a unit id and a size shows a text banner and reports loaded; the
// impression is reported once the loaded banner is on screen, and a tap is a click.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

public class AdView extends FrameLayout {
    private String adUnitId;
    private AdSize adSize;
    private AdListener adListener;
    private boolean loaded;
    private boolean impressionRecorded;
    private boolean destroyed;

    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdUnitId(String adUnitId) {
        if (this.adUnitId != null) {
            throw new IllegalStateException("The ad unit ID can only be set once on AdView.");
        }
        this.adUnitId = adUnitId;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setAdSize(AdSize adSize) {
        if (this.adSize != null) {
            throw new IllegalStateException("The ad size can only be set once on AdView.");
        }
        this.adSize = adSize;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    /**
     * The listener is ignored in this stub, so onPaidEvent never fires; the SDK's AdView reports
     * paid events for served ads.
     */
    public void setOnPaidEventListener(OnPaidEventListener listener) {
        // The stand-in has no paid events.
    }

    /**
     * Unlike the SDK, which requests an ad over the network, this stub fetches nothing and always
     * shows a local "Test ad" banner unless the unit id is blank.
     */
    public void loadAd(AdRequest adRequest) {
        if (adUnitId == null || adSize == null) {
            throw new IllegalStateException("The ad size and ad unit ID must be set before loadAd is called.");
        }
        LoadAdError error = AdStandIn.checkAdUnitId(adUnitId);
        AdStandIn.post(() -> {
            if (destroyed) {
                return;
            }
            if (error != null) {
                if (adListener != null) {
                    adListener.onAdFailedToLoad(error);
                }
                return;
            }
            showBanner();
            loaded = true;
            if (adListener != null) {
                adListener.onAdLoaded();
            }
            if (isAttachedToWindow()) {
                recordImpression();
            }
        });
    }

    /**
     * Empty in this stub; the SDK's AdView resumes a paused ad here.
     */
    public void resume() {
    }

    public void destroy() {
        destroyed = true;
        removeAllViews();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (loaded) {
            AdStandIn.post(this::recordImpression);
        }
    }

    private void showBanner() {
        removeAllViews();
        TextView banner = new TextView(getContext());
        banner.setText("Test ad");
        banner.setGravity(Gravity.CENTER);
        float density = getResources().getDisplayMetrics().density;
        addView(banner, new LayoutParams(Math.round(adSize.getWidth() * density), Math.round(adSize.getHeight() * density),
                Gravity.CENTER));
        banner.setOnClickListener(v -> {
            if (!destroyed && adListener != null) {
                adListener.onAdClicked();
                adListener.onAdOpened();
            }
        });
    }

    private void recordImpression() {
        if (destroyed || impressionRecorded) {
            return;
        }
        impressionRecorded = true;
        if (adListener != null) {
            adListener.onAdImpression();
        }
    }
}
