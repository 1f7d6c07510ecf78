package prefs;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import app.utils.ByteFormatter;
import storage.FlagStore;

/**
 * The app's stored settings and counters, in one SharedPreferences file. Methods without a
 * context use the application context that DualApp hands to FlagStore.init.
 */
public class AppPrefs {
    public static final String PREFS_NAME = "app_prefs";

    /** Session length given to a connection without a reward: one hour, in ms. */
    public static long defaultDuration = 60 * 60 * 1000L;
    /** Time one rewarded ad adds to the session: one hour, in ms. */
    public static long rewardDuration = 60 * 60 * 1000L;
    public static final int defaultStatus = 0;

    private static final String KEY_CONNECT_DURATION = "connect_duration";
    private static final String KEY_REWARDED = "rewarded";
    private static final String KEY_FAILED_HOSTS = "failed_hosts";
    private static final String KEY_SELECTED_GROUP_ID = "selected_group_id";
    private static final String KEY_NOTIFICATION_SENT = "notification_sent";
    private static final String KEY_CONNECT_TIME = "connect_time";
    private static final String KEY_STATUS = "status";
    private static final String KEY_GLOBAL_MODE = "global_mode";
    private static final String KEY_EXCLUDED_PACKAGES = "excluded_packages";
    private static final String KEY_SERVER_MODE = "server_mode";
    private static final String KEY_INSTALL_DATE = "install_date";
    private static final String KEY_AD_SHOWN_COUNT = "ad_shown_count";
    private static final String KEY_AD_CLICK_COUNT = "ad_click_count";
    private static final String KEY_LAUNCH_COUNT = "launch_count";

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    private static SharedPreferences prefs() {
        return prefs(FlagStore.getContext());
    }

    // ---- session length and reward ----

    public static long getConnectDuration() {
        return prefs().getLong(KEY_CONNECT_DURATION, defaultDuration);
    }

    public static void setConnectDuration(long duration) {
        prefs().edit().putLong(KEY_CONNECT_DURATION, duration).apply();
    }

    /**
     * The session length in seconds, the unit of DualApp's tick.
     */
    public static long getTimeLimit() {
        return getConnectDuration() / 1000;
    }

    public static boolean isRewarded(Context context) {
        return prefs(context).getBoolean(KEY_REWARDED, false);
    }

    public static void setRewarded(Context context, boolean rewarded) {
        prefs(context).edit().putBoolean(KEY_REWARDED, rewarded).apply();
    }

    // ---- servers ----

    public static void addFailedHost(Context context, String host) {
        Set<String> hosts = new HashSet<>(prefs(context).getStringSet(KEY_FAILED_HOSTS, new HashSet<>()));
        hosts.add(host);
        prefs(context).edit().putStringSet(KEY_FAILED_HOSTS, hosts).apply();
    }

    public static void clearFailedHosts(Context context) {
        prefs(context).edit().remove(KEY_FAILED_HOSTS).apply();
    }

    public static void setSelectedGroupId(Context context, String groupId) {
        prefs(context).edit().putString(KEY_SELECTED_GROUP_ID, groupId).apply();
    }

    public static String getSelectedGroupId(Context context) {
        return prefs(context).getString(KEY_SELECTED_GROUP_ID, "");
    }

    /**
     * The server mode from remote config, e.g. "auto"; RegionActivity reads it back through
     * getRegionMode.
     */
    public static void setServerModeConfig(String mode) {
        prefs().edit().putString(KEY_SERVER_MODE, mode).apply();
    }

    public static String getRegionMode(Context context) {
        return prefs(context).getString(KEY_SERVER_MODE, "");
    }

    // ---- notifications and status ----

    /**
     * Set by every notification NotificationHelper posts, the time reminder among them.
     */
    public static void setNotificationSent(boolean sent) {
        prefs().edit().putBoolean(KEY_NOTIFICATION_SENT, sent).apply();
    }

    public static boolean isNotificationSent() {
        return prefs().getBoolean(KEY_NOTIFICATION_SENT, false);
    }

    public static void saveConnectTime(Context context, long time) {
        prefs(context).edit().putLong(KEY_CONNECT_TIME, time).apply();
    }

    public static void saveStatus(int status) {
        prefs().edit().putInt(KEY_STATUS, status).apply();
    }

    // ---- per-app routing ----

    public static boolean isGlobalMode(Context context) {
        return prefs(context).getBoolean(KEY_GLOBAL_MODE, true);
    }

    public static void setGlobalMode(Context context, boolean global) {
        prefs(context).edit().putBoolean(KEY_GLOBAL_MODE, global).apply();
    }

    /**
     * The packages left out of the VPN, saved as one comma-separated string.
     */
    public static void saveExcludedPackages(Context context, List<String> packages) {
        prefs(context).edit().putString(KEY_EXCLUDED_PACKAGES, TextUtils.join(",", packages)).apply();
    }

    /**
     * A new, mutable list on every call; the caller adds to and removes from it.
     */
    public static List<String> getExcludedPackageList(Context context) {
        String saved = getExcludedPackages(context);
        if (TextUtils.isEmpty(saved)) {
            return new ArrayList<>();
        }
        return new ArrayList<>(Arrays.asList(saved.split(",")));
    }

    /**
     * The same saved value as getExcludedPackageList, as the stored string.
     */
    public static String getExcludedPackages(Context context) {
        return prefs(context).getString(KEY_EXCLUDED_PACKAGES, "");
    }

    // ---- install date, launches and ads ----

    public static void saveInstallDate() {
        prefs().edit().putLong(KEY_INSTALL_DATE, System.currentTimeMillis()).apply();
    }

    /**
     * The install date saved by saveInstallDate; before it is saved, the install is taken as now.
     */
    public static long getInstallDate() {
        return prefs().getLong(KEY_INSTALL_DATE, System.currentTimeMillis());
    }

    /**
     * Whole days since the install date.
     */
    public static int getActiveDays() {
        return ByteFormatter.getDayCount(getInstallDate());
    }

    public static String getLaunchCount() {
        return prefs().getString(KEY_LAUNCH_COUNT, "0");
    }

    public static void incrementLaunchCount() {
        prefs().edit().putString(KEY_LAUNCH_COUNT, String.valueOf(ByteFormatter.parseCount(getLaunchCount()) + 1)).apply();
    }

    public static int getAdShownCount() {
        return prefs().getInt(KEY_AD_SHOWN_COUNT, 0);
    }

    public static void incrementAdShown() {
        prefs().edit().putInt(KEY_AD_SHOWN_COUNT, getAdShownCount() + 1).apply();
    }

    public static void incrementAdClick() {
        prefs().edit().putInt(KEY_AD_CLICK_COUNT, prefs().getInt(KEY_AD_CLICK_COUNT, 0) + 1).apply();
    }
}
