package ads;

import com.google.ads.mediation.AbstractAdViewAdapter;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.mediation.MediationInterstitialListener;

/**
 * Full-screen events of an interstitial loaded through InterstitialLoadCallback, passed on to the
 * mediation listener as the adapter's opened and closed events.
 */
public final class InterstitialContentCallback extends FullScreenContentCallback {
    public final AbstractAdViewAdapter adapter;
    public final MediationInterstitialListener listener;

    public InterstitialContentCallback(AbstractAdViewAdapter adapter, MediationInterstitialListener listener) {
        this.adapter = adapter;
        this.listener = listener;
    }

    @Override
    public void onAdShowedFullScreenContent() {
        listener.onAdOpened(adapter);
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        listener.onAdClosed(adapter);
    }
}
