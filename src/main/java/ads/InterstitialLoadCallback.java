/*
 * Passes the result of an interstitial ad load on to a mediation listener. On success it stores
 * the ad on the adapter, attaches a full-screen content callback built from the same adapter and
 * listener, and then reports the load. On failure it forwards the error together with the adapter.
 */
package ads;

import com.google.ads.mediation.AbstractAdViewAdapter;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationInterstitialListener;
import com.google.android.gms.common.util.VisibleForTesting;

@VisibleForTesting
public final class InterstitialLoadCallback extends InterstitialAdLoadCallback {
    @VisibleForTesting
    public final MediationInterstitialListener listener;
    @VisibleForTesting
    public final AbstractAdViewAdapter adapter;

    public InterstitialLoadCallback(AbstractAdViewAdapter abstractAdViewAdapter, MediationInterstitialListener mediationInterstitialListener) {
        this.adapter = abstractAdViewAdapter;
        this.listener = mediationInterstitialListener;
    }

    @Override
    public final void onAdLoaded(InterstitialAd interstitialAd) {
        // The ad is stored on the adapter before the listener hears of it, so code that reacts to
        // onAdLoaded can already read mInterstitialAd.
        this.adapter.mInterstitialAd = interstitialAd;
        interstitialAd.setFullScreenContentCallback(new InterstitialContentCallback(this.adapter, this.listener));
        this.listener.onAdLoaded(this.adapter);
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        this.listener.onAdFailedToLoad(this.adapter, loadAdError);
    }
}
