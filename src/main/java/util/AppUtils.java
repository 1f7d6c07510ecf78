package util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import androidx.core.os.ConfigurationCompat;

import java.util.Locale;
import java.util.UUID;

/**
 * Device and app facts: version, locale and mobile country code (for the region limit), device
 * id and advertising id.
 */
public class AppUtils {
    public static final String PREFS_NAME = "app_utils";
    public static final String KEY_ADVERTISING_ID = "advertising_id";

    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /**
     * The first locale of the app's configuration.
     */
    public static Locale getLocale(Context context) {
        return ConfigurationCompat.getLocales(context.getResources().getConfiguration()).get(0);
    }

    public static String getLanguage(Context context) {
        Locale locale = getLocale(context);
        return locale == null ? "" : locale.getLanguage();
    }

    /**
     * The locale as COUNTRY_language, e.g. "CN_zh".
     */
    public static String getLocaleTag(Context context) {
        Locale locale = getLocale(context);
        return locale == null ? "" : locale.getCountry() + "_" + locale.getLanguage();
    }

    /**
     * The mobile country code of the SIM, else of the network; "" without either.
     */
    public static String getMcc(Context context) {
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        if (tm == null) {
            return "";
        }
        String operator = tm.getSimOperator();
        if (TextUtils.isEmpty(operator) || operator.length() < 3) {
            operator = tm.getNetworkOperator();
        }
        return operator != null && operator.length() >= 3 ? operator.substring(0, 3) : "";
    }

    @SuppressLint("HardwareIds")
    public static String getDeviceId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /**
     * Play services' advertising id is not part of this build, so the id is one random UUID made
     * on first use and kept for the install.
     */
    public static void fetchAdvertisingId(Context context, IdListener listener) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        String id = prefs.getString(KEY_ADVERTISING_ID, null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            if (!prefs.edit().putString(KEY_ADVERTISING_ID, id).commit()) {
                listener.onFailure("advertising id not saved");
                return;
            }
        }
        listener.onSuccess(id);
    }

    public interface IdListener {
        void onFailure(String msg);

        void onSuccess(String advertisingId);
    }
}
