// Stand-in for the Google Mobile Ads SDK's LoadAdError (play-services-ads is in no registry here).
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }
}
