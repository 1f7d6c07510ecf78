/*
 * Runs the home screen of a VPN app: a connect button, a region picker, a drawer, a usage
 * countdown and the ads tied to each step. Taps and EventBus events lead to toggleConnection and
 * startConnect, which ask VpnController to connect or stop. State updates come back through the
 * VpnStateVM observers into onStateChanged, which resets the UI, retries the next server of the
 * group, or on Connected starts the network test, ad loading and a delayed success check. The
 * shared fields connecting, skipRetry, adShowing and the placement string adPlacement link these
 * paths, and the ad callbacks branch on adPlacement to pick the follow-up. The countdown and usage
 * timer start and stop around connects, rewards and disconnects; initCountdown must have run
 * before stopCountdown is reached.
 */
package com.calvidor.proxy.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.VpnService;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.FrameLayout;

import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import com.calvidor.proxy.AppConstants;
import com.calvidor.proxy.DualApp;
import com.calvidor.proxy.R;
import com.calvidor.proxy.base.BaseActivity;
import com.calvidor.proxy.databinding.ActivityMainBinding;
import com.calvidor.proxy.model.bean.ServerGroup;
import com.github.shadowsocks.aidl.IShadowsocksService;
import com.github.shadowsocks.aidl.TrafficStats;
import com.github.shadowsocks.bg.BaseService;
import com.github.shadowsocks.database.Profile;
import com.github.shadowsocks.mvvm.VpnStateVM;
import com.github.shadowsocks.net.HttpsTester;
import com.github.shadowsocks.utils.StartService;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;

import app.ads.AdManager;
import app.ads.AdLauncher;
import app.ads.NativeAdCallback;

import app.referrer.AnalyticsTracker;
import app.config.RemoteConfigManager;

import app.callbacks.InterstitialCallback;
import callback.ProfileListener;
import app.callbacks.RewardAdCallback;

import dialogs.LoadingDialog;
import dialogs.CustomDialog;
import dialogs.RewardObtainedDialog;
import dialogs.HotRewardDialog;
import dialogs.AdSourceRewardDialog;

import event.AppsChangedEvent;
import event.ReconnectEvent;
import event.RegionChangedEvent;
import event.ResetAdEvent;
import event.StateChangeEvent;
import event.ExitEvent;
import event.SummaryExitEvent;

import handler.MainHandler;

import app.region.FlagIconUtils;
import app.region.RegionLimitUtils;

import java.util.Timer;
import java.util.TimerTask;

import kotlin.Pair;
import kotlin.Triple;
import kotlin.Unit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import prefs.AppPrefs;

import speed.FormattedSpeed;

import storage.FlagStore;

import vpn.VpnManager;

import utils.AppLinks;
import utils.ClickUtils;
import utils.CountdownTimer;
import app.utils.AppLogger;
import utils.NetworkUtils;
import utils.SpeedFormatter;
import util.TaskRunner;
import app.utils.ByteFormatter;
import utils.ToastUtils;

import vpn.HostMasker;
import vpn.ServerGroups;
import vpn.VpnController;

/**
 * Receives profile changes through ProfileListener.onProfileChanged. The stored profile supplies
 * the host used by the network test, the failed-host list and the analytics calls, and each of
 * those reads checks it for null first.
 */
public class MainActivity extends BaseActivity<ActivityMainBinding> implements ProfileListener {
    /**
     * Static, so every instance shares it. onLoadingTimeout sets it true and the interstitial
     * onDismissed sets it false again.
     */
    public static boolean adPending;
    public LoadingDialog loadingDialog;
    public CustomDialog connectFailedDialog;
    public HotRewardDialog rewardDialog;
    public RewardObtainedDialog noticeDialog;
    public CustomDialog connectedDialog;
    public AdSourceRewardDialog smartConnectDialog;
    public Profile profile;
    public ServerGroup serverGroup;
    public AdView bannerAdView;
    public NativeAd nativeAd;
    public FrameLayout adContainer;
    public Chronometer chronometer;
    /**
     * The CountdownTimer singleton, assigned in initCountdown. startCountdown checks it for null,
     * but stopCountdown requires it to be assigned already.
     */
    public CountdownTimer countdownTimer;
    /**
     * Timer that drives the percentage shown while connecting; it is null when no run is active.
     * startProgress replaces it, and stopProgress or the 100% step cancels and clears it.
     */
    public Timer progressTimer;
    public boolean fromNotification = false;
    /**
     * True from the start of a connect until success, reset or failure. While it is true, the
     * region picker, back button, connect taps, region events and StateChangeEvent are ignored,
     * and traffic and countdown ticks leave the texts alone.
     */
    public boolean connecting = false;
    /**
     * Set by ReconnectEvent. While it is true onStateChanged ignores every state, and onResume
     * schedules reconnect, which clears it and restarts the connection.
     */
    public boolean reconnecting = false;
    public boolean manualConnect = false;
    /**
     * When true, the next Stopped state is taken as expected and no next-server retry happens. The
     * Stopped branch clears it after use, and SummaryExitEvent clears it too.
     */
    public boolean skipRetry = false;
    /**
     * Checked in the interstitial onLoaded before onConnectSuccess is called for the
     * connect-success placement. onVpnConnected sets it false for each new connection.
     */
    public boolean connectResultShown = false;
    /**
     * Marks that the connect-success interstitial is still owed. onVpnConnected and a notification
     * intent set it; onConnectSuccess or the interstitial onLoaded consumes it, and onLoaded
     * clears it after every load.
     */
    public boolean showConnectAd = false;
    public boolean rewardShowing = false;
    /**
     * Set when the HTTPS probe reports result 1. While it is true, resetToDisconnected keeps the
     * failed-host lists. Connect taps, app-list changes and a null profile clear it.
     */
    public boolean networkUnreachable = false;
    /**
     * True while an interstitial or reward ad started here is on screen. onResume uses it to skip
     * its hot-start and dialog logic once when coming back from the ad, then clears it.
     * SummaryExitEvent, StateChangeEvent and ResetAdEvent also clear it.
     */
    public boolean adShowing = false;
    /**
     * The placement key of the ad flow in progress. The callbacks compare it with fixed keys to
     * choose the follow-up action, and several of them reset it to empty when the ad ends, so it
     * must be set before the ad is requested.
     */
    public String adPlacement = "";
    public int interstitialRetryCount = 0;
    public int rewardRetryCount = 0;
    public ActivityResultLauncher<Void> vpnPermissionLauncher;
    public final Runnable connectCheckRunnable;
    public final Runnable hotStartRunnable;
    public final Runnable reconnectCheckRunnable;
    public final CountdownTimer.Listener countdownListener;
    public BroadcastReceiver networkReceiver;
    public final InterstitialCallback interstitialCallback;
    /**
     * onRewarded sets it and the reward onDismissed reads and clears it. This tells the dismiss
     * step whether the countdown was already restarted with the extra time.
     */
    public boolean rewardEarned;
    public final RewardAdCallback rewardCallback;
    public final NativeAdCallback nativeAdListener;
    /**
     * Percentage shown while connecting. The Timer thread in startProgress increments it and the
     * main thread reads it.
     */
    public int progress;

    public MainActivity() {
        // The launcher is registered in the constructor because activity result launchers must be
        // registered before the activity is started. The runnables are fields so that the same
        // instances can be posted to MainHandler and later removed from it, and the callbacks are
        // fields so they can be handed to AdManager and CountdownTimer.
        vpnPermissionLauncher = registerForActivityResult(new StartService(null), result -> onVpnPermissionResult(result));
        connectCheckRunnable = () -> onConnectCheck();
        hotStartRunnable = () -> onHotStartCheck();
        reconnectCheckRunnable = () -> onReconnectCheck();
        // Listens to the shared countdown. Each tick writes the remaining time into the
        // chronometer. When the countdown finishes, the timers stop and the VPN is stopped, which
        // ends the session on its time limit.
        countdownListener = new CountdownTimer.Listener() {
            @Override
            public void onTick(long millis) {
                if (!connecting) {
                    chronometer.setText(ByteFormatter.formatDuration(millis));
                }
            }

            @Override
            public void onFinish() {
                stopCountdown();
                VpnController.stopVpn();
            }
        };
        // Acts only on connectivity broadcasts. An available network of the same type as the last
        // one seen is ignored, and a change of type only records the new type. Losing the network
        // runs the Idle handling, clears connecting and shows a warning.
        networkReceiver = new BroadcastReceiver() {
            public int lastNetworkType;

            @Override
            public void onReceive(Context context, Intent intent) {
                if ("android.net.conn.CONNECTIVITY_CHANGE".equals(intent.getAction())) {
                    NetworkInfo activeNetworkInfo = ((ConnectivityManager) MainActivity.this.getSystemService(Context.CONNECTIVITY_SERVICE))
                            .getActiveNetworkInfo();
                    if (activeNetworkInfo != null && activeNetworkInfo.isAvailable()) {
                        if (lastNetworkType == activeNetworkInfo.getType()) {
                            return;
                        }
                        lastNetworkType = activeNetworkInfo.getType();
                    } else {
                        onStateChanged(BaseService.State.Idle);
                        connecting = false;
                        ToastUtils.show(MainActivity.this, R.string.network_unavailable_warning_str);
                    }
                }
            }
        };
        // Receives interstitial events from AdManager, both for ads shown through showInterstitial
        // and for loads started here. Every decision is keyed on adPlacement, so its value at
        // load, show and dismiss time controls what happens next.
        interstitialCallback = new InterstitialCallback() {
            // Used for the delayed show in onLoaded. It closes the loading dialog, then shows the
            // pending placement.
            private void showInterstitialNow() {
                dismissLoadingDialog();
                showInterstitial(adPlacement);
            }

            @Override
            public void onFailed() {
                interstitialRetryCount++;
                // A failed interstitial load is retried at most 3 times, 1.5 s apart. It retries
                // only while a placement is pending, the loading dialog is showing and the VPN is
                // connected. showInterstitial and onLoaded reset the counter.
                if (interstitialRetryCount <= 3 && !TextUtils.isEmpty(adPlacement)
                        && loadingDialog != null && loadingDialog.isShowing()
                        && VpnController.getState() == BaseService.State.Connected) {
                    MainHandler.get().postDelayed(() -> AdManager.getInstance().loadInterstitials(this), 1500L);
                }
            }

            // A fresh load resets the retry counter. Nothing is shown unless the activity is
            // resumed.
            @Override
            public void onLoaded() {
                interstitialRetryCount = 0;
                if (!resumed) {
                    return;
                }
                // The placement set by onRegionClick is shown as soon as an ad arrives.
                if ("\u5207\u6362\u8282\u70b9_\u63d2\u9875".equals(adPlacement)) {
                    showInterstitial(adPlacement);
                    return;
                }
                // For the placement set by onVpnConnected, the three pending success checks are
                // cancelled because this load now completes the connect. onConnectSuccess(false)
                // updates the UI without its own ad, then the ad is shown unless one is already on
                // screen.
                if (showConnectAd && "v\u542f\u52a8\u6210\u529f_\u63d2\u9875".equals(adPlacement)) {
                    MainHandler.get().removeCallbacks(connectCheckRunnable);
                    MainHandler.get().removeCallbacks(reconnectCheckRunnable);
                    MainHandler.get().removeCallbacks(hotStartRunnable);
                    if (!connectResultShown) {
                        onConnectSuccess(false);
                        if (!adShowing) {
                            showInterstitial(adPlacement);
                        }
                    }
                } else if ("\u83b7\u53d6\u4e00\u5c0f\u65f6_\u63d2\u9875".equals(adPlacement)
                        || "\u5173\u95ed\u5956\u52b1\u5f39\u7a97_\u63d2\u9875".equals(adPlacement)
                        || "\u83b7\u53d6\u4e00\u5c0f\u65f6_\u6210\u529f_\u63d2\u9875".equals(adPlacement)) {
                    // These three placements show 500 ms after the load through
                    // showInterstitialNow, which also closes the loading dialog. The cancel path
                    // of showRewardDialog opens that dialog and waits here.
                    MainHandler.get().postDelayed(() -> showInterstitialNow(), 500L);
                }
                // Cleared after any load, so a later load does not run the success branch again
                // until onVpnConnected sets the flag.
                showConnectAd = false;
            }

            // The follow-up for each placement runs when the ad closes. Afterwards the placement
            // and the static adPending flag are cleared.
            @Override
            public void onDismissed() {
                // The placement that onLoadingTimeout uses in place of a reward ad grants the same
                // extra time as onRewarded. Example: connect duration 100, elapsed 30 and reward
                // duration 60 give 100 - 30 + 60 = 130, which is stored as the new duration and
                // counted down after the usage timer restarts.
                if ("\u83b7\u53d6\u4e00\u5c0f\u65f6_\u63d2\u9875".equals(adPlacement)) {
                    // Elapsed is read before the usage timer restarts (as in onRewarded), so the
                    // time already used is taken off the new duration.
                    long duration = AppPrefs.getConnectDuration() - VpnManager.getInstance().getElapsedTime() + AppPrefs.rewardDuration;
                    DualApp.getInstance().restartUsageTimer();
                    AppPrefs.setConnectDuration(duration);
                    startCountdown(duration);
                    AppPrefs.setRewarded(MainActivity.this, true);
                    updateConnectButton(true);
                } else if (!TextUtils.isEmpty(adPlacement)
                        && adPlacement.equals("v\u542f\u52a8\u6210\u529f_\u63d2\u9875")) {
                    // After the connect-success ad, the reward offer follows after 1 s when
                    // AdManager.isAdAllowed is true. Otherwise the usage timer and the countdown
                    // start here if they are not already running.
                    if (AppPrefs.isRewarded(MainActivity.this)) {
                        updateConnectButton(true);
                    }
                    if (AdManager.isAdAllowed()) {
                        MainHandler.get().postDelayed(() -> showRewardDialog(), 1000L);
                    } else {
                        if (!VpnManager.getInstance().isRunning()) {
                            DualApp.getInstance().startUsageTimer();
                        }
                        if (!CountdownTimer.getInstance().isRunning()) {
                            startCountdown(AppPrefs.getConnectDuration() - VpnManager.getInstance().getElapsedTime());
                        }
                    }
                } else if (!TextUtils.isEmpty(adPlacement)
                        && adPlacement.equals("\u70b9\u51fb\u505c\u6b62\u8fde\u63a5_\u63d2\u9875")) {
                    // The stop placement is set by a stop tap, and the summary screen opens only
                    // after the ad closes. onShowFailed opens it as well, so the stop still goes
                    // on when the ad cannot show.
                    openSummary();
                } else if ("\u83b7\u53d6\u4e00\u5c0f\u65f6_\u6210\u529f_\u63d2\u9875".equals(adPlacement)) {
                    ToastUtils.showText(MainActivity.this,
                            String.format(MainActivity.this.getString(R.string.get_reward_earn), 1));
                } else if ("\u5173\u95ed\u5956\u52b1\u5f39\u7a97_\u63d2\u9875".equals(adPlacement)) {
                    updateConnectButton(true);
                }
                adPlacement = "";
                MainActivity.adPending = false;
            }

            @Override
            public void onShowFailed() {
                // When the ad cannot be shown, the stop and reward-dialog-cancel placements still
                // get their follow-up, and the placement is cleared.
                super.onShowFailed();
                if (!TextUtils.isEmpty(adPlacement)
                        && adPlacement.equals("\u70b9\u51fb\u505c\u6b62\u8fde\u63a5_\u63d2\u9875")) {
                    openSummary();
                } else if ("\u5173\u95ed\u5956\u52b1\u5f39\u7a97_\u63d2\u9875".equals(adPlacement)) {
                    updateConnectButton(true);
                }
                adPlacement = "";
            }
        };
        rewardEarned = false;
        // Receives reward ad events. Only two placements grant time: the one from the home button
        // (onRewardClick) and the one from the reward dialog (showRewardDialog). rewardShowing
        // stops a second reward ad from being shown while one is up.
        rewardCallback = new RewardAdCallback() {
            @Override
            public void onDismissed() {
                rewardShowing = false;
                // If the reward was granted, onRewarded already restarted the countdown, so at
                // most an analytics event is logged here. Without the reward, the countdown starts
                // with the time left if it is not running, so closing the ad early still leaves
                // the session timed.
                if (rewardEarned) {
                    if (("\u83b7\u53d6\u4e00\u5c0f\u65f6_\u6fc0\u52b1".equals(adPlacement)
                            || "\u5f39\u7a97\u83b7\u53d6\u4e00\u5c0f\u65f6_\u6fc0\u52b1".equals(adPlacement))
                            && "\u5f39\u7a97\u83b7\u53d6\u4e00\u5c0f\u65f6_\u6fc0\u52b1".equals(adPlacement)) {
                        AnalyticsTracker.getInstance(MainActivity.this).logEvent("M1_\u65f6\u957f\u83b7\u53d6\u6210\u529f\u5f39\u7a97");
                    }
                } else if (!CountdownTimer.getInstance().isRunning()) {
                    long remaining = AppPrefs.getConnectDuration() - VpnManager.getInstance().getElapsedTime();
                    startCountdown(remaining);
                }
                adPlacement = "";
                rewardEarned = false;
            }

            @Override
            public void onLoadFailed() {
                rewardRetryCount++;
                // A failed reward load is retried at most 3 times, 1.5 s apart. It retries only
                // while the loading dialog is up, the VPN is connected and the placement is one of
                // the two reward placements. The counter is reset in onLoaded.
                if (rewardRetryCount <= 3 && !TextUtils.isEmpty(adPlacement)
                        && (adPlacement.equals("\u83b7\u53d6\u4e00\u5c0f\u65f6_\u6fc0\u52b1")
                        || adPlacement.equals("\u5f39\u7a97\u83b7\u53d6\u4e00\u5c0f\u65f6_\u6fc0\u52b1"))
                        && loadingDialog != null && loadingDialog.isShowing()
                        && VpnController.getState() == BaseService.State.Connected) {
                    MainHandler.get().postDelayed(() -> AdManager.getInstance().loadRewardAd(), 1500L);
                }
            }

            @Override
            public void onLoaded() {
                rewardRetryCount = 0;
                if (!TextUtils.isEmpty(adPlacement) && (adPlacement.equals("\u83b7\u53d6\u4e00\u5c0f\u65f6_\u6fc0\u52b1")
                        || adPlacement.equals("\u5f39\u7a97\u83b7\u53d6\u4e00\u5c0f\u65f6_\u6fc0\u52b1"))) {
                    dismissLoadingDialog();
                    MainHandler.get().postDelayed(() -> showRewardAd(adPlacement), 500L);
                }
            }

            @Override
            public void onShown() {
                super.onShown();
                rewardShowing = true;
            }

            @Override
            public void onShowFailed() {
                super.onShowFailed();
                rewardShowing = false;
            }

            @Override
            public void onRewarded() {
                rewardEarned = true;
                long duration = AppPrefs.getConnectDuration() - VpnManager.getInstance().getElapsedTime() + AppPrefs.rewardDuration;
                String placement = adPlacement;
                if (!placement.equals("\u83b7\u53d6\u4e00\u5c0f\u65f6_\u6fc0\u52b1")) {
                    if (!placement.equals("\u5f39\u7a97\u83b7\u53d6\u4e00\u5c0f\u65f6_\u6fc0\u52b1")) {
                        return;
                    }
                    AnalyticsTracker.getInstance(MainActivity.this).logEvent("M1_\u6fc0\u52b1\u5e7f\u544a\u5c55\u793a\u6210\u529f");
                }
                AppPrefs.setConnectDuration(duration);
                AppPrefs.setRewarded(MainActivity.this, true);
                DualApp.getInstance().restartUsageTimer();
                stopCountdown();
                startCountdown(duration);
                updateConnectButton(true);
            }
        };
        // Only the home native placement is used, and only while connected. The loaded ad is kept
        // in nativeAd and handed to showNativeAd.
        nativeAdListener = new NativeAdCallback() {
            @Override
            public void onNativeLoaded(NativeAd ad, String placement) {
                if ("\u9996\u9875_\u539f\u751f".equals(placement) && VpnController.getState() == BaseService.State.Connected) {
                    nativeAd = ad;
                    showNativeAd();
                }
            }
        };
        progress = 0;
    }

    /**
     * Maps the service's numeric state to the enum by ordinal. If the service call throws, the
     * service is null or the number is outside the enum range, the state stays Idle, so an
     * unreadable service is handled as disconnected.
     */
    private void onServiceChanged(IShadowsocksService service) {
        BaseService.State state = BaseService.State.Idle;
        try {
            state = BaseService.State.values()[service.getState()];
        } catch (Throwable e) {
            e.printStackTrace();
        }
        onStateChanged(state);
    }

    /**
     * Runs when the binder-died observer fires, and ends by calling DualApp.connectService again.
     */
    private void reconnectService(Boolean binderDied) {
        DualApp.shadowsocksConnection.c(DualApp.getAppContext());
        DualApp.getInstance().connectService();
    }

    /**
     * Loads every ad type, attaches the three callbacks to AdManager, preloads app-open ads and
     * requests the limit banner. It runs 1.5 s after testNetworkAndLoadAds, which itself runs 2 s
     * after the Connected state.
     */
    private void initAds() {
        AdManager.getInstance().loadAllAds();
        registerAdCallbacks();
        AdLauncher.getInstance().preload(AdManager.getInstance().getAppOpenIds());
        loadLimitBanner();
    }

    // The result is true when the VPN permission was not granted
    private void onVpnPermissionResult(Boolean failed) {
        if (failed) {
            if (!FlagStore.isSet("is_request_permission")) {
                FlagStore.set("is_request_permission");
                AnalyticsTracker.getInstance(this).logSafeParamEvent("\u4e3b\u6d41\u7a0b1", "vpn\u6743\u9650", "\u6388\u6743\u5931\u8d25");
            }
        } else {
            if (!FlagStore.isSet("is_request_permission")) {
                FlagStore.set("is_request_permission");
                AnalyticsTracker.getInstance(this).logSafeParamEvent("\u4e3b\u6d41\u7a0b1", "vpn\u6743\u9650", "\u6388\u6743\u6210\u529f");
            }
            // After the one-time analytics, a granted permission goes straight into connecting.
            // startConnecting shows the progress, then startConnect(false, false) connects as an
            // automatic start.
            AnalyticsTracker.getInstance(DualApp.getAppContext()).logAndTrackEvent("M1_\u6dfb\u52a0VPN\u914d\u7f6e_\u6210\u529f", AppConstants.AdjustTokens.vpnProfileAddedToken);
            startConnecting();
            startConnect(false, false);
        }
    }

    /**
     * Runs 8 or 16 s after Connected (see onVpnConnected) unless the connect-success ad handled
     * the connect first. If still connected, this is a success with toast and ad; otherwise the UI
     * resets and a failure toast is shown.
     */
    private void onConnectCheck() {
        if (VpnController.getState() == BaseService.State.Connected) {
            onConnectSuccess(true);
        } else {
            resetToDisconnected(true);
            ToastUtils.show(this, R.string.connect_failed);
        }
    }

    /**
     * Posted 7.5 s into a hot start when no interstitial was ready. While connected it shows
     * either the smart-connect dialog or the connected dialog, depending on RemoteConfigManager,
     * then updates the UI without the success ad.
     */
    private void onHotStartCheck() {
        if (VpnController.getState() == BaseService.State.Connected) {
            if (RemoteConfigManager.getInstance().isEnabled()) {
                showSmartConnectDialog(true);
            } else {
                showConnectedDialog("\u70ed\u542f\u52a8App_\u63d2\u9875");
            }
            onConnectSuccess(false);
        } else {
            ToastUtils.show(this, R.string.connect_failed);
            resetToDisconnected(true);
        }
    }

    /**
     * Used when the progress bar stays at 100% and after a non-smart hot start. It ends the same
     * way as onConnectCheck.
     */
    private void onReconnectCheck() {
        if (VpnController.getState() == BaseService.State.Connected) {
            onConnectSuccess(true);
        } else {
            ToastUtils.show(this, R.string.connect_failed);
            resetToDisconnected(true);
        }
    }

    /**
     * reconnecting is cleared first because onStateChanged ignores every state while it is set.
     * The connection then restarts as an automatic start.
     */
    private void reconnect() {
        reconnecting = false;
        startConnect(true, false);
    }

    /**
     * Result of the smart-connect dialog. smart true means the dialog opened for a connected hot
     * start, and the hot-start interstitial is shown if one is loaded. For the welcome-back
     * dialog, a result that is not a dismissal starts a manual connect.
     */
    private void onSmartConnectResult(boolean smart, boolean dismissed) {
        if (smart) {
            adPlacement = "\u70ed\u542f\u52a8App_\u63d2\u9875";
            AnalyticsTracker.getInstance(this).logEvent("\u89e6\u53d1_\u70ed\u542f\u52a8App_\u63d2\u9875");
            if (AdManager.getInstance().hasInterstitial(null)) {
                AnalyticsTracker.getInstance(this)
                        .logSafeParamEvent("\u5e7f\u544a\u5c55\u793a\u89e6\u53d1", "\u70ed\u542f\u52a8App_\u63d2\u9875",
                        "\u5b58\u5728\u5e7f\u544a\u8d44\u6e90");
                showInterstitial(adPlacement);
            } else {
                AnalyticsTracker.getInstance(this)
                        .logSafeParamEvent("\u5e7f\u544a\u5c55\u793a\u89e6\u53d1", "\u70ed\u542f\u52a8App_\u63d2\u9875",
                        "\u4e0d\u5b58\u5728\u5e7f\u544a\u8d44\u6e90");
            }
        } else if (!dismissed) {
            startConnect(false, true);
        }
    }

    /**
     * The connected dialog's button. It shows the placement passed to showConnectedDialog if an
     * interstitial is loaded, and logs whether one was available.
     */
    private void onConnectedDialogClick(String placement, CustomDialog dialog, View view) {
        AnalyticsTracker.getInstance(this).logEvent("\u89e6\u53d1_\u70ed\u542f\u52a8App_\u63d2\u9875");
        if (AdManager.getInstance().hasInterstitial(null)) {
            AnalyticsTracker.getInstance(this)
                    .logSafeParamEvent("\u5e7f\u544a\u5c55\u793a\u89e6\u53d1", "\u70ed\u542f\u52a8App_\u63d2\u9875",
                    "\u5b58\u5728\u5e7f\u544a\u8d44\u6e90");
            showInterstitial(placement);
        } else {
            AnalyticsTracker.getInstance(this)
                    .logSafeParamEvent("\u5e7f\u544a\u5c55\u793a\u89e6\u53d1", "\u70ed\u542f\u52a8App_\u63d2\u9875",
                    "\u4e0d\u5b58\u5728\u5e7f\u544a\u8d44\u6e90");
        }
    }

    /**
     * Called 500 ms into a hot start when an interstitial was already loaded. With smart true it
     * shows a dialog and updates the UI without the success ad; otherwise onConnectSuccess(true)
     * may show the success ad.
     */
    private void onHotStartAdReady(boolean smart) {
        if (smart) {
            if (RemoteConfigManager.getInstance().isEnabled()) {
                showSmartConnectDialog(true);
            } else {
                showConnectedDialog("\u70ed\u542f\u52a8App_\u63d2\u9875");
            }
            onConnectSuccess(false);
        } else {
            onConnectSuccess(true);
        }
    }

    /**
     * Posted 1 s after a Stopped state that counts as a server failure. It reconnects the same
     * group only if the VPN is still stopped or idle, so a connect started in the meantime is left
     * alone.
     */
    private void retryConnect() {
        if (VpnController.getState() == BaseService.State.Stopped || VpnController.getState() == BaseService.State.Idle) {
            toggleConnection(serverGroup, false, manualConnect);
        }
    }

    /**
     * Handles the HTTPS probe started in testNetwork, and does nothing unless the activity is
     * resumed. Result 1 is handled as an unreachable network, 0 as reachable, and any other value
     * is only logged. It returns null because the Kotlin callback expects Unit.
     */
    private Unit onHttpsTestResult(Integer result) {
        if (!resumed) {
            return null;
        }
        if (result == 1) {
            if (profile != null && !TextUtils.isEmpty(profile.getHost())) {
                AnalyticsTracker.getInstance(this)
                        .logSafeParamEvent("V\u7f51\u7edc\u72b6\u6001\u68c0\u67e5_\u5b8c\u6210", HostMasker.mask(this.profile.getHost()),
                        "\u4e0d\u8fde\u901a:" + result);
            }
            // The flag is set first so that any later resetToDisconnected keeps the failed-host
            // list. The pending success checks are then cancelled so they cannot report success
            // for this connection.
            networkUnreachable = true;
            stopCountdown();
            MainHandler.get().removeCallbacks(connectCheckRunnable);
            MainHandler.get().removeCallbacks(reconnectCheckRunnable);
            MainHandler.get().removeCallbacks(hotStartRunnable);
            // The failing host is recorded in memory and in preferences. onConnectFailed then sets
            // skipRetry so the Stopped state that follows does not try another server, and the
            // failure dialog comes 500 ms later.
            if (profile != null && !TextUtils.isEmpty(profile.getHost())) {
                VpnController.addFailedHost(this.profile.getHost());
                AppPrefs.addFailedHost(this, this.profile.getHost());
            }
            onConnectFailed(true);
            MainHandler.get().postDelayed(() -> showConnectFailedDialog(), 500L);
        } else if (result == 0) {
            // A reachable network clears both failed-host lists, since the current connection
            // works.
            VpnController.clearFailedHosts();
            AppPrefs.clearFailedHosts(this);
            if (profile != null && !TextUtils.isEmpty(profile.getHost())) {
                AnalyticsTracker.getInstance(this)
                        .logSafeParamEvent("V\u7f51\u7edc\u72b6\u6001\u68c0\u67e5_\u5b8c\u6210", HostMasker.mask(this.profile.getHost()),
                        "\u8fde\u901a");
            }
            AnalyticsTracker.getInstance(this).logAndTrackEvent("M1_V\u670d\u52a1_\u7f51\u7edc\u53ef\u7528", AppConstants.AdjustTokens.networkAvailableToken);
        } else {
            if (profile != null && !TextUtils.isEmpty(profile.getHost())) {
                AnalyticsTracker.getInstance(this)
                        .logSafeParamEvent("V\u7f51\u7edc\u72b6\u6001\u68c0\u67e5_\u5b8c\u6210", HostMasker.mask(this.profile.getHost()),
                        "\u4e0d\u8fde\u901a:" + result);
            }
        }
        return null;
    }

    private void testNetworkAndLoadAds() {
        testNetwork();
        loadAdsLater();
    }

    private void onShareClick(View view) {
        AppLinks.share(this, "com.calvidor.proxy");
        binding.mainDrawer.closeDrawers();
    }

    private void onRateClick(View view) {
        AppLinks.rate(this, getPackageName());
        binding.mainDrawer.closeDrawers();
    }

    private void onAppsClick(View view) {
        startActivity(new Intent(this, AppUsingActivity.class));
        binding.mainDrawer.closeDrawers();
    }

    private void onAboutClick(View view) {
        startActivity(new Intent(this, AboutActivity.class));
        binding.mainDrawer.closeDrawers();
    }

    private void onFaqClick(View view) {
        startActivity(new Intent(this, FAQActivity.class));
        binding.mainDrawer.closeDrawers();
    }

    /**
     * Every branch below either shows an interstitial or leaves adPlacement empty, so no old
     * placement outlives the timeout.
     */
    private void onLoadingTimeout() {
        // This runs when the loading dialog times out. The usage timer and countdown are started if
        // needed before any ad is chosen.
        adPending = true;
        if (!VpnManager.getInstance().isRunning()) {
            DualApp.getInstance().startUsageTimer();
        }
        if (!CountdownTimer.getInstance().isRunning()) {
            startCountdown(AppPrefs.getConnectDuration() - VpnManager.getInstance().getElapsedTime());
        }
        AppLogger.d(tag, "mInterAdType:" + adPlacement);
        // For the two reward placements, the reward ad did not arrive in time. A loaded
        // interstitial is shown instead under the placement that interstitialCallback.onDismissed
        // rewards; with none loaded, the reward fails with a toast. Other placements show an
        // interstitial only for the two placements tested here.
        if (!"\u83b7\u53d6\u4e00\u5c0f\u65f6_\u6fc0\u52b1".equals(adPlacement)
                && !"\u5f39\u7a97\u83b7\u53d6\u4e00\u5c0f\u65f6_\u6fc0\u52b1".equals(adPlacement)) {
            if (AdManager.getInstance().hasInterstitial(null) && "\u5173\u95ed\u5956\u52b1\u5f39\u7a97_\u63d2\u9875".equals(adPlacement)) {
                showInterstitial(adPlacement);
            } else if ("\u83b7\u53d6\u4e00\u5c0f\u65f6_\u6210\u529f_\u63d2\u9875".equals(adPlacement)) {
                showInterstitial(adPlacement);
            } else {
                adPlacement = "";
            }
        } else if (AdManager.getInstance().hasInterstitial(null)) {
            adPlacement = "\u83b7\u53d6\u4e00\u5c0f\u65f6_\u63d2\u9875";
            showInterstitial("\u83b7\u53d6\u4e00\u5c0f\u65f6_\u63d2\u9875");
        } else {
            adPlacement = "";
            ToastUtils.show(this, R.string.getreward_times_failed);
        }
    }

    /**
     * Ignored while connecting. The placement is set before RegionActivity opens, so an
     * interstitial that loads later is shown at once by interstitialCallback.onLoaded.
     */
    private void onRegionClick(View view) {
        if (connecting) {
            return;
        }
        adPlacement = "\u5207\u6362\u8282\u70b9_\u63d2\u9875";
        startActivity(new Intent(this, RegionActivity.class));
    }

    /**
     * The home reward placement is set before the request, because the reward callbacks act only
     * on the two reward placements.
     */
    private void onRewardClick(View view) {
        AnalyticsTracker.getInstance(this).logEvent("\u9996\u9875\u6fc0\u52b1\u89c6\u9891");
        adPlacement = "\u83b7\u53d6\u4e00\u5c0f\u65f6_\u6fc0\u52b1";
        requestRewardAd();
    }

    /**
     * Skipped while connecting so the speed views keep their text. Both values are formatted with
     * a per-second suffix and passed to VpnController. Any exception while formatting is printed
     * and the update is dropped.
     */
    private void onTrafficChanged(Pair pair) {
        TrafficStats stats = (TrafficStats) pair.getSecond();
        if (!connecting) {
            try {
                FormattedSpeed uploadSpeed = SpeedFormatter.format(stats.B());
                FormattedSpeed downloadSpeed = SpeedFormatter.format(stats.z());
                binding.layoutMain.tvUpSpeed.setText(uploadSpeed.getText() + "/s");
                binding.layoutMain.tvDownSpeed.setText(downloadSpeed.getText() + "/s");
                VpnController.updateTraffic(stats.B(), stats.z());
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Each call first resets the icon, colours and selection to the plain look, then applies the
     * connected or rewarded look, so repeated calls give the same result. The rewarded look
     * depends on AppPrefs.isRewarded, which the reward paths set before calling this.
     */
    public final void updateConnectButton(boolean connected) {
        binding.layoutMain.ivConnectState.setImageResource(R.drawable.ic_disconnect);
        binding.layoutMain.mainConnectedTime.setTextColor(getResources().getColor(R.color.color_DADADA, null));
        binding.layoutMain.tvConnectState.setTextColor(getResources().getColor(R.color.color_DADADA, null));
        binding.layoutConnect.setSelected(false);
        if (connected) {
            binding.layoutMain.mainConnectedTime.setVisibility(View.VISIBLE);
            binding.layoutMain.tvConnectState.setText(R.string.tap_to_stop);
            binding.layoutMain.rlSpeed.setVisibility(View.VISIBLE);
            // The reward button appears only when ads are not limited.
            if (!AdManager.getInstance().isAdLimited()) {
                binding.layoutMain.ibGetFourHour2.setVisibility(View.VISIBLE);
            }
            stopProgress();
            if (AppPrefs.isRewarded(this)) {
                binding.layoutMain.mainConnectedTime.setTextColor(getResources().getColor(R.color.color_FFD511, null));
                binding.layoutMain.tvConnectState.setTextColor(getResources().getColor(R.color.color_FFD511, null));
                binding.layoutMain.ivConnectState.setImageResource(R.drawable.ic_connect_reward);
                binding.layoutConnect.setSelected(true);
            } else {
                binding.layoutMain.ivConnectState.setImageResource(R.drawable.ic_connected);
                binding.layoutMain.mainConnectedTime.setTextColor(getResources().getColor(R.color.colorAccent, null));
                binding.layoutMain.tvConnectState.setTextColor(getResources().getColor(R.color.colorAccent, null));
            }
        } else {
            binding.layoutMain.mainConnectedTime.setVisibility(View.INVISIBLE);
            binding.layoutMain.tvConnectState.setText(R.string.tap_to_connect);
            binding.layoutMain.rlSpeed.setVisibility(View.INVISIBLE);
            binding.layoutMain.ibGetFourHour2.setVisibility(View.GONE);
            chronometer.setText(VpnController.defaultTimeText);
        }
    }

    /**
     * Runs only when ads are limited. Any old banner is destroyed and removed before a new AdView
     * is built and loaded. The new view is attached only in onAdLoaded, which swaps it into
     * bannerAdView and calls showLimitBanner.
     */
    public void loadLimitBanner() {
        if (AdManager.getInstance().isAdLimited()) {
            AnalyticsTracker.getInstance(this).logEvent("\u89e6\u53d1_\u9650\u5236_\u6a2a\u5e45");
            if (bannerAdView != null) {
                bannerAdView.destroy();
                this.bannerAdView = null;
                adContainer.removeAllViews();
            }
            adContainer.setVisibility(View.VISIBLE);
            AdView adView = new AdView(this);
            adView.setAdUnitId(AdManager.getInstance().getBannerUnitId());
            adView.setAdSize(AdManager.getInstance().getBannerSize(this));
            adView.setAdListener(new AdListener() {
                @Override
                public void onAdClicked() {
                    super.onAdClicked();
                    // A click sets DualApp flags that other code reads; showConnectedDialog does
                    // not show its dialog while DualApp.adShowing is true.
                    DualApp.adShowing = true;
                    DualApp.waitingForAdResult = true;
                }

                @Override
                public void onAdFailedToLoad(@NonNull LoadAdError error) {
                    super.onAdFailedToLoad(error);
                    AppLogger.d(tag, "loadLimitBanner onAdFailedToLoad");
                }

                @Override
                public void onAdImpression() {
                    super.onAdImpression();
                    AnalyticsTracker.getInstance(DualApp.getAppContext()).logAndTrackEvent("M2_\u6a2a\u5e45_\u5c55\u793a\u6210\u529f", AppConstants.AdjustTokens.bannerShownToken);
                    // A one-shot FlagStore key, so the extra tracking event goes out only for the
                    // first impression FlagStore records.
                    if (!FlagStore.isSet("k8yeld")) {
                        FlagStore.set("k8yeld");
                        AnalyticsTracker.getInstance(DualApp.getAppContext()).trackAdjustEvent(AppConstants.AdjustTokens.firstAdShownToken);
                    }
                    AnalyticsTracker.getInstance(DualApp.getAppContext()).logSafeParamEvent("\u5c55\u793a_\u9650\u5236_\u6a2a\u5e45", "null", "null");
                }

                @Override
                public void onAdLoaded() {
                    AppLogger.d(tag, "loadLimitBanner onAdLoaded");
                    super.onAdLoaded();
                    if (bannerAdView != null) {
                        bannerAdView.destroy();
                    }
                    bannerAdView = adView;
                    showLimitBanner();
                }
            });
            adView.loadAd(new AdRequest.Builder().build());
        }
    }

    /**
     * Central handler for VPN states from the observers and the network receiver. Everything is
     * ignored while reconnecting. Idle resets the UI together with its timers.
     */
    public final void onStateChanged(BaseService.State state) {
        if (reconnecting) {
            return;
        }
        switch (state) {
            case Idle:
                resetToDisconnected(true);
                break;
            case Stopped:
                // Until the first Connected state has set this flag, a Stopped state is ignored
                // completely.
                if (!FlagStore.isSet("is_finish_connect_action")) {
                    return;
                }
                // skipRetry is set on purpose by a user stop, by onConnectFailed and by
                // StopVpnEvent. Only a stop that comes from none of these, and does not end the
                // session (time limit, exit), counts as a server failure and moves on to the next
                // server.
                if (!skipRetry && !DualApp.exitRequested) {
                    // Example: in a group of three servers, a returned value of 1 or 2 schedules
                    // retryConnect after 1 s, while 3 schedules onRetryExhausted, which only
                    // resets the UI.
                    if (profile != null && serverGroup != null) {
                        // Try the next server of the group until every server has failed
                        if (VpnController.addFailedHost(profile.getHost()) < serverGroup.servers.size()) {
                            MainHandler.get().postDelayed(() -> retryConnect(), 1000L);
                            break;
                        }
                        MainHandler.get().postDelayed(() -> onRetryExhausted(), 1000L);
                        break;
                    }
                    // Without a profile or a group there is nothing to retry, so the UI is reset.
                    resetToDisconnected(true);
                    break;
                }
                // An expected stop resets the UI and uses up skipRetry, so the next stop is judged
                // on its own.
                resetToDisconnected(true);
                skipRetry = false;
                break;
            case Connected:
                // Connected starts the post-connect sequence. The FlagStore key set here is the
                // one that lets later Stopped states through.
                onVpnConnected();
                if (!FlagStore.isSet("is_finish_connect_action")) {
                    AnalyticsTracker.getInstance(this).logSafeParamEvent("\u4e3b\u6d41\u7a0b1", "Booster\u670d\u52a1", "\u8fde\u63a5\u6210\u529f");
                    FlagStore.set("is_finish_connect_action");
                }
                if (this.profile != null) {
                    AnalyticsTracker.getInstance(DualApp.getAppContext()).logSafeParamEvent("VPN\u8fde\u63a5", "\u8fde\u63a5\u5b8c\u6210", this.profile.getName());
                }
                break;
            // Connecting updates the button text and falls through, so both Connecting and
            // Stopping set connecting and block the controls.
            case Connecting:
                showConnecting();
            case Stopping:
                connecting = true;
                break;
            default:
                break;
        }
    }

    /**
     * Logs the start with a masked host and the network type, then runs the HTTPS probe, whose
     * result goes to onHttpsTestResult.
     */
    public final void testNetwork() {
        if (profile != null && !TextUtils.isEmpty(profile.getHost())) {
            AnalyticsTracker.getInstance(this)
                    .logSafeParamEvent("V\u7f51\u7edc\u72b6\u6001\u68c0\u67e5_\u5f00\u59cb", HostMasker.mask(this.profile.getHost()),
                    String.valueOf(NetworkUtils.getNetworkType(this)));
        }
        HttpsTester.a.e(this, result -> onHttpsTestResult(result));
    }

    /**
     * Handles taps on both connect views. Taps are dropped while connecting or when ClickUtils
     * reports a fast click. Each accepted tap clears the failed-host lists and networkUnreachable,
     * so a new attempt can use every server again.
     */
    public final void onConnectClick(View view) {
        int id = view.getId();
        if (id == R.id.fl_connect || id == R.id.iv_connect_state) {
            boolean fastClick = ClickUtils.isFastClick();
            if (!connecting && !fastClick) {
                networkUnreachable = false;
                AppPrefs.clearFailedHosts(this);
                VpnController.clearFailedHosts();
                // Connected means a stop. skipRetry marks the coming Stopped state as intended,
                // and the stop placement goes through an interstitial or straight to the summary
                // screen.
                if (VpnController.getState() == BaseService.State.Connected) {
                    skipRetry = true;
                    adPlacement = "\u70b9\u51fb\u505c\u6b62\u8fde\u63a5_\u63d2\u9875";
                    AnalyticsTracker.getInstance(this).logEvent("\u89e6\u53d1_" + adPlacement);
                    if (AdManager.getInstance().hasInterstitial(null)) {
                        AdManager.getInstance().showInterstitialAd(this, "\u70b9\u51fb\u505c\u6b62\u8fde\u63a5_\u63d2\u9875", interstitialCallback);
                    } else {
                        openSummary();
                    }
                } else {
                    // For a start, an unrewarded session gets the default duration and a rewarded
                    // one keeps its stored duration. Without VPN permission the system request is
                    // launched instead, and onVpnPermissionResult connects once it is granted.
                    stopCountdown();
                    if (!AppPrefs.isRewarded(this)) {
                        AppPrefs.setConnectDuration(AppPrefs.defaultDuration);
                    }
                    if (VpnService.prepare(this) == null) {
                        startConnect(false, true);
                    } else {
                        requestVpnPermission();
                    }
                }
            }
        }
    }

    /**
     * Connects the selected group only when VpnService.prepare returns null, which means
     * permission is already held. Otherwise it launches the permission request, and the granted
     * result calls it again.
     */
    public void startConnect(boolean restart, boolean manual) {
        if (VpnService.prepare(this) == null) {
            connecting = true;
            manualConnect = manual;
            toggleConnection(ServerGroups.getSelected(this), restart, manual);
        } else {
            this.vpnPermissionLauncher.launch(null);
        }
    }

    /**
     * Both destroy methods leave the shared container hidden. The native ad and the limit banner
     * use the same adContainer, so clearing either one removes whatever views the container holds.
     */
    public final void destroyBanner() {
        if (bannerAdView != null) {
            bannerAdView.destroy();
            this.bannerAdView = null;
            adContainer.removeAllViews();
        }
        adContainer.setVisibility(View.GONE);
    }

    public final void destroyNative() {
        if (nativeAd != null) {
            nativeAd.destroy();
            adContainer.removeAllViews();
            nativeAd = null;
            AdManager.getInstance().destroyNative("\u9996\u9875_\u539f\u751f");
        }
        adContainer.setVisibility(View.GONE);
    }

    /**
     * Called from initAds, so the callbacks are attached after each post-connect ad load.
     * onDestroy detaches them through clearListeners.
     */
    public final void registerAdCallbacks() {
        AdManager.getInstance().setInterstitialCallback(interstitialCallback);
        AdManager.getInstance().setRewardCallback(rewardCallback);
        AdManager.getInstance().setNativeAdListener(nativeAdListener);
    }

    /**
     * Runs on each Connected state. It clears the failed hosts and schedules the network test and
     * ad loading 2 s later. If the activity is resumed, it also arms the connect-success
     * interstitial and the fallback check, which waits 8 s when ads are limited and 16 s
     * otherwise, the same time the progress bar needs to reach 100%.
     */
    public final void onVpnConnected() {
        AppPrefs.clearFailedHosts(this);
        VpnController.clearFailedHosts();
        MainHandler.get().postDelayed(() -> testNetworkAndLoadAds(), 2000L);
        if (resumed) {
            showConnectAd = true;
            adPlacement = "v\u542f\u52a8\u6210\u529f_\u63d2\u9875";
            connectResultShown = false;
            if (AdManager.getInstance().isAdLimited()) {
                MainHandler.get().postDelayed(connectCheckRunnable, 8000L);
            } else {
                MainHandler.get().postDelayed(connectCheckRunnable, 16000L);
            }
        }
        AnalyticsTracker.getInstance(this).logSafeParamEvent("\u4e3b\u9875", "\u8fde\u63a5\u6210\u529f", "null");
    }

    /**
     * Starts the connecting percentage from 0. The timer thread increments progress and hands the
     * display to the main thread. Example: with ads limited the period is 80 ms, so 100 ticks
     * reach 100% after about 8 s; otherwise 160 ms gives about 16 s.
     */
    public final void startProgress() {
        binding.layoutMain.tvConnectPb.setVisibility(View.VISIBLE);
        progress = 0;
        binding.layoutMain.tvConnectPb.setText(progress + "%");
        // A running timer is replaced, so a second start (the permission result starts connecting
        // before startConnect does it again) does not add a second task that doubles the speed.
        if (progressTimer != null) {
            progressTimer.cancel();
        }
        progressTimer = new Timer();
        int period = AdManager.getInstance().isAdLimited() ? 80 : 160;
        progressTimer.schedule(new TimerTask() {
            // Runs 15 s after reaching 100%. If the percentage is still visible, no success or
            // reset has hidden it, so the reconnect check decides the outcome.
            private void checkProgressDone() {
                if (binding.layoutMain.tvConnectPb.getVisibility() == View.VISIBLE && progress > 99) {
                    MainHandler.get().post(reconnectCheckRunnable);
                }
            }

            private void updateProgress() {
                // At 100% the timer stops itself and schedules the late check. Below that, the
                // text is updated only while connecting.
                if (progress > 99) {
                    MainHandler.get().postDelayed(() -> checkProgressDone(), 15000L);
                    if (progressTimer != null) {
                        progressTimer.cancel();
                        progressTimer = null;
                    }
                } else if (connecting) {
                    binding.layoutMain.tvConnectPb.setText(progress + "%");
                }
            }

            @Override
            public void run() {
                // Runs on the Timer's own thread, so only the counter changes here and the view
                // update is sent to the main thread.
                progress += 1;
                TaskRunner.runOnMain(() -> updateProgress());
            }
        }, 0L, period);
    }

    /**
     * Any previous dialog is dismissed and replaced, so at most one is open. smart true selects
     * the smart-connect texts and false the welcome-back texts; the result goes to
     * onSmartConnectResult.
     */
    public final void showSmartConnectDialog(boolean smart) {
        if (smartConnectDialog != null) {
            smartConnectDialog.dismiss();
            smartConnectDialog = null;
        }
        smartConnectDialog = new AdSourceRewardDialog(this, R.style.Custom_dialog);
        if (smart) {
            smartConnectDialog.setAdTitle(getString(R.string.dlg_smart_connect_title)).setAdContent(getString(R.string.dlg_smart_connect_content));
        } else {
            smartConnectDialog.setAdTitle(getString(R.string.welcome_back)).setAdContent(getString(R.string.welcome_back_content));
        }
        smartConnectDialog.setResultListener(dismissed -> onSmartConnectResult(smart, dismissed));
        smartConnectDialog.setupDialog();
        // When not connected, the session's duration and rewarded state go back to their defaults
        // before the dialog can lead to a new connect.
        if (BaseService.State.Connected != VpnController.getState()) {
            AppPrefs.setConnectDuration(AppPrefs.defaultDuration);
            AppPrefs.setRewarded(this, false);
        }
        if (resumed) {
            smartConnectDialog.show();
        }
    }

    public final void requestRewardAd() {
        AnalyticsTracker.getInstance(this).logSafeParamEvent("\u89e6\u53d1_" + adPlacement, "null", "null");
        // A reward ad that is already loaded is shown at once. Otherwise the loading dialog is
        // shown and rewardCallback.onLoaded shows the ad when it arrives.
        if (AdManager.getInstance().hasRewardAd()) {
            showRewardAd(adPlacement);
        } else {
            showLoadingDialog();
            AdManager.getInstance().loadRewardAd();
        }
    }

    /**
     * The failure dialog is built once and reused, and its button reconnects to the default group.
     * It is shown only when resumed, after the reward and loading dialogs are closed; errors from
     * showing are ignored.
     */
    public final void showConnectFailedDialog() {
        if (connectFailedDialog == null) {
            connectFailedDialog = new CustomDialog(this, R.style.Custom_dialog);
            connectFailedDialog.setDialogTitle(getString(R.string.vpn_connected_failed))
                    .setContent(getString(R.string.vpn_connected_failed_msg)).setPositiveText(getString(R.string.try_again))
                    .setPositiveListener((dialog, view) -> onConnectFailedDialogClick(dialog, view)).createView();
        }
        if (resumed) {
            try {
                if (rewardDialog != null && rewardDialog.isShowing()) {
                    rewardDialog.dismiss();
                }
                if (loadingDialog != null && loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
                connectFailedDialog.show();
            } catch (Exception ignored) {}
        }
    }

    public final void dismissLoadingDialog() {
        if (loadingDialog != null) {
            loadingDialog.cancelLoading();
        }
    }

    /**
     * Built once with empty confirm and cancel actions. Any exception from present is ignored.
     */
    public final void showNoticeDialog() {
        if (noticeDialog == null) {
            noticeDialog = new RewardObtainedDialog(this, R.style.Custom_dialog);
            noticeDialog.setActionListener(new RewardObtainedDialog.RewardActionListener() {
                @Override
                public void onConfirm() {}

                @Override
                public void onCancel() {}
            });
        }
        try {
            noticeDialog.present();
        } catch (Exception ignored) {}
    }

    /**
     * Cancels the percentage timer if it is running and hides the percentage. The late check in
     * startProgress relies on this hiding.
     */
    public final void stopProgress() {
        if (progressTimer != null) {
            progressTimer.cancel();
            this.progressTimer = null;
        }
        binding.layoutMain.tvConnectPb.setVisibility(View.GONE);
    }

    /**
     * Offers a reward ad after the connect-success ad. It returns at once when
     * AdManager.isAdAllowed is false. The dialog is built once and kept until onStop drops it, and
     * it is shown only when resumed.
     */
    public final void showRewardDialog() {
        if (!AdManager.isAdAllowed()) {
            return;
        }
        if (rewardDialog == null) {
            rewardDialog = new HotRewardDialog(this, R.style.Custom_dialog);
            rewardDialog.setActionListener(new HotRewardDialog.HotRewardActionListener() {
                @Override
                public void onConfirm() {
                    AnalyticsTracker.getInstance(MainActivity.this).logEvent("M1_\u6fc0\u52b1\u89c6\u9891\u5f39\u7a97_click");
                    adPlacement = "\u5f39\u7a97\u83b7\u53d6\u4e00\u5c0f\u65f6_\u6fc0\u52b1";
                    requestRewardAd();
                }

                // Declining still starts the session: the usage timer and the countdown start if
                // they are not running. If RemoteConfigManager enables it, an interstitial
                // follows; when none is ready, it loads behind the loading dialog, and
                // interstitialCallback.onLoaded shows it 500 ms after it arrives.
                @Override
                public void onCancel() {
                    if (!VpnManager.getInstance().isRunning()) {
                        DualApp.getInstance().startUsageTimer();
                    }
                    if (!CountdownTimer.getInstance().isRunning()) {
                        long remaining = AppPrefs.getConnectDuration() - VpnManager.getInstance().getElapsedTime();
                        startCountdown(remaining);
                    }
                    if (RemoteConfigManager.getInstance().isEnabled()) {
                        adPlacement = "\u5173\u95ed\u5956\u52b1\u5f39\u7a97_\u63d2\u9875";
                        if (AdManager.getInstance().hasInterstitial(null)) {
                            showInterstitial(adPlacement);
                        } else {
                            showLoadingDialog();
                            AdManager.getInstance().loadInterstitials(interstitialCallback);
                        }
                    }
                }
            }).setupDialog();
        }
        if (resumed) {
            AnalyticsTracker.getInstance(this).logEvent("M1_\u6fc0\u52b1\u89c6\u9891\u5f39\u7a97");
            rewardDialog.show();
        }
    }

    /**
     * A change to the app list restarts the VPN as an automatic restart, with failed hosts
     * cleared.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeAppsEvent(AppsChangedEvent event) {
        networkUnreachable = false;
        AppPrefs.clearFailedHosts(this);
        VpnController.clearFailedHosts();
        startConnect(true, false);
    }

    /**
     * Ignored with a toast while connecting, and also ignored when the chosen group matches the
     * current one. A new group resets the duration, rewarded state and failed hosts and stores the
     * group id. It then connects as a manual restart if permission is held, or requests permission
     * otherwise.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeRegionEvent(RegionChangedEvent event) {
        ServerGroup group = event.getGroup();
        if (connecting) {
            ToastUtils.show(this, R.string.vpn_is_connecting_warning_str);
            return;
        }
        try {
            ServerGroup current = serverGroup;
            if (current != null && group.groupId.equals(current.groupId)) {
                return;
            }
        } catch (NullPointerException ignored) {}
        AppPrefs.setConnectDuration(AppPrefs.defaultDuration);
        AppPrefs.setSelectedGroupId(this, group.groupId);
        AppPrefs.clearFailedHosts(this);
        VpnController.clearFailedHosts();
        resetToDisconnected(true);
        AppPrefs.setRewarded(this, false);
        serverGroup = group;
        if (VpnService.prepare(this) == null) {
            toggleConnection(group, true, true);
        } else {
            requestVpnPermission();
        }
        updateRegionView(group);
    }

    public final void initDrawer() {
        binding.ivMenu.setOnClickListener(view -> onMenuClick(view));
        binding.llDrawerMain.tvShare.setOnClickListener(view -> onShareClick(view));
        binding.llDrawerMain.tvRate.setOnClickListener(view -> onRateClick(view));
        binding.llDrawerMain.tvAppUsing.setOnClickListener(view -> onAppsClick(view));
        binding.llDrawerMain.tvAbout.setOnClickListener(view -> onAboutClick(view));
        binding.llDrawerMain.tvFaq.setOnClickListener(view -> onFaqClick(view));
    }

    /**
     * Resets the load retry counter and connecting, then shows the ad only while connected. When
     * not connected, the placement is left as it was and nothing is shown.
     */
    public final void showInterstitial(String placement) {
        interstitialRetryCount = 0;
        connecting = false;
        if (VpnController.getState() == BaseService.State.Connected) {
            this.adPlacement = placement;
            adShowing = true;
            AnalyticsTracker.getInstance(this).logEvent("\u89e6\u53d1_" + this.adPlacement);
            AdManager.getInstance().showInterstitialAd(this, placement, interstitialCallback);
        }
    }

    /**
     * A null profile cancels the three pending checks and resets the UI with the failed-host lists
     * cleared. A non-null profile is only stored.
     */
    @Override
    public void onProfileChanged(Profile profile) {
        this.profile = profile;
        if (profile == null) {
            networkUnreachable = false;
            MainHandler.get().removeCallbacks(connectCheckRunnable);
            MainHandler.get().removeCallbacks(reconnectCheckRunnable);
            MainHandler.get().removeCallbacks(hotStartRunnable);
            resetToDisconnected(true);
            AppPrefs.clearFailedHosts(this);
            VpnController.clearFailedHosts();
        }
    }

    /**
     * Created once. When the dialog times out, onLoadingTimeout decides which fallback ad, if any,
     * to show.
     */
    public final void initLoadingDialog() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this, R.style.Custom_dialog);
            loadingDialog.setTimeoutListener(() -> onLoadingTimeout()).createView();
        }
    }

    /**
     * Attaches the loaded banner to the shared container when ads are limited. The view is first
     * removed from any earlier parent, because Android throws when a view that already has a
     * parent is added. Paid events are reported as revenue through onBannerPaid.
     */
    public final void showLimitBanner() {
        AppLogger.d(tag, "showLimitBanner");
        if (AdManager.getInstance().isAdLimited()) {
            adContainer.setVisibility(View.VISIBLE);
            if (bannerAdView.getParent() != null) {
                ((ViewGroup) bannerAdView.getParent()).removeView(bannerAdView);
            }
            bannerAdView.setOnPaidEventListener(value -> onBannerPaid(value));
            adContainer.removeAllViews();
            adContainer.addView(bannerAdView);
        }
    }

    /**
     * When the summary screen closes, skipRetry and adShowing are reset, so the next stop and
     * resume are judged afresh.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void exitSummaryEvent(SummaryExitEvent event) {
        skipRetry = false;
        adShowing = false;
    }

    /** The exit screen's exit button leaves the app; its close button comes back here. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void exitEvent(ExitEvent event) {
        finish();
    }

    /**
     * Registered for several network actions, though the receiver acts only on the connectivity
     * change. onDestroy unregisters it.
     */
    public final void registerNetworkReceiver() {
        IntentFilter filter = new IntentFilter();
        filter.addAction("android.net.ethernet.ETHERNET_STATE_CHANGED");
        filter.addAction("android.net.ethernet.STATE_CHANGE");
        filter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
        filter.addAction("android.net.wifi.WIFI_STATE_CHANGED");
        filter.addAction("android.net.wifi.STATE_CHANGE");
        registerReceiver(networkReceiver, filter);
    }

    /**
     * Marks the hot start as handled. With ads limited, no dialog is shown and only the usage
     * timer and countdown start. Otherwise the dialog replaces any earlier one and is shown only
     * when resumed and DualApp.adShowing is false, and the timers start only in that case.
     */
    public void showConnectedDialog(String placement) {
        VpnController.hotStartShown = true;
        DualApp.hotStart = false;
        if (AdManager.getInstance().isAdLimited()) {
            if (!VpnManager.getInstance().isRunning()) {
                DualApp.getInstance().restartUsageTimer();
            }
            if (!CountdownTimer.getInstance().isRunning()) {
                startCountdown(AppPrefs.getConnectDuration() - VpnManager.getInstance().getElapsedTime());
            }
            return;
        }
        if (connectedDialog != null) {
            connectedDialog.dismiss();
            connectedDialog = null;
        }
        connectedDialog = new CustomDialog(this, R.style.Custom_dialog);
        connectedDialog.setDialogTitle(getString(R.string.dlg_smart_connect_title))
                .setContent(getString(R.string.vpn_connected_state)).setPositiveText(getString(R.string.enjoy))
                .setPositiveListener((messageDialog, view) -> onConnectedDialogClick(placement, messageDialog, view)).createView();
        if (resumed && !DualApp.adShowing) {
            connectedDialog.show();
            if (!VpnManager.getInstance().isRunning()) {
                DualApp.getInstance().restartUsageTimer();
            }
            if (!CountdownTimer.getInstance().isRunning()) {
                startCountdown(AppPrefs.getConnectDuration() - VpnManager.getInstance().getElapsedTime());
            }
        }
    }

    /**
     * Uses the shared CountdownTimer. The listener is added again in onResume and removed in
     * onDestroy.
     */
    public final void initCountdown() {
        countdownTimer = CountdownTimer.getInstance();
        countdownTimer.addListener(countdownListener);
    }

    public final void showLoadingDialog() {
        if (loadingDialog != null) {
            try {
                loadingDialog.show();
            } catch (Exception ignored) {}
        }
    }

    public final void initViews() {
        adContainer = binding.layoutMain.flNativeContainer;
        chronometer = binding.layoutMain.mainConnectedTime;
        binding.layoutMain.ivConnectState.setOnClickListener(view -> onConnectClick(view));
        binding.layoutMain.flConnect.setOnClickListener(view -> onConnectClick(view));
        binding.layoutMain.rlRegion.getRoot().setOnClickListener(view -> onRegionClick(view));
        binding.layoutMain.ibGetFourHour2.setOnClickListener(view -> onRewardClick(view));
        initLoadingDialog();
    }

    /**
     * Shows the home native ad when AdManager already holds one; otherwise it asks AdManager to
     * load native ads, and nativeAdListener calls back here once one arrives while connected.
     */
    public final void showNativeAd() {
        AnalyticsTracker.getInstance(this).logEvent("\u89e6\u53d1_\u9996\u9875_\u539f\u751f");
        if (AdManager.getInstance().hasConnectNative()) {
            if ((nativeAd = AdManager.getInstance().getNativeAd("\u9996\u9875_\u539f\u751f")) != null) {
                AdManager.getInstance().showNativeAd(this, nativeAd, "\u9996\u9875_\u539f\u751f", adContainer);
            }
        } else {
            loadNativeAd();
        }
    }

    /**
     * Each LiveData is observed with this activity as owner, so updates arrive only while it is
     * started and stop when it is destroyed. State triples and service changes go to
     * onStateChanged and traffic pairs go to onTrafficChanged. The remaining two handle a dead
     * binder and a disconnected service.
     */
    public final void observeVpnState() {
        VpnStateVM vm = new ViewModelProvider(this).get(VpnStateVM.class);
        vm.l().observe(this, triple -> onVpnStateChanged(triple));
        vm.k().observe(this, pair -> onTrafficChanged(pair));
        vm.h().observe(this, service -> onServiceChanged(service));
        vm.g().observe(this, binderDied -> reconnectService(binderDied));
        vm.i().observe(this, disconnected -> onServiceDisconnected(disconnected));
    }

    /**
     * Returns while a reward ad is already showing. Otherwise it shows the ad only while
     * connected, setting adShowing so onResume skips its checks on return.
     */
    public final void showRewardAd(String placement) {
        if (rewardShowing) {
            return;
        }
        if (VpnController.getState() == BaseService.State.Connected) {
            adShowing = true;
            AnalyticsTracker.getInstance(this).logEvent("\u89e6\u53d1_" + placement);
            AdManager.getInstance().showRewardAd(this, placement, rewardCallback);
        }
    }

    /**
     * connecting is cleared before the summary opens, so the screen is not left blocked when the
     * user comes back.
     */
    public final void openSummary() {
        connecting = false;
        startActivity(new Intent(this, SummaryActivity.class));
    }

    /**
     * Restarts the shared countdown from duration, but only while connected; in any other state it
     * does nothing. The chronometer shows the full duration at once, before the first tick.
     */
    public final void startCountdown(long duration) {
        if (VpnController.getState() == BaseService.State.Connected) {
            if (countdownTimer != null) {
                countdownTimer.cancel();
                this.countdownTimer.setDuration(duration);
                this.countdownTimer.start();
            }
            chronometer.setText(ByteFormatter.formatDuration(duration));
        }
    }

    /**
     * Cancels the countdown, stops the usage timer if it is running and shows the default time
     * text. countdownTimer must already be set by initCountdown.
     */
    public final void stopCountdown() {
        countdownTimer.cancel();
        if (VpnManager.getInstance().isRunning()) {
            DualApp.getInstance().stopUsageTimer();
        }
        chronometer.setText(VpnController.defaultTimeText);
    }

    /**
     * Views and dialogs are set up before the state observers that touch them, then the receiver
     * and the countdown. In a limited region nothing more happens. Otherwise the VPN permission is
     * requested up front if it is not held and no region dialog is open.
     */
    @Override
    public void initView() {
        AnalyticsTracker.getInstance(this).logAndTrackEvent("M1_\u4e3b\u9875", AppConstants.AdjustTokens.homeShownToken);
        String from = getIntent().getStringExtra("from");
        if (!TextUtils.isEmpty(from)) {
            if ("wifi".equals(from)) {
                AnalyticsTracker.getInstance(DualApp.getAppContext()).logStringEvent("Noti_click", "wifi");
            } else if ("speed".equals(from)) {
                AnalyticsTracker.getInstance(DualApp.getAppContext()).logStringEvent("Noti_click", "speed");
            }
        }
        initDrawer();
        initViews();
        observeVpnState();
        registerNetworkReceiver();
        initCountdown();
        if (RegionLimitUtils.isRegionLimited()) {
            return;
        }
        if (VpnService.prepare(this) != null && !RegionLimitUtils.isDialogShowing()) {
            vpnPermissionLauncher.launch(null);
        }
    }

    /**
     * skipRetry is set before the stop, so the Stopped state it causes resets the UI instead of
     * trying the next server.
     */
    public final void onConnectFailed(boolean showToast) {
        skipRetry = true;
        VpnController.stopVpn();
        stopCountdown();
        if (showToast) {
            ToastUtils.show(this, R.string.connect_vpn_fail_msg);
        }
    }

    /**
     * Chooses between stop, restart and a fresh connect for group. The test reads as (not Idle and
     * not Stopped) or network available, so a service that is already up is handled even without a
     * network, while an idle or stopped one needs a network.
     */
    public void toggleConnection(ServerGroup group, boolean restart, boolean manual) {
        serverGroup = group;
        if (VpnController.getState() != BaseService.State.Idle && VpnController.getState() != BaseService.State.Stopped
                || NetworkUtils.isNetworkAvailable(this)) {
            if (VpnController.getState() == BaseService.State.Connecting) {
                ToastUtils.show(this, R.string.vpn_is_connecting_warning_str);
                return;
            }
            // getCanStop true means the service is up. A restart reconnects, unless the connected
            // dialog is open; otherwise the stop placement goes through an interstitial or
            // straight to the summary. Any other state starts a fresh connect.
            if (VpnController.getState().getCanStop()) {
                if (restart) {
                    startConnecting();
                    if (manual) {
                        AnalyticsTracker.getInstance(this).logSafeParamEvent("\u4e3b\u9875", "Booster\u670d\u52a1", "\u624b\u52a8\u542f\u52a8");
                    } else {
                        AnalyticsTracker.getInstance(this).logSafeParamEvent("\u4e3b\u9875", "Booster\u670d\u52a1", "\u81ea\u52a8\u542f\u52a8");
                        if (!FlagStore.isSet("is_first_auto_connect")) {
                            FlagStore.set("is_first_auto_connect");
                            AnalyticsTracker.getInstance(this).logSafeParamEvent("\u4e3b\u6d41\u7a0b1", "\u9996\u9875", "\u81ea\u52a8\u542f\u52a8");
                        }
                    }
                    if (connectedDialog == null || !connectedDialog.isShowing()) {
                        VpnController.connect(group, true, this);
                    }
                } else {
                    adPlacement = "\u70b9\u51fb\u505c\u6b62\u8fde\u63a5_\u63d2\u9875";
                    AnalyticsTracker.getInstance(this).logEvent("\u89e6\u53d1_" + adPlacement);
                    if (AdManager.getInstance().hasInterstitial(null)) {
                        AdManager.getInstance().showInterstitialAd(this, "\u70b9\u51fb\u505c\u6b62\u8fde\u63a5_\u63d2\u9875", interstitialCallback);
                    } else {
                        openSummary();
                    }
                    if (manual) {
                        AnalyticsTracker.getInstance(this).logSafeParamEvent("\u4e3b\u9875", "Booster\u670d\u52a1", "\u624b\u52a8\u505c\u6b62");
                    }
                }
            } else {
                startConnecting();
                VpnController.connect(group, false, this);
                if (manual) {
                    AnalyticsTracker.getInstance(this).logSafeParamEvent("\u4e3b\u9875", "Booster\u670d\u52a1", "\u624b\u52a8\u542f\u52a8");
                } else {
                    AnalyticsTracker.getInstance(this).logSafeParamEvent("\u4e3b\u9875", "Booster\u670d\u52a1", "\u81ea\u52a8\u542f\u52a8");
                    if (!FlagStore.isSet("is_first_auto_connect")) {
                        FlagStore.set("is_first_auto_connect");
                        AnalyticsTracker.getInstance(this).logSafeParamEvent("\u4e3b\u6d41\u7a0b1", "\u9996\u9875", "\u81ea\u52a8\u542f\u52a8");
                    }
                }
            }
            return;
        }
        // With no network and no running service, the connect is abandoned with a warning.
        connecting = false;
        ToastUtils.show(this, R.string.network_unavailable_warning_str);
    }

    /**
     * Reads the selected group through TaskRunner and binds its flag and name when done. The
     * result is not stored in serverGroup.
     */
    public final void loadServerGroup() {
        TaskRunner.getInstance().when(() -> getSelectedGroup()).done(group -> onGroupLoaded(group));
    }

    public final void updateRegionView(ServerGroup group) {
        if (binding != null) {
            FlagIconUtils.bindServerGroup(binding.layoutMain.rlRegion.ivIso, binding.layoutMain.rlRegion.tvRegion, group);
        }
    }

    /**
     * Back does nothing while connecting. When connected it opens the summary screen; otherwise
     * DualApp.goToHome runs in place of the default behaviour.
     */
    @Override
    public void onBackPressed() {
        if (connecting) {
            return;
        }
        if (VpnController.getState() == BaseService.State.Connected) {
            openSummary();
        } else {
            DualApp.goToHome(this);
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        EventBus.getDefault().register(this);
    }

    /**
     * Releases what initView and the ad paths set up: the network receiver, both ad views, the
     * AdManager listeners, the countdown listener and the EventBus subscription.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        unregisterReceiver(networkReceiver);
        destroyNative();
        destroyBanner();
        AdManager.getInstance().clearListeners();
        if (countdownTimer != null) {
            countdownTimer.removeListener(countdownListener);
        }
        EventBus.getDefault().unregister(this);
    }

    /**
     * setIntent comes first so that getIntent returns the new intent in the checks below. A
     * notify_key extra ends the handling here; with 0 and a connected VPN it restarts the
     * connection with the success ad owed. Otherwise the launch-source extra either resets the UI
     * or marks the visit as coming from the notification for onResume and onHotStart.
     */
    @Override
    public void onNewIntent(Intent intent) {
        setIntent(intent);
        super.onNewIntent(intent);
        int notifyKey = getIntent().getIntExtra("notify_key", -1);
        String from = getIntent().getStringExtra("from");
        if (!TextUtils.isEmpty(from)) {
            if ("wifi".equals(from)) {
                AnalyticsTracker.getInstance(DualApp.getAppContext()).logStringEvent("Noti_click", "wifi");
            } else if ("speed".equals(from)) {
                AnalyticsTracker.getInstance(DualApp.getAppContext()).logStringEvent("Noti_click", "speed");
            }
        }
        if (notifyKey != -1) {
            if (notifyKey == 0 && VpnController.getState() == BaseService.State.Connected) {
                showConnectAd = true;
                startConnect(true, false);
            }
            return;
        }
        int launchSource = intent.getIntExtra("home_activity_launch_src", -1);
        if (launchSource != 3001) {
            if (launchSource == 3011) {
                fromNotification = true;
            }
        } else {
            resetToDisconnected(true);
        }
        if (!FlagStore.isSet("is_click_notification")) {
            FlagStore.set("is_click_notification");
            AnalyticsTracker.getInstance(this).logSafeParamEvent("\u4e3b\u6d41\u7a0b2", "\u70b9\u51fb\u901a\u77e5\u680f", "null");
        }
    }

    /**
     * Dialogs are closed when the activity pauses. The smart-connect dialog is also dropped, so
     * showSmartConnectDialog builds a new one.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        if (connectFailedDialog != null) {
            connectFailedDialog.dismiss();
        }
        if (smartConnectDialog != null) {
            smartConnectDialog.dismiss();
            smartConnectDialog = null;
        }
    }

    /**
     * The countdown listener is added on every resume. The early returns come in a fixed order:
     * coming back from an ad, a pending reconnect and an open region dialog each skip the rest,
     * including the region and banner refresh at the end.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (countdownTimer != null) {
            countdownTimer.addListener(countdownListener);
        }
        if (adShowing) {
            adShowing = false;
            return;
        }
        if (reconnecting) {
            reconnectLater();
            return;
        }
        if (RegionLimitUtils.isDialogShowing()) {
            return;
        }
        // When connected, a hot start (DualApp.hotStart) goes through onHotStart and its delayed
        // check. A normal resume only refreshes the connected UI and timers.
        if (VpnController.getState() == BaseService.State.Connected) {
            if (DualApp.hotStart) {
                DualApp.hotStart = false;
                VpnController.hotStartShown = true;
                if (fromNotification && !FlagStore.isSet("is_click_notification_go_to_main")) {
                    FlagStore.set("is_click_notification_go_to_main");
                    AnalyticsTracker.getInstance(this).logSafeParamEvent("\u4e3b\u6d41\u7a0b2", "\u8fdb\u5165Booster\u9875\u9762", "null");
                }
                onHotStart(true);
            } else {
                onConnectSuccess(false);
            }
        } else {
            // When not connected, a hot start may offer the welcome-back dialog if
            // RemoteConfigManager enables it. The hot-start flag is then cleared and the countdown
            // stopped.
            if (DualApp.hotStart && fromNotification) {
                if (!FlagStore.isSet("is_click_notification_go_to_main")) {
                    FlagStore.set("is_click_notification_go_to_main");
                    AnalyticsTracker.getInstance(this).logSafeParamEvent("\u4e3b\u6d41\u7a0b2", "\u8fdb\u5165Booster\u9875\u9762", "null");
                }
                fromNotification = false;
            }
            if (RemoteConfigManager.getInstance().isEnabled() && DualApp.hotStart) {
                showSmartConnectDialog(false);
            }
            DualApp.hotStart = false;
            stopCountdown();
        }
        if (connectedDialog != null && connectedDialog.isShowing()) {
            connectedDialog.dismiss();
            connectedDialog = null;
        }
        // The region view and the banner are refreshed on each resume that gets this far. An
        // existing banner is resumed rather than loaded again.
        loadServerGroup();
        if (bannerAdView != null) {
            bannerAdView.resume();
        } else {
            loadLimitBanner();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        RegionLimitUtils.checkRegionLimit(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        if (rewardDialog != null) {
            rewardDialog.dismiss();
            rewardDialog = null;
        }
        destroyNative();
    }

    /**
     * Shared end of the successful connect paths. It cancels the hot-start check, shows the
     * connected button and clears the connect flags. With notify true it shows the success toast
     * and may handle the success ad.
     */
    public final void onConnectSuccess(boolean notify) {
        MainHandler.get().removeCallbacks(hotStartRunnable);
        updateConnectButton(true);
        stopProgress();
        connecting = false;
        manualConnect = false;
        networkUnreachable = false;
        if (notify) {
            ToastUtils.show(this, R.string.dlg_smart_connect_title);
        }
        // showConnectAd is cleared before the ad check, so the success ad is considered once per
        // arming. With no ad loaded, the reward offer follows after 1 s or, when isAdAllowed is
        // false, the timers start at once.
        if (notify && showConnectAd && !AdManager.getInstance().isAdLimited()) {
            boolean hasAd = AdManager.getInstance().hasInterstitial(interstitialCallback);
            showConnectAd = false;
            if (hasAd) {
                showInterstitial("v\u542f\u52a8\u6210\u529f_\u63d2\u9875");
                AnalyticsTracker.getInstance(DualApp.getAppContext())
                        .logSafeParamEvent("\u5e7f\u544a\u5c55\u793a\u89e6\u53d1", "v\u542f\u52a8\u6210\u529f_\u63d2\u9875",
                        "\u52a0\u8f7d\u6210\u529f");
                AnalyticsTracker.getInstance(this).logAndTrackEvent("M1_V\u542f\u52a8\u63d2\u9875_\u52a0\u8f7d\u6210\u529f", AppConstants.AdjustTokens.startInterstitialLoadedToken);
            } else {
                if (AdManager.isAdAllowed()) {
                    MainHandler.get().postDelayed(() -> showRewardDialog(), 1000L);
                } else {
                    if (!VpnManager.getInstance().isRunning()) {
                        DualApp.getInstance().startUsageTimer();
                    }
                    if (!CountdownTimer.getInstance().isRunning()) {
                        startCountdown(AppPrefs.getConnectDuration() - VpnManager.getInstance().getElapsedTime());
                    }
                }
                AnalyticsTracker.getInstance(this)
                        .logSafeParamEvent("\u5e7f\u544a\u5c55\u793a\u89e6\u53d1", "v\u542f\u52a8\u6210\u529f_\u63d2\u9875",
                        "\u4e0d\u5b58\u5728\u5e7f\u544a\u8d44\u6e90");
            }
        } else {
            // Without the ad step, the usage timer starts if needed and the countdown restarts
            // with the time left. Example: duration 100 and elapsed 25 give 75.
            if (!VpnManager.getInstance().isRunning()) {
                DualApp.getInstance().startUsageTimer();
            }
            startCountdown(AppPrefs.getConnectDuration() - VpnManager.getInstance().getElapsedTime());
        }
    }

    public final void showConnecting() {
        binding.layoutMain.tvConnectState.setText(R.string.vpn_connecting_state);
        binding.layoutMain.mainConnectedTime.setTextColor(getResources().getColor(R.color.colorAccent, null));
        binding.layoutMain.tvConnectState.setTextColor(getResources().getColor(R.color.colorAccent, null));
        binding.layoutMain.ivConnectState.setImageResource(R.drawable.ic_connecting);
    }

    /**
     * Hot start while connected. The UI switches to connecting without resetting the timers. The
     * outcome is decided after 500 ms if an interstitial is ready; otherwise the hot-start or
     * reconnect check decides it after 7.5 s.
     */
    public final void onHotStart(boolean smart) {
        resetToDisconnected(false);
        startConnecting();
        if (!FlagStore.isSet("is_second_auto_connect") && fromNotification) {
            FlagStore.set("is_second_auto_connect");
            AnalyticsTracker.getInstance(this).logSafeParamEvent("\u4e3b\u6d41\u7a0b2", "Booster\u670d\u52a1", "\u81ea\u52a8\u542f\u52a8");
        }
        fromNotification = false;
        if (AdManager.getInstance().hasInterstitial(null)) {
            MainHandler.get().postDelayed(() -> onHotStartAdReady(smart), 500L);
        } else if (smart) {
            MainHandler.get().postDelayed(hotStartRunnable, 7500L);
        } else {
            MainHandler.get().postDelayed(reconnectCheckRunnable, 7500L);
        }
    }

    /**
     * Marks a reconnect in progress. onStateChanged ignores states until reconnect runs, which
     * onResume schedules 1 s later.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void reconnectEvent(ReconnectEvent event) {
        connecting = true;
        reconnecting = true;
    }

    public final void startConnecting() {
        connecting = true;
        // A new connect is a new session, which has not ended yet.
        DualApp.exitRequested = false;
        showConnecting();
        startProgress();
    }

    /**
     * A stop from elsewhere resets the UI and sets skipRetry, so the Stopped state that follows
     * does not retry. It is ignored while connecting.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void stopVpnEvent(StateChangeEvent event) {
        if (connecting) {
            return;
        }
        resetToDisconnected(true);
        adShowing = false;
        skipRetry = true;
    }

    /**
     * Returns the screen to the disconnected state. resetTimers false keeps the countdown and the
     * percentage, which onHotStart needs. Failed hosts are kept while the network is marked
     * unreachable, and all three pending checks are cancelled.
     */
    public final void resetToDisconnected(boolean resetTimers) {
        if (resetTimers) {
            stopCountdown();
            stopProgress();
        }
        connecting = false;
        if (!networkUnreachable) {
            AppPrefs.clearFailedHosts(this);
            VpnController.clearFailedHosts();
        }
        MainHandler.get().removeCallbacks(connectCheckRunnable);
        MainHandler.get().removeCallbacks(reconnectCheckRunnable);
        MainHandler.get().removeCallbacks(hotStartRunnable);
        manualConnect = false;
        updateConnectButton(false);
        destroyNative();
    }

    private void onServiceDisconnected(Boolean disconnected) {
        onStateChanged(BaseService.State.Idle);
    }

    /**
     * Try again connects to the default group as a manual restart, not to the group that failed.
     */
    private void onConnectFailedDialogClick(CustomDialog dialog, View view) {
        toggleConnection(ServerGroups.getDefault(), true, true);
    }

    /**
     * Reports the banner's paid event with its ad unit id and the banner placement key.
     */
    private void onBannerPaid(AdValue value) {
        AdManager.getInstance().reportAdRevenue(value, bannerAdView.getAdUnitId(), "\u9650\u5236_\u6a2a\u5e45");
    }

    private ServerGroup getSelectedGroup() throws Exception {
        return ServerGroups.getSelected(this);
    }

    private void onGroupLoaded(ServerGroup group) {
        FlagIconUtils.bindServerGroup(binding.layoutMain.rlRegion.ivIso, binding.layoutMain.rlRegion.tvRegion, group);
    }

    /**
     * Every server of the group has failed, so the UI is reset and no further retry is made.
     */
    private void onRetryExhausted() {
        resetToDisconnected(true);
    }

    private void onMenuClick(View view) {
        binding.mainDrawer.openDrawer(Gravity.START);
    }

    private void onVpnStateChanged(Triple triple) {
        onStateChanged((BaseService.State) triple.getFirst());
    }

    public final void requestVpnPermission() {
        vpnPermissionLauncher.launch(null);
    }

    /**
     * Delays initAds by 1.5 s. With the 2 s wait in onVpnConnected, ads load about 3.5 s after
     * Connected.
     */
    public final void loadAdsLater() {
        MainHandler.get().postDelayed(() -> initAds(), 1500L);
    }

    public final void loadNativeAd() {
        AdManager.getInstance().loadNativeAds();
    }

    @Override
    public ActivityMainBinding inflateBinding(@NonNull LayoutInflater inflater) {
        return ActivityMainBinding.inflate(inflater);
    }

    /**
     * reconnect runs 1 s later, after onResume has returned.
     */
    public final void reconnectLater() {
        MainHandler.get().postDelayed(() -> reconnect(), 1000L);
    }

    public InterstitialCallback getInterstitialCallback() {
        return interstitialCallback;
    }

    /**
     * Clears adShowing so that the next onResume runs its checks.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void resetAdEvent(ResetAdEvent event) {
        adShowing = false;
    }
}
