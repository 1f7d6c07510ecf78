package app.ads;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.ArrayList;
import java.util.List;

import app.utils.AppLogger;

/**
 * App-open ads. DualApp registers the splash screen class and the unit ids at start; the ids are
 * tried in their order until one loads. adsReady then tells SplashActivity that an ad waits, and
 * runWhenReady shows it over the splash screen and runs the splash screen's next step once the ad
 * is closed. A shown ad is replaced by a new load.
 */
public class AdLauncher implements Application.ActivityLifecycleCallbacks {
    public static final String TAG = "AdLauncher";

    /**
     * True while a loaded app-open ad waits to be shown.
     */
    public static boolean adsReady = false;

    private Application application;
    private Class<? extends Activity> splashClass;
    private List<String> unitIds = new ArrayList<>();
    private AppOpenAd appOpenAd;
    private boolean loading = false;
    /**
     * The splash screen while it is resumed, otherwise null. The ad is shown over it.
     */
    private Activity splashActivity;

    private AdLauncher() {
    }

    public static AdLauncher getInstance() {
        return AdLauncherHolder.INSTANCE;
    }

    private static class AdLauncherHolder {
        private static final AdLauncher INSTANCE = new AdLauncher();
    }

    /**
     * Starts following the splash screen and loads an ad from the given ids.
     */
    public void register(Application application, Class<? extends Activity> splashClass, List<String> unitIds) {
        if (this.application != application) {
            application.registerActivityLifecycleCallbacks(this);
        }
        this.application = application;
        this.splashClass = splashClass;
        preload(unitIds);
    }

    /**
     * Uses these ids from now on, and loads an ad unless one is loaded or loading. Before register
     * (ads not set up) the ids are only kept.
     */
    public void preload(List<String> unitIds) {
        this.unitIds = new ArrayList<>(unitIds);
        if (application != null && appOpenAd == null && !loading) {
            load(0);
        }
    }

    /**
     * Loads the id at index; a failure moves on to the next id, until the list is used up.
     */
    private void load(int index) {
        if (index >= unitIds.size()) {
            loading = false;
            return;
        }
        loading = true;
        String unitId = unitIds.get(index);
        AppLogger.d(TAG, "load " + unitId);
        AppOpenAd.load(application, unitId, new AdRequest.Builder().build(), new AppOpenAd.AppOpenAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull AppOpenAd ad) {
                loading = false;
                appOpenAd = ad;
                adsReady = true;
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                AppLogger.d(TAG, "load failed " + unitId + ": " + loadAdError.getMessage());
                load(index + 1);
            }
        });
    }

    /**
     * Shows the loaded ad over the resumed splash screen and runs action once the ad is closed or
     * could not be shown. Without a loaded ad or a resumed splash screen, action runs at once.
     */
    public void runWhenReady(Runnable action) {
        AppOpenAd ad = appOpenAd;
        Activity activity = splashActivity;
        if (ad == null || activity == null) {
            action.run();
            return;
        }
        appOpenAd = null;
        adsReady = false;
        ad.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                action.run();
                preload(unitIds);
            }

            @Override
            public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                action.run();
                preload(unitIds);
            }
        });
        ad.show(activity);
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
        if (splashClass != null && splashClass.isInstance(activity)) {
            splashActivity = activity;
        }
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
        if (activity == splashActivity) {
            splashActivity = null;
        }
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle bundle) {
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle bundle) {
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
    }
}
