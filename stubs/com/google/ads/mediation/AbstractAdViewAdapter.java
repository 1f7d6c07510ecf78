// Stand-in for the Google Mobile Ads SDK's AbstractAdViewAdapter (play-services-ads is in no
// registry here). Its loaded interstitial is public here, because ads.InterstitialLoadCallback
// (another package) writes it.
package com.google.ads.mediation;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.mediation.MediationInterstitialAdapter;

public abstract class AbstractAdViewAdapter implements MediationInterstitialAdapter {
    public InterstitialAd mInterstitialAd;
}
