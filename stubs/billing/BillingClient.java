// Stand-in for the entitlement (subscription) SDK that app/core/TrackingManager drives; the SDK is
// in no registry here. It keeps its configuration; it talks to no store and records no purchase.
package billing;

import android.content.Context;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class BillingClient {
    private static final BillingClient INSTANCE = new BillingClient();

    private String appKey;
    private List<String> productIds = Collections.emptyList();
    private List<String> defaultProductIds = Collections.emptyList();
    private List<String> secondaryProductIds = Collections.emptyList();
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
        this.productIds = new ArrayList<>(productIds);
        return this;
    }

    public BillingClient setDefaultProductIds(List<String> defaultProductIds) {
        this.defaultProductIds = new ArrayList<>(defaultProductIds);
        return this;
    }

    public BillingClient setSecondaryProductIds(List<String> secondaryProductIds) {
        this.secondaryProductIds = new ArrayList<>(secondaryProductIds);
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
