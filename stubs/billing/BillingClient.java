// Stand-in for the entitlement (subscription) SDK that app/core/TrackingManager drives; the SDK is
// in no registry here. It keeps its configuration and answers that nothing is paid: only a
// test's own call to recordPurchaseForTest changes that. It talks to no store.
package billing;

import android.content.Context;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class BillingClient {
    private static final BillingClient INSTANCE = new BillingClient();

    private String appKey;
    private List<String> productIds = Collections.emptyList();
    private List<String> defaultProductIds = Collections.emptyList();
    private List<String> secondaryProductIds = Collections.emptyList();
    private Context context;
    private final Set<String> purchasedProductIds = new HashSet<>();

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

    /** Whether any of the configured products is paid for. */
    public synchronized boolean isPaid() {
        for (String productId : productIds) {
            if (purchasedProductIds.contains(productId)) {
                return true;
            }
        }
        return false;
    }

    /** For tests only: marks a product as paid for. */
    public synchronized void recordPurchaseForTest(String productId) {
        purchasedProductIds.add(productId);
    }
}
