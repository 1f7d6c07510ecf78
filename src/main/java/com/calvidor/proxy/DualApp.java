/*
 * Application class that starts the VPN core, analytics, remote config and ads, then follows
 * whether the app is in the foreground through activity lifecycle callbacks. onActivityStarted and
 * onActivityStopped keep activityCount, currentActivity and the static inBackground flag in step.
 * When a screen other than the splash starts while no other activity is started, SplashActivity is
 * reopened as a hot start. A Shadowsocks connection callback records the service state, logs a
 * successful connect and stores upload and download rates. A VpnManager tick listener updates
 * duration and traffic, sends a time-limit reminder and stops the VPN once the limit is reached.
 * Static flags shared with other screens (exitRequested, adShowing, waitingForAdResult) coordinate
 * the ad flow and exits.
 */
package com.calvidor.proxy;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.adjust.sdk.Adjust;
import com.calvidor.proxy.activity.ExitActivity;
import com.calvidor.proxy.activity.MainActivity;
import com.calvidor.proxy.activity.SplashActivity;
import com.calvidor.proxy.activity.SummaryActivity;
import com.github.shadowsocks.Core;
import com.github.shadowsocks.aidl.ShadowsocksConnection;
import com.github.shadowsocks.aidl.TrafficStats;
import com.github.shadowsocks.bg.BaseService;
import com.github.shadowsocks.preference.MMKVStore;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;

import app.ads.AdLauncher;
import app.ads.AdManager;

import app.referrer.AnalyticsTracker;
import app.report.ConnectionStats;
import app.report.ReportState;

import vpn.HostMasker;
import vpn.VpnController;

import app.config.ServerConfigFetcher;

import event.BackgroundEvent;
import event.StateChangeEvent;

import storage.FlagStore;

import app.notify.NotificationHelper;

import org.greenrobot.eventbus.EventBus;

import prefs.AppPrefs;

import router.ActivityRouter;

import sdk.SdkBootstrap;

import handler.MainHandler;

import app.core.TrackingManager;

import app.utils.ByteFormatter;
import utils.CountdownTimer;
import utils.DensityUtils;
import util.TaskRunner;

import vpn.VpnManager;

public class DualApp extends Application implements Application.ActivityLifecycleCallbacks, CountdownTimer.Listener, VpnManager.TickListener {
    /**
     * Set to true by onFinish, when onTimeTick reaches the limit, and by ExitActivity.initView.
     */
    public static boolean exitRequested;
    /**
     * Read in onActivityStarted, both to suppress the hot-start splash and to drive the handling
     * of a returning ad. It is cleared there once that flow completes.
     */
    public static boolean adShowing;
    /**
     * Assigned in attachBaseContext, which runs before onCreate, so getInstance and getAppContext
     * work from onCreate onward.
     */
    public static DualApp instance;
    public static boolean inBackground; // 是否在后台
    /**
     * A single static connection for the whole process. connectService registers the callback on
     * it, and onTerminate uses it again during shutdown.
     */
    public static ShadowsocksConnection shadowsocksConnection = new ShadowsocksConnection(true);
    public static boolean hotStart;
    // 是否等待广告回调
    public static boolean waitingForAdResult;
    public Activity currentActivity;
    /**
     * This counts activities that are started and not yet stopped. When it drops to 0,
     * onActivityStopped marks the app as backgrounded.
     */
    public int activityCount;
    public CountdownTimer countdownTimer;
    /**
     * Toggled in onActivityStarted while waitingForAdResult is set. The first qualifying start
     * clears it, and the next one sets it back to true and resets the ad flags.
     */
    public boolean splashPending = true;

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        instance = this;
    }

    /**
     * Finds this process's name by matching the current pid against the running app processes. It
     * returns null if the context or activity manager is missing or if no entry matches. A null
     * process list throws inside the loop, and that exception is swallowed, so the result is also
     * null.
     */
    public String getProcessName(Context context) {
        if (context == null) return null;
        try {
            ActivityManager manager = (ActivityManager)context.getSystemService(Context.ACTIVITY_SERVICE);
            if (manager == null) return null;
            // 遍历所有的进程信息
            for (ActivityManager.RunningAppProcessInfo runningAppProcessInfo : manager.getRunningAppProcesses()) {
                // 判断是否是我们的进程信息
                if (runningAppProcessInfo.pid == android.os.Process.myPid()) {
                    return runningAppProcessInfo.processName;
                }
            }
        } catch (NullPointerException ignored) {
        }
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Registered first, so the lifecycle counters see the very first activity.
        registerActivityLifecycleCallbacks(this);
        VpnController.foreground = true;
        Core.a.u(this, ActivityRouter.of(MainActivity.class));
        SdkBootstrap.init(this);
        configureCore();
        // Tracking, flags, remote config, ads, the tick listener and the countdown timer start
        // only in the process whose name equals the package name. Any other process of the app
        // gets only the core setup above and the screen receiver below.
        if ("com.calvidor.proxy".equals(getProcessName(this))) {
            TrackingManager.getInstance().setKeys(AppConstants.sdkKey, "").init(this);
            FlagStore.init(this);
            TaskRunner.getInstance().when(DualApp::fetchRemoteConfigs);
            initAds();
            registerTickListener();
            // Created only here, which is why onTerminate null-checks countdownTimer before using
            // it.
            initCountdownTimer();
        }
        IntentFilter screenFilter = new IntentFilter();
        screenFilter.addAction(Intent.ACTION_SCREEN_ON);
        // Registered in every process. It only listens for screen-on and is unregistered in
        // onTerminate.
        registerReceiver(screenReceiver, screenFilter);
    }

    /**
     * Hands app resources, name, package and the home-launch action and key to the core library.
     * connectService then runs as the last step.
     */
    public final void configureCore() {
        Core.a.v(R.color.colorPrimary, R.drawable.ic_notify,
                R.drawable.ic_notification_small_icon, R.mipmap.ic_launcher,
                R.string.app_name, false, "1.0.00",
                getPackageName(), "", "", "",
                "", R.raw.zz, AppConstants.HomeLaunchConstants.homeLaunchAction,
                AppConstants.HomeLaunchConstants.homeLaunchSourceKey, true);
        Core.a.w(20228, 12113);
        connectService();
    }

    public final void initAds() {
        // Ads start only if AdManager allows them and the app is not in the background at this
        // moment. App-open ids are registered with AdLauncher against SplashActivity.
        if (AdManager.isAdAllowed() && !inBackground) {
            MobileAds.initialize(this, DualApp::onAdsInitialized);
            AdLauncher.getInstance().register(this,
                    SplashActivity.class, AdManager.getInstance().getAppOpenIds());
        }
    }

    public final void initCountdownTimer() {
        countdownTimer = CountdownTimer.getInstance();
        countdownTimer.addListener(this);
    }

    public final void registerTickListener() {
        VpnManager.getInstance().setTickListener(this::onTimeTick);
    }

    /**
     * This is the completion callback given to MobileAds.initialize, and it ignores the status.
     */
    public static void onAdsInitialized(InitializationStatus initializationStatus) {
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle bundle) {
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
        currentActivity = activity;
        inBackground = false;

        // Hot start: no activity was started before this one, this one is not the splash, and no
        // ad is on screen. In that case the splash opens as a new task with the hot-start extra
        // set.
        if (activityCount == 0 && !(activity instanceof SplashActivity) && !adShowing) {
            Intent intent = new Intent(activity, SplashActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra(AppConstants.IntentExtraKeys.hotStartExtraKey, true);
            startActivity(intent);
            // Summary and exit screens are finished instead of staying under the splash.
            if (activity instanceof SummaryActivity || activity instanceof ExitActivity) {
                activity.finish();
            }
        }

        // Runs only when an ad is showing and exactly one other activity is already started.
        // Because && binds before ||, showSplash is true for the ad SDK's AdActivity, or when
        // waiting for a result while splashPending is already false. Trace: with both flags true,
        // AdActivity starts, nothing is finished and splashPending becomes false. The next start
        // clears splashPending back to true and resets adShowing and waitingForAdResult. Without
        // waitingForAdResult, the AdActivity is finished and the flags reset at once.
        if (adShowing && activityCount == 1) {
            boolean showSplash = waitingForAdResult && !splashPending || activity.getLocalClassName().equals("com.google.android.gms.ads.AdActivity");
            if (showSplash) {
                if (!waitingForAdResult) {
                    activity.finish();
                }
                if (waitingForAdResult && splashPending) {
                    splashPending = false;
                } else {
                    splashPending = true;
                    adShowing = false;
                    waitingForAdResult = false;
                }
            }
        }

        // Incremented last, so the checks above use the count of activities started before this
        // one.
        activityCount++;
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
        // Every resume and pause is forwarded to the Adjust SDK for its session tracking.
        Adjust.onResume();
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
        Adjust.onPause();
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
        activityCount--;
        // Only the stop of the last started activity counts as going to the background. It posts
        // BackgroundEvent, sets inBackground and clears VpnController.foreground.
        if (activityCount == 0) {
            EventBus.getDefault().post(new BackgroundEvent());
            inBackground = true;
            VpnController.foreground = false;
        }
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle bundle) {
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        Core.a.H();
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        unregisterActivityLifecycleCallbacks(this);
        // Shutdown saves the default status, shuts down the connection, stops the VPN and removes
        // the timer listener and screen receiver registered at startup.
        AppPrefs.saveStatus(AppPrefs.defaultStatus);
        shadowsocksConnection.f(0);
        shadowsocksConnection.c(this);
        stopVpn();
        if (countdownTimer != null) {
            countdownTimer.cancel();
            countdownTimer.removeListener(this);
        }
        if (screenReceiver != null) {
            unregisterReceiver(screenReceiver);
        }
    }

    @Override
    public void onFinish() {
        if (countdownTimer != null) {
            countdownTimer.cancel();
        }
        // In the background, or with a screen other than MainActivity on top, the session is
        // marked as ended. With MainActivity in front, only the countdown timer is stopped.
        if (inBackground) {
            exitRequested = true;
            VpnController.reset();
            showStoppedNotificationIfAllowed();
        } else if (activityCount > 0 && !(currentActivity instanceof MainActivity)) {
            exitRequested = true;
            VpnController.reset();
            showStoppedNotificationIfAllowed();
        }
    }

    public final void showStoppedNotificationIfAllowed() {
        // inBackground is checked again here, so a notification is posted through MainHandler only
        // for the background case, and only if notifications are allowed.
        if (inBackground && DensityUtils.canNotify(getAppContext())) {
            MainHandler.get().post(DualApp::showStoppedNotification);
        }
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Duration comes from VpnManager's elapsed time. millisUntilFinished is not used.
        VpnController.setDuration(ByteFormatter.formatDuration(VpnManager.getInstance().getElapsedTime()));
        VpnController.setTraffic(VpnController.getTraffic());
    }

    public void onTimeTick(long seconds) {
        VpnController.setDuration(ByteFormatter.formatTime(seconds));
        VpnController.setTraffic(VpnController.getTraffic());
        // The reminder fires once the remaining time is at or below warningSeconds. For example,
        // with a limit of 3600 and a window of 300, it becomes eligible from second 3300. It also
        // needs no notification marked sent yet, the app in the background, and notifications
        // allowed.
        if (AppPrefs.getTimeLimit() - seconds <= VpnController.warningSeconds && !AppPrefs.isNotificationSent() && inBackground
                && DensityUtils.canNotify(this)) {
            MainHandler.get().post(NotificationHelper::showTimeReminder);
        }
        // At or past the limit the session ends. For example, with a limit of 3600, the tick at
        // 3600 sets exitRequested, resets VpnController and stops the VPN through stopVpn.
        if (seconds >= AppPrefs.getTimeLimit()) {
            exitRequested = true;
            VpnController.reset();
            stopVpn();
        }
    }

    /**
     * Sends the user to the launcher home screen rather than finishing the activity. Any failure
     * to start it is printed and ignored.
     */
    public static void goToHome(AppCompatActivity activity) {
        try {
            Intent intent = new Intent(Intent.ACTION_MAIN);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addCategory(Intent.CATEGORY_HOME);
            activity.startActivity(intent);
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }

    public void stopVpn() {
        VpnManager.getInstance().stop();
        // Subscribers learn of the stop through this StateChangeEvent.
        EventBus.getDefault().post(new StateChangeEvent());
    }

    public static DualApp getInstance() {
        return instance;
    }

    public static Context getAppContext() {
        // Throws NullPointerException if called before attachBaseContext has set instance.
        return getInstance().getApplicationContext();
    }

    public static void fetchRemoteConfigs() {
        ServerConfigFetcher.getInstance().fetchAll();
    }

    public static void showStoppedNotification() {
        NotificationHelper.showStoppedNotification(getAppContext());
    }

    public final void connectService() {
        // Any exception while registering the callback or making the f(1000) call is swallowed,
        // leaving the app without these callbacks.
        try {
            shadowsocksConnection.b(this, new ShadowsocksConnection.a_2() {
                @Override
                public void d(@NonNull com.github.shadowsocks.aidl.a_2 binder) {
                }

                @Override
                public void f(@NonNull BaseService.State state, @Nullable String profileName, @Nullable String error) {
                    // The latest state is stored in ReportState before either branch runs.
                    ReportState.currentState = state;
                    // On Connected, the rates are reset for the new session. The address from
                    // MMKVStore.a.c() is passed through HostMasker.mask before it is logged. A
                    // start event is then sent with its Adjust token, and the connect time is
                    // saved.
                    if (state == BaseService.State.Connected) {
                        ConnectionStats.resetRates();
                        String serverAddress = MMKVStore.a.c();
                        AnalyticsTracker.getInstance(DualApp.getAppContext())
                                .logEvent("V连接成功", HostMasker.mask(serverAddress), "成功");
                        AnalyticsTracker.getInstance(DualApp.getAppContext())
                                .logAndTrackEvent("M1_V服务_启动成功", AppConstants.AdjustTokens.vpnStartedToken);
                        AppPrefs.saveConnectTime(DualApp.getAppContext(), System.currentTimeMillis());
                    } else if ((state == BaseService.State.Stopped || state == BaseService.State.Idle) && VpnManager.getInstance().isRunning()) {
                        stopVpn();
                    }
                }

                @Override
                public void e(long remaining) {
                }

                @Override
                public void c(long interval, @NonNull TrafficStats stats) {
                    // stats.B() is stored as the upload rate and stats.z() as the download rate.
                    ConnectionStats.recordUploadRate(stats.B());
                    ConnectionStats.recordDownloadRate(stats.z());
                }

                @Override
                public void a() {
                }

                @Override
                public void b() {
                }
            });
            shadowsocksConnection.f(1000); // 请求回调
        } catch (Exception e) {
        }
    }

    /**
     * Stop runs before start, so the timer begins again rather than carrying on.
     */
    public void restartUsageTimer() {
        VpnManager.getInstance().stop();
        VpnManager.getInstance().start();
    }

    public void startUsageTimer() {
        VpnManager.getInstance().start();
    }

    public void stopUsageTimer() {
        VpnManager.getInstance().stop();
    }

    /**
     * On screen-on, for installs with fewer than 8 active days, it waits 15000 ms (15 seconds). It
     * then shows a notification chosen by the VPN state at that moment: the high-speed one when
     * connected, otherwise the secure one.
     */
    public final BroadcastReceiver screenReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (Intent.ACTION_SCREEN_ON.equals(intent.getAction())) {
                if (AppPrefs.getActiveDays() < 8) {
                    TaskRunner.runDelayed(15000, this::syncVpnState);
                }
            }
        }

        private void syncVpnState() {
            if (VpnController.getState() == BaseService.State.Connected) {
                NotificationHelper.showHighSpeedNotification();
            } else {
                NotificationHelper.showSecureNotification();
            }
        }
    };
}
