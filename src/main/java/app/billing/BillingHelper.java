/*
 * Wraps the Play Billing client as a shared helper that loads product details, restores and
 * records owned purchases, launches purchase flows and reports outcomes to one BillingCallback.
 * Callers set the public key and SKU lists through the with* methods, then call
 * setupBillingClient. When setup succeeds, onBillingSetupFinished clears the details cache and
 * queries details and purchases for both product types. Purchases from queries and from
 * onPurchasesUpdated pass through processPurchases, which keeps verified purchased items, then
 * storePurchases, which rebuilds the owned lists and acknowledges new items. The has*Purchase
 * checks read those lists, so they reflect the latest stored batch.
 */
package app.billing;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import app.referrer.AnalyticsTracker;
import app.utils.AppLogger;
import app.utils.ByteFormatter;
import util.TaskRunner;

/**
 * The client built in setupBillingClient registers this object both as its purchase listener and
 * as its connection listener, so every purchase update and connection event arrives here.
 */
public class BillingHelper implements PurchasesUpdatedListener, BillingClientStateListener {

    public static final String TAG = "IabHelper";
    public static final String INAPP_TYPE = "inapp";
    public static final String SUBS_TYPE = "subs";
    // Reconnects automatically only on the first service disconnect
    public static boolean canReconnect = true;
    /**
     * Created by setupBillingClient. The query, launch, acknowledge, consume and connect paths use
     * it without a null check, so setup must run first.
     */
    public BillingClient billingClient;
    /**
     * Product details keyed by SKU, filled by cacheSkuDetails and emptied on each successful
     * setup; launchPurchaseFlow can only start a purchase for a SKU present here.
     */
    public Map<String, SkuDetails> skuDetailsMap = new HashMap<>();
    /**
     * Auto-renewing subscription purchases; launchPurchaseFlow passes the token of the first one
     * as the purchase being replaced.
     */
    public List<Purchase> autoRenewPurchases = new ArrayList<>();
    /**
     * storePurchases adds one entry per acknowledged subscription, holding its auto-renew state; a
     * true entry is what makes launchPurchaseFlow request a replacement.
     */
    public List<Boolean> autoRenewFlags = new ArrayList<>();
    /**
     * First SKU of each recorded purchase, one list per type; the has*Purchase checks search these
     * lists.
     */
    public List<String> purchasedInAppSkus = new ArrayList<>();
    public List<String> purchasedSubsSkus = new ArrayList<>();
    public List<Purchase> purchasedInAppList = new ArrayList<>();
    public List<Purchase> purchasedSubsList = new ArrayList<>();
    /**
     * SKUs whose details are queried for each type; onPurchaseAcknowledged also uses them to
     * decide which owned lists a newly acknowledged purchase joins.
     */
    public List<String> subscriptionSkus = new ArrayList<>();
    public List<String> inAppSkus = new ArrayList<>();
    /**
     * Group lists read by the has*Purchase checks; yearlySkus also drives the yearly analytics
     * rule in storePurchases and onPurchaseAcknowledged.
     */
    public List<String> yearlySkus = new ArrayList<>();
    public List<String> lifetimeSkus = new ArrayList<>();
    public List<String> monthlySkus = new ArrayList<>();
    public List<String> oneTimeSkus = new ArrayList<>();
    public Context context;
    /**
     * May be null; every call site checks it before calling onSuccess or onFailure.
     */
    public BillingCallback listener;
    /**
     * Type of the flow in progress, set by launchPurchaseFlow and cleared once onPurchasesUpdated
     * handles a success or an already-owned result.
     */
    public String purchaseType;
    /**
     * Base64 key passed to SignatureVerifier; setupBillingClient throws while it is null or empty.
     */
    public String publicKey = "";

    /**
     * Returns the instance held by InstanceHolder, created when that class is first initialized.
     */
    public static BillingHelper getInstance() {
        return BillingHelper.InstanceHolder.instance;
    }

    /**
     * Requests details for both types, but requests subscription purchases only when the feature
     * check passes. All four calls are asynchronous, and nothing here orders their callbacks.
     */
    private void queryAllPurchases() {
        querySkuDetails(INAPP_TYPE);
        querySkuDetails(SUBS_TYPE);
        queryPurchases(INAPP_TYPE);
        if (isSubscriptionSupported()) {
            queryPurchases(SUBS_TYPE);
        }
    }

    /**
     * Code 0 (OK) stores the purchases and -1 (service disconnected) reconnects. Any other code
     * clears both owned-SKU lists, whatever skuType is.
     */
    private void handlePurchasesResult(String skuType, BillingResult billingResult, List purchases) {
        if (billingResult.getResponseCode() == 0) {
            processPurchases(purchases, skuType);
        } else if (billingResult.getResponseCode() == -1) {
            connectBillingClient();
        } else {
            purchasedSubsSkus.clear();
            purchasedInAppSkus.clear();
        }

    }

    /**
     * The result arrives on a library callback and goes to handlePurchasesResult, which replaces
     * the stored purchases of skuType on success.
     */
    public void queryPurchases(String skuType) {
        billingClient.queryPurchasesAsync(skuType, (billingResult, list) -> {
            handlePurchasesResult(skuType, billingResult, list);
        });
    }

    /**
     * Only successful results are cached, and a SKU already in the map keeps its first details
     * object. Fresh details therefore replace old ones only after the map is cleared on setup.
     */
    private void cacheSkuDetails(BillingResult billingResult, List skuDetailsList) {
        if (billingResult.getResponseCode() == 0) {
            for (SkuDetails item : (List<SkuDetails>) skuDetailsList) {
                if (!skuDetailsMap.containsKey(item.getSku())) {
                    skuDetailsMap.put(item.getSku(), item);
                }
            }
        }
    }

    /**
     * Subscriptions send subscriptionSkus; any other type sends inAppSkus. An empty list sends no
     * request.
     */
    public final void querySkuDetails(String skuType) {
        List<String> skuList = new ArrayList<>();
        if (skuType.equals(SUBS_TYPE)) {
            skuList.addAll(subscriptionSkus);
        } else {
            skuList.addAll(inAppSkus);
        }
        if (skuList.size() > 0) {
            SkuDetailsParams.Builder skuDetailsParams = SkuDetailsParams.newBuilder();
            skuDetailsParams.setSkusList(skuList).setType(skuType);
            billingClient.querySkuDetailsAsync(skuDetailsParams.build(), (billingResult, skuDetailsList) -> {
                cacheSkuDetails(billingResult, skuDetailsList);
            });
        }
    }

    /**
     * Returns null, with no flow started, when skuDetailsMap has no entry for productId; otherwise
     * returns launchBillingFlow's result. purchaseType is recorded even in the null case.
     */
    public BillingResult launchPurchaseFlow(Activity activity, String productId, String skuType) {
        purchaseType = skuType;
        BillingResult responseCode = null;
        SkuDetails skuDetail = skuDetailsMap.get(productId);
        if (skuDetail != null) {
            BillingFlowParams.Builder billingFlowParams = BillingFlowParams.newBuilder().setSkuDetails(skuDetail);
            // Replace the active auto-renewing subscription with the new one
            if (autoRenewFlags.contains(true) && purchaseType.equals(SUBS_TYPE)) {
                // Within this class a true flag is only added together with an autoRenewPurchases
                // entry, so get(0) has an item once contains(true) passes.
                billingFlowParams.setSubscriptionUpdateParams(BillingFlowParams.SubscriptionUpdateParams.newBuilder().setOldSkuPurchaseToken(autoRenewPurchases.get(0).getPurchaseToken())
                        .setReplaceSkusProrationMode(5).build());
            }
            responseCode = billingClient.launchBillingFlow(activity, billingFlowParams.build());
        }
        return responseCode;
    }

    /**
     * Only updates tied to a launch from this helper, meaning purchaseType is set, are processed.
     * The type is then cleared so a later update is not credited to the same flow. A successful
     * update arriving with purchaseType empty is ignored.
     */
    @Override
    public void onPurchasesUpdated(@NonNull BillingResult billingResult, @Nullable @org.jetbrains.annotations.Nullable List<Purchase> purchases) {
        if (billingResult.getResponseCode() == 0 && purchases != null) {
            if (!TextUtils.isEmpty(purchaseType)) {
                processPurchases(purchases, purchaseType);
                purchaseType = "";
            }
        } else if (billingResult.getResponseCode() == 7) {
            // Code 7 (item already owned) re-queries owned purchases of the launched type so the
            // lists pick up the existing purchase; with no launch type it reports success
            // directly.
            if (!TextUtils.isEmpty(purchaseType)) {
                queryPurchases(purchaseType);
                purchaseType = "";
            } else if (listener != null) {
                listener.onSuccess();
            }
        } else if (-1 == billingResult.getResponseCode()) {
            // A disconnect reports failure first and then tries to reconnect.
            if (listener != null) {
                listener.onFailure();
            }
            connectBillingClient();
        } else if (1 == billingResult.getResponseCode()
                || -2 == billingResult.getResponseCode()
                || -3 == billingResult.getResponseCode()
                || 2 == billingResult.getResponseCode()
                || 3 == billingResult.getResponseCode()
                || 4 == billingResult.getResponseCode()
                || 5 == billingResult.getResponseCode()
                || 6 == billingResult.getResponseCode()
                || 8 == billingResult.getResponseCode()) {
            // Each listed code reports failure; codes not listed produce no callback at all.
            if (listener != null) {
                listener.onFailure();
            }

        }
    }

    /**
     * Keeps purchases in state 1 (purchased) whose signature verifies and drops all others. If
     * none remain, onFailure fires and the stored lists stay as they were. An empty query result
     * therefore keeps the earlier data.
     */
    public final void processPurchases(List<Purchase> purchases, String skuType) {
        List<Purchase> validPurchases = new ArrayList<>(purchases.size());
        Iterator iterator = purchases.iterator();

        while (iterator.hasNext()) {
            Purchase purchase = (Purchase) iterator.next();
            if (purchase.getPurchaseState() == 1 && this.verifyPurchaseSignature(purchase)) {
                validPurchases.add(purchase);
            }
        }

        if (validPurchases.size() > 0) {
            this.storePurchases(validPurchases, skuType);
        } else if (this.listener != null) {
            this.listener.onFailure();
        }

    }

    /**
     * Clears the lists of the given type first, so stored state reflects only this batch.
     * Acknowledged purchases are recorded at once, each firing onSuccess. Unacknowledged ones are
     * acknowledged asynchronously and recorded later by onPurchaseAcknowledged. Only the first SKU
     * of each purchase is stored.
     */
    public final void storePurchases(List<Purchase> purchases, String purchaseType) {
        if (purchaseType.equals(SUBS_TYPE)) {
            autoRenewPurchases.clear();
            autoRenewFlags.clear();
            purchasedSubsSkus.clear();
            purchasedSubsList.clear();
        } else {
            purchasedInAppSkus.clear();
            purchasedInAppList.clear();
        }
        Iterator iterator = purchases.iterator();
        while (iterator.hasNext()) {
            Purchase purchase = (Purchase) iterator.next();
            if (purchase.isAcknowledged()) {
                if (purchaseType.equals(SUBS_TYPE)) {
                    // Every acknowledged subscription adds a flag, but only auto-renewing ones
                    // join autoRenewPurchases.
                    autoRenewFlags.add(purchase.isAutoRenewing());
                    if (purchase.isAutoRenewing()) {
                        autoRenewPurchases.add(purchase);
                    }
                    purchasedSubsSkus.add(purchase.getSkus().get(0));
                    purchasedSubsList.add(purchase);
                } else {
                    purchasedInAppSkus.add(purchase.getSkus().get(0));
                    purchasedInAppList.add(purchase);
                }
                if (listener != null) {
                    listener.onSuccess();
                }
                // A yearly purchase is reported once, after enough time has passed since it was recorded
                if (yearlySkus.contains(purchase.getSkus().get(0)) && ByteFormatter.elapsedSince(SubscriptionPrefs.getSubscribeTime(context)) > 36 && !SubscriptionPrefs.hasReportedYear(context)) {
                    // Setting the flag before tracking keeps later batches from reporting again;
                    // onPurchaseAcknowledged resets the flag and the stored time for each newly
                    // acknowledged yearly SKU, which re-arms this report.
                    SubscriptionPrefs.setHadReportedYear(context, true);
                    AnalyticsTracker.getInstance(context).trackPurchase(skuDetailsMap.get(purchase.getSkus().get(0)));
                }
            } else {
                // Not recorded here; the purchase joins the lists only if acknowledgement
                // succeeds.
                final AcknowledgePurchaseParams acknowledgePurchaseParams = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.getPurchaseToken()).build();
                billingClient.acknowledgePurchase(acknowledgePurchaseParams, billingResult -> {
                    onPurchaseAcknowledged(purchase, billingResult);
                });
            }
        }
    }

    /**
     * On success, places the purchase by finding its first SKU in subscriptionSkus, then in
     * inAppSkus. A SKU in neither list is not recorded but still fires onSuccess and the later
     * steps. No autoRenewFlags entry is added here. Yearly SKUs restart the stored time instead of
     * being tracked now; all other SKUs are tracked at once.
     */
    private void onPurchaseAcknowledged(Purchase purchase, BillingResult billingResult) {
        if (billingResult.getResponseCode() == 0) {
            if (subscriptionSkus.contains(purchase.getSkus().get(0))) {
                if (purchase.isAutoRenewing()) {
                    autoRenewPurchases.add(purchase);
                }
                purchasedSubsSkus.add(purchase.getSkus().get(0));
                purchasedSubsList.add(purchase);
            } else if (inAppSkus.contains(purchase.getSkus().get(0))) {
                purchasedInAppSkus.add(purchase.getSkus().get(0));
                purchasedInAppList.add(purchase);
            }
            if (listener != null) {
                listener.onSuccess();
            }
            if (yearlySkus.contains(purchase.getSkus().get(0))) {
                SubscriptionPrefs.saveSubscribeTime(context);
                SubscriptionPrefs.setHadReportedYear(context, false);
            } else {
                AnalyticsTracker.getInstance(context).trackPurchase(skuDetailsMap.get(purchase.getSkus().get(0)));
            }
        } else if (listener != null) {
            listener.onFailure();
        }

    }

    /**
     * Logs the result. On success it empties the details cache and runs queryAllPurchases through
     * TaskRunner.when. A failed setup starts no retry here.
     */
    @Override
    public void onBillingSetupFinished(BillingResult billingResult) {
        AppLogger.info(TAG, "onBillingSetupFinished: " + billingResult.getResponseCode() + " ,msg: " + billingResult.getDebugMessage());
        if (billingResult.getResponseCode() == 0) {
            skuDetailsMap.clear();
            TaskRunner.getInstance().when(() -> {
                queryAllPurchases();
            });
        }

    }

    @Override
    public void onBillingServiceDisconnected() {
        // Only a disconnect seen while the flag is still true triggers a reconnect.
        if (canReconnect) {
            canReconnect = false;
            connectBillingClient();
        }

    }

    /**
     * Starts a connection only when the client is not ready; the outcome arrives later in
     * onBillingSetupFinished or onBillingServiceDisconnected.
     */
    public final void connectBillingClient() {
        if (!billingClient.isReady()) {
            try {
                billingClient.startConnection(this);
            } catch (Exception e) {
            }
        }
    }

    /**
     * False when setup has not yet created a client.
     */
    public boolean isBillingReady() {
        return billingClient != null ? billingClient.isReady() : false;
    }

    public final void consumePurchase(Purchase purchase) {
        final ConsumeParams consumePurchaseParams = ConsumeParams.newBuilder().setPurchaseToken(purchase.getPurchaseToken()).build();
        billingClient.consumeAsync(consumePurchaseParams, (billingResult, purchaseToken) -> {
            onPurchaseConsumed(purchase, billingResult, purchaseToken);
        });
    }

    /**
     * Removes one occurrence of the purchase's first SKU from purchasedInAppSkus, which can change
     * hasOneTimePurchase and hasAnyPurchase.
     */
    private void onPurchaseConsumed(Purchase purchase, BillingResult billingResult, String purchaseToken) {
        purchasedInAppSkus.remove(purchase.getSkus().get(0));
    }

    /**
     * Passes the configured key, the purchase's original JSON and its signature; any empty value
     * yields false.
     */
    public final boolean verifyPurchaseSignature(Purchase purchase) {
        return SignatureVerifier.getInstance().verifyPurchase(publicKey, purchase.getOriginalJson(), purchase.getSignature());
    }

    public void setListener(BillingCallback listener) {
        this.listener = listener;
    }

    /**
     * With no listener, later results fire no callbacks.
     */
    public void detachListener() {
        if (listener != null) {
            listener = null;
        }
    }

    /**
     * withPublicKey must run first. Stores the application context. A client whose state is 1 or 2
     * (connecting or connected) is kept, and no new connection starts. For state 0 or 3
     * (disconnected or closed), or no client at all, the old client is ended and a new one with
     * pending purchases enabled is built and connected.
     */
    public void setupBillingClient(Context context) {
        if (TextUtils.isEmpty(publicKey)) {
            throw new RuntimeException("BASE_64_ENCODED_PUBLIC_KEY is empty");
        }
        this.context = context.getApplicationContext();
        if (billingClient != null && getConnectionState() != 0 && getConnectionState() != 3) {
            return;
        }
        if (billingClient != null) {
            billingClient.endConnection();
            billingClient = null;
        }
        billingClient = BillingClient.newBuilder(this.context).setListener(this)
                .enablePendingPurchases().build();
        connectBillingClient();
    }

    /**
     * True when either owned-SKU list has an entry, whether or not it belongs to a configured
     * group.
     */
    public boolean hasAnyPurchase() {
        boolean hasAnyPurchase = false;
        if (this.purchasedSubsSkus.size() > 0 || this.purchasedInAppSkus.size() > 0) {
            hasAnyPurchase = true;
        }
        return hasAnyPurchase;
    }

    /**
     * Walks monthlySkus and returns true at the first one found in either owned list; an empty
     * monthlySkus gives false. The yearly and lifetime checks use the same loop.
     */
    public boolean hasMonthlyPurchase() {
        Iterator iterator = monthlySkus.iterator();

        String skus;
        do {
            if (!iterator.hasNext()) {
                return false;
            }

            skus = (String) iterator.next();
        } while (!this.purchasedSubsSkus.contains(skus) && !this.purchasedInAppSkus.contains(skus));

        return true;
    }

    public boolean hasYearlyPurchase() {
        Iterator iterator = yearlySkus.iterator();

        String skus;
        do {
            if (!iterator.hasNext()) {
                return false;
            }

            skus = (String) iterator.next();
        } while (!this.purchasedSubsSkus.contains(skus) && !this.purchasedInAppSkus.contains(skus));

        return true;
    }

    public boolean hasLifetimePurchase() {
        Iterator iterator = lifetimeSkus.iterator();

        String sku;
        do {
            if (!iterator.hasNext()) {
                return false;
            }

            sku = (String) iterator.next();
        } while (!this.purchasedSubsSkus.contains(sku) && !this.purchasedInAppSkus.contains(sku));

        return true;
    }

    /**
     * Same loop, but it searches only purchasedInAppSkus.
     */
    public boolean hasOneTimePurchase() {
        Iterator iterator = oneTimeSkus.iterator();

        String skus;
        do {
            if (!iterator.hasNext()) {
                return false;
            }

            skus = (String) iterator.next();
        } while (!this.purchasedInAppSkus.contains(skus));

        return true;
    }

    /**
     * Returns 0 when no client exists, which setupBillingClient treats like a disconnected client.
     */
    public int getConnectionState() {
        if (billingClient != null) {
            return billingClient.getConnectionState();
        }
        return 0;
    }

    /**
     * A -1 result also starts a reconnect, but this call still returns false.
     */
    public final boolean isSubscriptionSupported() {
        boolean supported = false;
        if (billingClient != null) {
            BillingResult result = billingClient.isFeatureSupported("subscriptions");
            if (result.getResponseCode() == 0) {
                supported = true;
            } else if (result.getResponseCode() == -1) {
                connectBillingClient();
            }
        }

        return supported;
    }

    /**
     * Each with* setter returns this for chaining.
     */
    public BillingHelper withPublicKey(String publicKey) {
        this.publicKey = publicKey;
        return this;
    }

    /**
     * The list setters replace contents in the same list object; a null argument throws
     * NullPointerException after the list has been cleared.
     */
    public BillingHelper withSubscriptionSkus(List<String> subscriptionSkus) {
        this.subscriptionSkus.clear();
        this.subscriptionSkus.addAll(subscriptionSkus);
        return this;
    }

    public BillingHelper withInAppSkus(List<String> inAppSkus) {
        this.inAppSkus.clear();
        this.inAppSkus.addAll(inAppSkus);
        return this;
    }

    public BillingHelper withMonthlySkus(List<String> monthlySkus) {
        this.monthlySkus.clear();
        this.monthlySkus.addAll(monthlySkus);
        return this;
    }

    public BillingHelper withYearlySkus(List<String> yearlySkus) {
        this.yearlySkus.clear();
        this.yearlySkus.addAll(yearlySkus);
        return this;
    }

    public BillingHelper withLifetimeSkus(List<String> lifetimeSkus) {
        this.lifetimeSkus.clear();
        this.lifetimeSkus.addAll(lifetimeSkus);
        return this;
    }

    public BillingHelper withOneTimeSkus(List<String> oneTimeSkus) {
        this.oneTimeSkus.clear();
        this.oneTimeSkus.addAll(oneTimeSkus);
        return this;
    }

    public BillingHelper() {
    }

    public BillingCallback getListener() {
        return listener;
    }

    public Map<String, SkuDetails> getSkuDetailsMap() {
        return skuDetailsMap;
    }

    /**
     * onSuccess can fire several times for one query, once per recorded or acknowledged purchase.
     */
    public interface BillingCallback {

        void onSuccess();

        void onFailure();

    }

    /**
     * The static field is created when this holder class is first initialized.
     */
    public static class InstanceHolder {
        public static BillingHelper instance = new BillingHelper();

    }

}
