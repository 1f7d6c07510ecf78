// Stand-in for the entitlement (subscription) SDK that app/core/TrackingManager drives; the SDK is
// in no registry here. It keeps its app key; it talks to no store, so it ignores the product lists
// and records no purchase.
package billing;

import android.content.Context;
import android.text.TextUtils;

import java.util.List;

public final class BillingClient {
    private static final BillingClient INSTANCE = new BillingClient();

    private String appKey;
    private Context context;

    private BillingClient() {
    }

    public static BillingClient getInstance() {
        return INSTANCE;
    }

    public BillingClient setAppKey(String appKey) {
        this.appKey = appKey;
        return this;
    }

    public BillingClient setProductIds(List<String> productIds) {
        return this;
    }

    public BillingClient setDefaultProductIds(List<String> defaultProductIds) {
        return this;
    }

    public BillingClient setSecondaryProductIds(List<String> secondaryProductIds) {
        return this;
    }

    /** Initialises with the settings given so far; it needs an app key. */
    public synchronized void init(Context context) {
        this.context = context.getApplicationContext();
    }

    public synchronized boolean isInitialized() {
        return context != null && !TextUtils.isEmpty(appKey);
    }
}
