// Stand-in for the Google Mobile Ads SDK's OnPaidEventListener (play-services-ads is in no
// registry here). The stand-in earns nothing, so it never reports a paid event.
package com.google.android.gms.ads;

public interface OnPaidEventListener {
    void onPaidEvent(AdValue adValue);
}
