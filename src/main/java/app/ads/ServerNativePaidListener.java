/*
 * Forwards every paid event of a server-list native ad to AdManager.reportAdRevenue, passing the
 * ad unit id captured when the load was requested and the fixed position label 节点页_原生.
 */
package app.ads;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;

/**
 * 上报节点页原生广告的付费事件。
 */
public class ServerNativePaidListener implements OnPaidEventListener {
    private final AdManager manager;
    private final String adUnitId;

    public ServerNativePaidListener(AdManager manager, String adUnitId) {
        this.manager = manager;
        this.adUnitId = adUnitId;
    }

    @Override
    public void onPaidEvent(@NonNull AdValue adValue) {
        manager.reportAdRevenue(adValue, adUnitId, "节点页_原生");
    }
}
