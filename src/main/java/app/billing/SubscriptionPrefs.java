/*
 * Keeps the yearly-subscription timestamp and the reported flag in a KeyValueStore named by
 * PREF_NAME, read and written by BillingHelper.
 */
package app.billing;

import android.content.Context;

import app.utils.KeyValueStore;

public class SubscriptionPrefs {

    public static final String KEY_HAD_REPORTED_YEAR = "had_reported_year";
    public static final String KEY_SUBSCRIBE_TIME = "subscribe_year_time";
    public static final String PREF_NAME = "iab_pref";
    public static KeyValueStore prefs = new KeyValueStore(PREF_NAME);

    /**
     * Falls back to the current time when nothing is stored or prefs is null.
     */
    public static long getSubscribeTime(Context context) {
        return prefs != null ? prefs.getLong(context, KEY_SUBSCRIBE_TIME, System.currentTimeMillis()) : System.currentTimeMillis();
    }

    /**
     * Overwrites the stored time with now, and does nothing when prefs is null.
     */
    public static void saveSubscribeTime(Context context) {
        if (prefs != null) {
            prefs.putLong(context, KEY_SUBSCRIBE_TIME, System.currentTimeMillis());
        }
    }

    public static boolean hasReportedYear(Context context) {
        return prefs.getBoolean(context, KEY_HAD_REPORTED_YEAR, false);
    }

    public static void setHadReportedYear(Context context, boolean hadReported) {
        prefs.putBoolean(context, KEY_HAD_REPORTED_YEAR, hadReported);
    }

}
