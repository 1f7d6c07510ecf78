/*
 * Forwards every paid event of a statistics-page native ad to AdManager.reportAdRevenue, passing
 * the ad unit id captured when the load was requested and the fixed position label 统计页_原生.
 */
package app.ads;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;

/**
 * 上报统计页原生广告的付费事件。
 */
public class SummaryNativePaidListener implements OnPaidEventListener {
    private final AdManager manager;
    private final String adUnitId;

    public SummaryNativePaidListener(AdManager manager, String adUnitId) {
        this.manager = manager;
        this.adUnitId = adUnitId;
    }

    @Override
    public void onPaidEvent(@NonNull AdValue adValue) {
        manager.reportAdRevenue(adValue, adUnitId, "统计页_原生");
    }
}
