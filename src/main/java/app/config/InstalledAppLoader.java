/*
 * Builds a sorted list of user-visible installed apps, each marked as selected or not against the
 * excluded-packages string in AppPrefs. The list is built once and then kept in cachedApps. Later
 * calls only refresh the selected flags from the current preferences, so apps installed or removed
 * later will not show up. Each app becomes a LocalAppInfo through toLocalAppInfo.
 */
package app.config;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.calvidor.proxy.model.bean.LocalAppInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import prefs.AppPrefs;

public class InstalledAppLoader {

    /**
     * This is filled once by loadInstalledApps. While it is empty, every call queries
     * PackageManager again.
     */
    public ArrayList<LocalAppInfo> cachedApps = new ArrayList<>();

    /**
     * Returns null when the label or package is empty, when the icon is null, or when loading the
     * label or icon runs out of memory. The caller simply skips such apps. An app is selected
     * unless its package name appears anywhere inside excludedPackages, because the test is a
     * plain String.contains.
     */
    public LocalAppInfo toLocalAppInfo(ApplicationInfo appInfo, PackageManager pm, String excludedPackages) {
        try {
            LocalAppInfo localAppInfo = new LocalAppInfo();
            localAppInfo.setName(appInfo.loadLabel(pm).toString());
            localAppInfo.setUid(appInfo.uid);
            localAppInfo.setAppIcon(appInfo.loadIcon(pm));
            localAppInfo.setAppPkg(appInfo.packageName);
            localAppInfo.setSelect(!excludedPackages.contains(localAppInfo.getAppPkg()));
            if (TextUtils.isEmpty(localAppInfo.getName()) || localAppInfo.getAppIcon() == null || TextUtils.isEmpty(localAppInfo.getAppPkg())) {
                    return null;
            }else {
                    return localAppInfo;
            }
        } catch (OutOfMemoryError ex) {

        }

        return null;
    }

    public List<LocalAppInfo> loadInstalledApps(Context context) {
        // The exclusion list is read on every call, so changes to it show up even when the cached
        // list is reused.
        String excludedPackages = AppPrefs.getExcludedPackages(context);

        if (cachedApps != null && cachedApps.size() > 0) {
            for (LocalAppInfo appInfo : cachedApps) {
                appInfo.setSelect(!excludedPackages.contains(appInfo.getAppPkg()));
            }
            // A cache hit returns the cached list itself, while a fresh load returns a copy.
            // Callers that change the list therefore only affect the cache on this path.
            return cachedApps;
        }
        cachedApps = new ArrayList<>();
        Context appContext = context.getApplicationContext();

        PackageManager packageManager = appContext.getPackageManager();
        if (packageManager == null) {
            // Returning null here, and when the query throws below, leaves cachedApps empty, so
            // the next call tries the full load again.
            return null;
        }
        List<ApplicationInfo> appInfoList;
        try {
            appInfoList = packageManager.getInstalledApplications(PackageManager.GET_UNINSTALLED_PACKAGES);
        } catch (Exception e) {
            return null;
        }
        for (int i = 0; i < appInfoList.size(); i++) {
            ApplicationInfo appInfo = appInfoList.get(i);
            if (appInfo == null) continue;
            // Skip system apps unless they were updated
            if ((appInfo.flags & ApplicationInfo.FLAG_SYSTEM) > 0 &&
                    (appInfo.flags & ApplicationInfo.FLAG_UPDATED_SYSTEM_APP) == 0) {
                // For example, a preinstalled app that has never been updated has FLAG_SYSTEM set
                // and FLAG_UPDATED_SYSTEM_APP clear, so it is skipped. The same app becomes
                // visible once an update sets the second flag.
                continue;
            }
            LocalAppInfo localAppInfo = toLocalAppInfo(appInfo, packageManager, excludedPackages);
            // Leaves out the app's own package, so the list never offers itself.
            if (localAppInfo != null && !TextUtils.equals(localAppInfo.getAppPkg(), "com.calvidor.proxy")
                    && !TextUtils.isEmpty(localAppInfo.getAppPkg()) && !TextUtils.isEmpty(localAppInfo.getName()) && localAppInfo.getAppIcon() != null) {
                cachedApps.add(localAppInfo);
            }
        }
        sortApps(cachedApps);
        return new ArrayList<>(cachedApps);
    }

    public void sortApps(List<LocalAppInfo> items) {
        // The order comes entirely from LocalAppInfo.compareTo.
        Collections.sort(items, (o1, o2) -> o1.compareTo(o2));
    }


    public static InstalledAppLoader getInstance() {
        return AppLoaderHolder.get();
    }

    public InstalledAppLoader() {
    }

    public static class AppLoaderHolder {
        public static final InstalledAppLoader INSTANCE = new InstalledAppLoader();

        public static InstalledAppLoader get() {
            return INSTANCE;
        }
    }
}
