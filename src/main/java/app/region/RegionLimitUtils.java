/*
 * Decides whether the device matches a fixed set of MCC values, country codes, a language or a
 * locale tag, and on a match shows a reminder dialog whose OK button sends the user home. Both
 * checks test in the same order (MCC, country, language, then locale tag), stop at the first match
 * and log one analytics event for it. Between calls, the class keeps two pieces of shared state:
 * the regionLimited flag and a single static dialog.
 */
package app.region;

import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.calvidor.proxy.DualApp;
import com.calvidor.proxy.R;

import app.referrer.AnalyticsTracker;

import dialogs.CustomDialog;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import util.AppUtils;

public class RegionLimitUtils {
    public static final String TAG = "RegionLimitUtils";

    /**
     * A single dialog for the whole class; showLimitDialog replaces it when a different activity
     * asks for it.
     */
    public static CustomDialog dialog;

    /**
     * containsRegion sets this to true on a match, and nothing here sets it back to false. Once
     * any check matches, it stays true for the life of the process.
     */
    public static boolean regionLimited = false;

    public static void dismissDialog() {
        if (isDialogShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * Compares each entry with TextUtils.equals, so a null region matches nothing. For example,
     * list ["zh"] with region "zh" returns true and sets regionLimited.
     */
    public static boolean containsRegion(List<String> list, String region) {
        boolean ret = false;
        for (int i = 0; i < list.size(); i++) {
            if (TextUtils.equals(list.get(i), region)) {
                ret = true;
                regionLimited = ret;
            }
        }
        return ret;
    }

    public static void checkRegionLimit(AppCompatActivity activity) {
        List<String> countries = Arrays.asList("CN", "IR", "IQ");
        List<String> mccs = Arrays.asList("460","461","432","418");
        List<String> langs = Collections.singletonList("zh");
        List<String> locales = Collections.singletonList("CN_zh");

        Locale locale = AppUtils.getLocale(activity.getApplicationContext());
        // With no locale, the country stays empty, and "" is in none of the lists.
        String country = "";
        if (locale != null) {
            country = locale.getCountry();
        }
        String mcc = AppUtils.getMcc(activity.getApplicationContext());
        String lang = AppUtils.getLanguage(activity.getApplicationContext());
        String loc = AppUtils.getLocaleTag(activity.getApplicationContext());

        // The MCC match is checked first, so a device that matches several lists logs only the MCC
        // event.
        if (containsRegion(mccs, mcc)) {
            showLimitDialog(activity);
            AnalyticsTracker.getInstance(DualApp.getAppContext()).logSafeParamEvent("主页", "弹窗服务不支持_" + mcc, "null");
            return;
        }

        if (containsRegion(countries, country)) {
            showLimitDialog(activity);
            AnalyticsTracker.getInstance(DualApp.getAppContext()).logSafeParamEvent("主页", "弹窗服务不支持_" + country, "null");
            return;
        }

        if (containsRegion(langs, lang)) {
            showLimitDialog(activity);
            AnalyticsTracker.getInstance(DualApp.getAppContext()).logSafeParamEvent("主页", "弹窗服务不支持_中国" + lang, "null");
            return;
        }

        if (containsRegion(locales, loc)) {
            showLimitDialog(activity);
            AnalyticsTracker.getInstance(DualApp.getAppContext()).logSafeParamEvent("主页", "弹窗服务不支持_中国", "null");
            return;
        }
    }

    public static boolean isRegionLimitedNow() {
        List<String> countries = Arrays.asList("CN", "IR", "IQ");
        List<String> mccs = Arrays.asList("460","461","432","418");
        List<String> langs = Collections.singletonList("zh");
        List<String> locales = Collections.singletonList("CN_zh");
        Locale locale = AppUtils.getLocale(DualApp.getAppContext());
        String country = "";
        if (locale != null) {
            country = locale.getCountry();
        }
        String mcc = AppUtils.getMcc(DualApp.getAppContext());
        String lang = AppUtils.getLanguage(DualApp.getAppContext());
        String localeTag = AppUtils.getLocaleTag(DualApp.getAppContext());
        if (containsRegion(mccs, mcc)) {
            // Same order as checkRegionLimit but without the dialog. Each branch returns the
            // shared flag, which is true once that match has been found.
            AnalyticsTracker.getInstance(DualApp.getAppContext()).logSafeParamEvent("主页", "弹窗服务不支持_" + mcc, "null");
            return regionLimited;
        }

        if (containsRegion(countries, country)) {
            AnalyticsTracker.getInstance(DualApp.getAppContext()).logSafeParamEvent("主页", "弹窗服务不支持_" + country, "null");
            return regionLimited;
        }

        if (containsRegion(langs, lang)) {
            AnalyticsTracker.getInstance(DualApp.getAppContext()).logSafeParamEvent("主页", "弹窗服务不支持_中国", "null");
            return regionLimited;
        }

        if (containsRegion(locales, localeTag)) {
            AnalyticsTracker.getInstance(DualApp.getAppContext()).logSafeParamEvent("主页", "弹窗服务不支持_中国", "null");
            return regionLimited;
        }

        // With no match, this returns whatever an earlier call left in the flag, not necessarily
        // false.
        return regionLimited;
    }

    /**
     * The dialog is built for the activity passed in and reused while that activity shows it; a
     * new activity gets a new dialog, whose OK listener goes to that activity.
     */
    public static void showLimitDialog(AppCompatActivity activity) {
        if (dialog == null || dialog.getOwnerActivity() != activity) {
            dialog = new CustomDialog(activity, R.style.Custom_dialog);
            dialog.setOwnerActivity(activity);
            dialog.setDialogTitle(activity.getString(R.string.remind))
                    .setContent(activity.getString(R.string.limit_tip))
                    .setPositiveText(activity.getString(R.string.dlg_ok))
                    .setPositiveListener((data, view) -> {
                        onDialogOk(activity, data, view);
                    }).createView();
        }
        try {
            // show() is skipped when the dialog is already visible, so repeated checks do not
            // stack dialogs. Any exception from show() is swallowed, and the method returns
            // normally.
            if (!dialog.isShowing()) {
                dialog.show();
            }
        } catch (Exception e) {
        }
    }


    public static boolean isRegionLimited() {
        return regionLimited;
    }

    public static boolean isDialogShowing() {
        return dialog != null && dialog.isShowing();
    }

    /**
     * data and view are ignored; OK always routes through DualApp.goToHome for the given activity.
     */
    public static void onDialogOk(AppCompatActivity activity, CustomDialog data, View view) {
        DualApp.goToHome(activity);
    }
}
