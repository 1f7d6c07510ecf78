// Stand-in for the Google Mobile Ads SDK's MediationInterstitialAdapter (play-services-ads is in
// no registry here); used as a type only.
package com.google.android.gms.ads.mediation;

public interface MediationInterstitialAdapter {
}
