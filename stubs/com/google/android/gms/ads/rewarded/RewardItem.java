// Stand-in for the Google Mobile Ads SDK's RewardItem (play-services-ads is in no registry here).
package com.google.android.gms.ads.rewarded;

public interface RewardItem {
}
