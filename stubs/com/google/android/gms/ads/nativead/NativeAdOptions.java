// Stand-in for the Google Mobile Ads SDK's NativeAdOptions (play-services-ads is in no registry here).
package com.google.android.gms.ads.nativead;

public final class NativeAdOptions {
    private NativeAdOptions() {
    }

    public static final class Builder {
        public NativeAdOptions build() {
            return new NativeAdOptions();
        }
    }
}
