package app.referrer;

import android.content.Context;
import android.os.Bundle;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;
import com.android.billingclient.api.SkuDetails;
import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * Process-wide analytics: events are logged to Firebase Analytics, event tokens are sent to
 * Adjust. The two-value forms put their values under PARAM_1 and PARAM_2 in that order.
 */
public class AnalyticsTracker {
    public static final String PARAM_1 = "param1";
    public static final String PARAM_2 = "param2";
    // Firebase drops an event whose name is longer than 40 characters or holds other characters
    // than letters, digits and underscores, and cuts parameter values after 100 characters.
    public static final int MAX_NAME_LENGTH = 40;
    public static final int MAX_VALUE_LENGTH = 100;

    private static volatile AnalyticsTracker instance;
    private final FirebaseAnalytics firebaseAnalytics;

    private AnalyticsTracker(Context context) {
        firebaseAnalytics = FirebaseAnalytics.getInstance(context.getApplicationContext());
    }

    public static AnalyticsTracker getInstance(Context context) {
        if (instance == null) {
            synchronized (AnalyticsTracker.class) {
                if (instance == null) {
                    instance = new AnalyticsTracker(context);
                }
            }
        }
        return instance;
    }

    public void logEvent(String eventName) {
        firebaseAnalytics.logEvent(eventName, null);
    }

    public void logEvent(String eventName, String value1, String value2) {
        Bundle params = new Bundle();
        params.putString(PARAM_1, value1);
        params.putString(PARAM_2, value2);
        firebaseAnalytics.logEvent(eventName, params);
    }

    /**
     * Like logEvent with two values, but the name is made one Firebase accepts and the values are
     * cut to Firebase's length; a null value is sent as "null".
     */
    public void logSafeParamEvent(String eventName, String value1, String value2) {
        logEvent(safeName(eventName), safeValue(value1), safeValue(value2));
    }

    public void logStringEvent(String eventName, String value) {
        Bundle params = new Bundle();
        params.putString(PARAM_1, value);
        firebaseAnalytics.logEvent(eventName, params);
    }

    public void logBundleEvent(String eventName, Bundle params) {
        firebaseAnalytics.logEvent(eventName, params);
    }

    public void logAndTrackEvent(String eventName, String adjustToken) {
        logEvent(eventName);
        trackAdjustEvent(adjustToken);
    }

    public void trackAdjustEvent(String adjustToken) {
        Adjust.trackEvent(new AdjustEvent(adjustToken));
    }

    /**
     * Logs Firebase's purchase event. Without details (not yet queried) it carries no parameters.
     */
    public void trackPurchase(SkuDetails skuDetails) {
        Bundle params = new Bundle();
        if (skuDetails != null) {
            params.putString("item_id", skuDetails.getSku());
            params.putDouble("value", skuDetails.getPriceAmountMicros() / 1_000_000d);
            params.putString("currency", skuDetails.getPriceCurrencyCode());
        }
        firebaseAnalytics.logEvent("purchase", params);
    }

    private static String safeName(String eventName) {
        StringBuilder name = new StringBuilder();
        for (int i = 0; i < eventName.length() && name.length() < MAX_NAME_LENGTH; i++) {
            char c = eventName.charAt(i);
            name.append(Character.isLetterOrDigit(c) || c == '_' ? c : '_');
        }
        return name.toString();
    }

    private static String safeValue(String value) {
        if (value == null) {
            return "null";
        }
        return value.length() > MAX_VALUE_LENGTH ? value.substring(0, MAX_VALUE_LENGTH) : value;
    }
}
