// Stand-in for the Google Mobile Ads SDK's InitializationStatus (play-services-ads is in no
// registry here); the stand-in has no adapters to report.
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {
}
