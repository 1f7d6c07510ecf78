package app.ads;

import com.google.android.gms.ads.nativead.NativeAd;

/**
 * Native ad loads of AdManager's four slots. onNativeFailed does nothing here, so a listener that
 * only takes loaded ads overrides onNativeLoaded alone.
 */
public abstract class NativeAdCallback {
    /**
     * @param position the slot the ad was loaded for: "首页_原生", "统计页_原生", "节点页_原生"
     *                 or "热启动_原生".
     */
    public abstract void onNativeLoaded(NativeAd ad, String position);

    /**
     * A load failed; the slot is not named.
     */
    public void onNativeFailed() {
    }
}
