/*
 * Keeps one process-wide AdManager that loads, caches and shows Mobile Ads interstitial, rewarded
 * and native ads, and reports their revenue to Adjust and the app's analytics. Ad unit ids come
 * from an AdConfig parsed from JSON persisted in a KeyValueStore, with string resources as the
 * fallback while no config is loaded. loadAllAds, loadNativeAds, the prepare methods and the show
 * methods check the config's limit flag and isAdAllowed, and the load and full-screen show paths
 * also require a connected VPN state. Loaded ads sit in fields per kind and position, and results
 * go to one registered callback per ad kind. Full-screen ads are dropped after dismissal or show
 * failure and reloaded while still connected, and the three paid-listener classes route native
 * revenue back into reportAdRevenue.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustAdRevenue;
import com.calvidor.proxy.AppConstants;
import com.calvidor.proxy.DualApp;
import com.calvidor.proxy.R;
import com.calvidor.proxy.activity.MainActivity;
import com.calvidor.proxy.ads.AdConfig;
import com.github.shadowsocks.bg.BaseService;
import com.github.shadowsocks.preference.MMKVStore;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.referrer.AnalyticsTracker;
import app.referrer.ReferrerTracker;

import storage.FlagStore;

import app.utils.AppLogger;
import util.AppUtils;
import app.utils.ByteFormatter;
import app.utils.KeyValueStore;
import app.utils.StringUtils;
import utils.ToastUtils;

import app.callbacks.InterstitialCallback;
import app.callbacks.RewardAdCallback;

import vpn.HostMasker;
import vpn.VpnController;

import prefs.AppPrefs;

/**
 * 广告管理器类，用于处理应用中的各种广告类型。
 * 包括插页广告、激励广告以及首页、节点页、统计页、热启动的原生广告。
 */
public class AdManager {
    public static final String TAG = "AdManager";

    /**
     * Cached interstitials keyed by ad unit id. The containsKey checks in loadInterstitial keep at
     * most one ad per unit, and an entry is removed when its ad is dismissed or fails to show.
     */
    private Map<String, InterstitialAd> interstitialAds = new LinkedHashMap<>();
    /**
     * Single rewarded slot: a successful load overwrites it, and it is set to null on dismissal,
     * show failure or clearAds.
     */
    private RewardedAd rewardedAd;
    /**
     * One native ad per screen position. Each is destroyed before a newer load replaces it, and
     * getNativeAd maps the position labels onto these four fields.
     */
    private NativeAd connectNativeAd;
    private NativeAd summaryNativeAd;
    private NativeAd serverNativeAd;
    private NativeAd hotStartNativeAd;

    /**
     * One callback slot per ad kind. Each setter or show call overwrites its slot, so the results
     * of all pending loads go to whichever callback is registered when they complete; every use
     * null-checks the slot.
     */
    private InterstitialCallback interstitialListener;
    private NativeAdCallback nativeListener;
    private RewardAdCallback rewardListener;

    /**
     * Cached copy of the config's limit flag. isAdLimited reads it only while adConfig is null,
     * and it stays false until a valid config has been parsed.
     */
    private boolean adLimited = false;
    private AdConfig adConfig = null;
    /**
     * Persists the last accepted config as JSON under AppConstants.adConfigPrefsName, so the
     * constructor can restore it on the next start.
     */
    private KeyValueStore configStore;

    /**
     * 私有构造函数，用于初始化广告管理器。
     */
    private AdManager() {
        // Restores the persisted config before any ad call. An empty value or malformed JSON
        // leaves adConfig null and adLimited false, so every id getter falls back to string
        // resources. Only JsonSyntaxException is caught here.
        configStore = new KeyValueStore("AD_CONFIG");
        String configString = configStore.getString(DualApp.getAppContext(), AppConstants.adConfigPrefsName);
        if(!TextUtils.isEmpty(configString)){
            Gson gson = new Gson();
            try {
                AdConfig tempConfig = gson.fromJson(configString, AdConfig.class);
                // Gson returns null for input such as the JSON literal null, so the config is
                // applied only when an object was actually produced.
                if(tempConfig != null){
                    AppLogger.info(TAG,"current adConfig:" + tempConfig);
                    adConfig = tempConfig;
                    adLimited = adConfig.isAdLimit();
                }
            }catch (JsonSyntaxException e){
                e.printStackTrace();
            }
        }
    }

    /**
     * 获取广告管理器的单例实例。
     *
     * @return 广告管理器的单例实例。
     */
    public static AdManager getInstance() {
        // The instance is built when AdManagerHolder is first initialized, which the JVM does
        // once. The constructor's read of the stored config therefore happens on the first
        // getInstance call.
        return AdManagerHolder.getInstance();
    }

    /**
     * 广告管理器的静态内部类持有者。
     */
    public static class AdManagerHolder {
        public static final AdManager INSTANCE = new AdManager();

        public static AdManager getInstance() {
            return INSTANCE;
        }
    }


    /**
     * 检查是否允许显示广告。
     *
     * @return 如果允许显示广告，则返回true；否则返回false。
     */
    public static boolean isAdAllowed() {
        // Both limits must hold. For example, 2 recorded shows with a day count of 4 gives true,
        // while a third show or a day count of 5 gives false. Every gate in this class that calls
        // this method closes for good once either limit is reached.
        long installTime = AppPrefs.getInstallDate();
        int installDays = ByteFormatter.getDayCount(installTime);
        int adNumber = AppPrefs.getAdShownCount();
        return adNumber < 3 && installDays < 5;
    }

    /**
     * 记录广告被显示的情况。
     * 增加广告展示计数，并在首次展示时记录。
     */
    public void recordAdShown() {
        // Called from the show callbacks of interstitial and rewarded ads. Each increment moves
        // isAdAllowed toward its limit of 3 shows.
        AppPrefs.incrementAdShown();
        // The flag keeps the Adjust event to one send. Once it is set, later shows only increment
        // the counter.
        if (!FlagStore.isSet("k8yeld")) {
            AnalyticsTracker.getInstance(DualApp.getAppContext()).trackAdjustEvent(AppConstants.AdjustTokens.firstAdShownToken);
            FlagStore.set("k8yeld");
        }
    }


    /**
     * 准备所有类型的广告。
     */
    public void loadAllAds() {
        // All three kinds are requested in one pass only while ads are not limited, still allowed
        // and the VPN is connected. Passing null to prepareInterstitials replaces any registered
        // interstitial callback with null, because loadInterstitials stores its argument as given.
        if (!isAdLimited() && isAdAllowed() && VpnController.getState() == BaseService.State.Connected) {
            prepareInterstitials(null);
            prepareRewardAd();
            loadNativeAds();
        }
    }

    /**
     * 检查广告是否受限；有广告配置时以配置为准，否则使用缓存的标记。
     */
    public boolean isAdLimited(){
        // A loaded config always decides. The cached flag matters only before any config has been
        // parsed, and in that case it is false.
        if(adConfig == null){
            return adLimited;
        }
        return adConfig.isAdLimit();
    }

    /**
     * 准备原生广告。
     * 根据当前广告状态加载连接、摘要和服务器原生广告。
     */
    public void loadNativeAds() {
        // Any failing check returns without notifying nativeListener. prepareInterstitials and
        // prepareRewardAd do report a refusal to their callbacks.
        if (isAdLimited()) {
            return;
        }
        if (!isAdAllowed()) {
            return;
        }
        // 应用在后台时跳过
        if (DualApp.inBackground){
            return;
        }

        if (VpnController.getState() != BaseService.State.Connected){
            return;
        }
        // The page slots are requested independently, and each request completes on its own. The
        // hot-start slot is requested only when ReferrerTracker reports isAds.
        loadConnectNative();
        loadSummaryNative();
        loadServerListNative();
        if (ReferrerTracker.getInstance().isAds()) {
            loadHotStartNative();
        }
    }

    /**
     * 加载连接原生广告。
     * 用于连接页面的原生广告加载。
     */
    public void loadConnectNative() {
        // No gating happens here; loadNativeAds and destroyNative decide when this runs. The id is
        // resolved once and captured by both lambdas, so revenue is reported for the unit that was
        // actually requested, even if the config changes during the load.
        String adUnitId = getNativeHomeId();
        // The load-start event carries the value of MMKVStore.a.c() passed through
        // HostMasker.mask, together with the app version name.
        AnalyticsTracker.getInstance(DualApp.getAppContext()).logSafeParamEvent("广告加载_开始",
                HostMasker.mask(MMKVStore.a.c()),
                AppUtils.getVersionName(DualApp.getAppContext()));
        AdLoader.Builder adLoaderBuilder = new AdLoader.Builder(DualApp.getAppContext(), adUnitId)
                .forNativeAd(nativeAd -> onConnectNativeLoaded(adUnitId, nativeAd))
                .withAdListener(new AdListener() {
                    @Override
                    public void onAdClicked() {
                        super.onAdClicked();
                        DualApp.adShowing = true;
                        DualApp.waitingForAdResult = true;
                        AppPrefs.incrementAdClick();
                        AnalyticsTracker.getInstance(DualApp.getAppContext()).logStringEvent("广告点击", "首页_原生");
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        super.onAdFailedToLoad(loadAdError);
                        AppLogger.d(TAG, "loadConnectNative failed");
                        // The failure callback carries no position, so a listener shared by all
                        // four native slots cannot tell which slot failed.
                        if (nativeListener != null) {
                            nativeListener.onNativeFailed();
                        }
                    }

                    @Override
                    public void onAdImpression() {
                        // The native show is logged to analytics and Adjust on impression, not on
                        // load. recordAdShown is not called, so native impressions do not count
                        // toward isAdAllowed's limit of 3.
                        AppLogger.d(TAG, "ConnectNative onAdImpression");
                        AnalyticsTracker.getInstance(DualApp.getAppContext()).logStringEvent("广告展示", "首页_原生");
                        AnalyticsTracker.getInstance(DualApp.getAppContext()).logAndTrackEvent("M2_原生_展示成功", AppConstants.AdjustTokens.nativeShownToken);
                        AnalyticsTracker.getInstance(DualApp.getAppContext()).logEvent("展示_首页_原生");
                    }
                });
        adLoaderBuilder.withNativeAdOptions(new NativeAdOptions.Builder().build());
        AdLoader adLoader = adLoaderBuilder.build();
        adLoader.loadAd(new AdRequest.Builder().build());
        AppLogger.d(TAG, "loadConnectNative");
    }

    /**
     * 当连接原生广告加载完成时调用此方法。
     * <p>
     * This method is called when the Connect native ad has finished loading.
     * </p>
     *
     * @param adUnitId The ad unit ID.
     * @param ad The loaded Connect native ad.
     *
     * @see NativeAd
     */
    private void onConnectNativeLoaded(String adUnitId, NativeAd ad){
        AppLogger.d(TAG, "loadConnectNative success");
        // The previous ad is destroyed before its reference is replaced. Without this, each reload
        // would leave an undestroyed NativeAd behind.
        if (connectNativeAd != null){
            connectNativeAd.destroy();
        }
        connectNativeAd = ad;
        AnalyticsTracker.getInstance(DualApp.getAppContext()).logSafeParamEvent("广告加载_成功",
                HostMasker.mask(MMKVStore.a.c()),
                "首页_原生");
        // The listener receives the same position label that getNativeAd, isNativeAvailable and
        // destroyNative accept.
        if (nativeListener != null) {
            nativeListener.onNativeLoaded(connectNativeAd, "首页_原生");
        }
        // Revenue for this ad goes through ConnectNativePaidListener, using the id captured when
        // the request was made.
        connectNativeAd.setOnPaidEventListener(new ConnectNativePaidListener(this, adUnitId));
    }

    /**
     * 获取连接原生广告的 ID。
     *
     * @return 原生广告 ID。
     */
    public String getNativeHomeId() {
        // Once a config exists, its value is returned even when it is null or empty. The string
        // resource is used only when no config has been loaded, unlike getBannerUnitId, which also
        // falls back on an empty config value.
        if (adConfig != null) {
            return adConfig.getNativeHome();
        }
        return DualApp.getAppContext().getString(R.string.native_home);
    }

    /**
     * 加载摘要原生广告。
     */
    public void loadSummaryNative() {
        // Same flow as loadConnectNative. The result is stored in summaryNativeAd, and events are
        // labelled 统计页_原生.
        String adUnitId = getSummaryNativeId();
        AnalyticsTracker.getInstance(DualApp.getAppContext()).logSafeParamEvent("广告加载_开始",
                HostMasker.mask(MMKVStore.a.c()),
                AppUtils.getVersionName(DualApp.getAppContext()));
        AdLoader.Builder adLoaderBuilder = new AdLoader.Builder(DualApp.getAppContext(), adUnitId)
                .forNativeAd(nativeAd -> onSummaryNativeLoaded(adUnitId, nativeAd))
                .withAdListener(new AdListener() {
                    @Override
                    public void onAdClicked() {
                        super.onAdClicked();
                        DualApp.adShowing = true;
                        DualApp.waitingForAdResult = true;
                        AppPrefs.incrementAdClick();
                        AnalyticsTracker.getInstance(DualApp.getAppContext()).logStringEvent("广告点击", "统计页_原生");
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        super.onAdFailedToLoad(loadAdError);
                        AppLogger.d(TAG, "loadConnectNative failed");
                        if (nativeListener != null) {
                            nativeListener.onNativeFailed();
                        }
                    }

                    @Override
                    public void onAdImpression() {
                        AppLogger.d(TAG, "ConnectNative onAdImpression");
                        AnalyticsTracker.getInstance(DualApp.getAppContext()).logStringEvent("广告展示", "统计页_原生");
                        AnalyticsTracker.getInstance(DualApp.getAppContext()).logAndTrackEvent("M2_原生_展示成功", AppConstants.AdjustTokens.nativeShownToken);
                        AnalyticsTracker.getInstance(DualApp.getAppContext()).logEvent("展示_统计页_原生");
                    }
                });
        adLoaderBuilder.withNativeAdOptions(new NativeAdOptions.Builder().build());
        AdLoader adLoader = adLoaderBuilder.build();
        adLoader.loadAd(new AdRequest.Builder().build());
        AppLogger.d(TAG, "loadConnectNative");
    }

    /**
     * 当摘要原生广告加载完成时调用此方法。
     * <p>
     * This method is called when the Summary app native ad has finished loading.
     * </p>
     *
     * @param adUnitId The ad unit ID.
     * @param ad The loaded Summary app native ad.
     *
     * @see NativeAd
     */
    private void onSummaryNativeLoaded(String adUnitId, NativeAd ad) {
        AppLogger.d(TAG, "loadSummaryApp success");
        if (summaryNativeAd != null) {
            summaryNativeAd.destroy();
        }
        summaryNativeAd = ad;
        AnalyticsTracker.getInstance(DualApp.getAppContext()).logSafeParamEvent("广告加载_成功",
                HostMasker.mask(MMKVStore.a.c()),
                "统计页_原生");
        if (nativeListener != null) {
            nativeListener.onNativeLoaded(summaryNativeAd, "统计页_原生");
        }
        summaryNativeAd.setOnPaidEventListener(new SummaryNativePaidListener(this, adUnitId));
    }

    /**
     * 获取摘要原生广告的 ID。
     * <p>
     * Returns the ID of the Summary native ad.
     * </p>
     *
     * @return The Summary native ad ID.
     */
    public String getSummaryNativeId() {
        if (adConfig != null) {
            return adConfig.getNativeSummary();
        }
        return DualApp.getAppContext().getString(R.string.native_summary);
    }

    /**
     * 加载服务器列表原生广告。
     * Load the Server List native ad.
     */
    public void loadServerListNative() {
        // Same flow as loadConnectNative for the server-list slot. The result is stored in
        // serverNativeAd, and events are labelled 节点页_原生.
        String adUnitId = getServerListNativeId();
        AnalyticsTracker.getInstance(DualApp.getAppContext()).logSafeParamEvent("广告加载_开始",
                HostMasker.mask(MMKVStore.a.c()),
                AppUtils.getVersionName(DualApp.getAppContext()));
        AdLoader.Builder adLoaderBuilder = new AdLoader.Builder(DualApp.getAppContext(), adUnitId)
                .forNativeAd(nativeAd -> onServerNativeLoaded(adUnitId, nativeAd))
                .withAdListener(new AdListener() {
                    @Override
                    public void onAdClicked() {
                        super.onAdClicked();
                        DualApp.adShowing = true;
                        DualApp.waitingForAdResult = true;
                        AppPrefs.incrementAdClick();
                        AnalyticsTracker.getInstance(DualApp.getAppContext()).logStringEvent("广告点击", "节点页_原生");
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        super.onAdFailedToLoad(loadAdError);
                        AppLogger.d(TAG, "loadConnectNative failed");
                        if (nativeListener != null) {
                            nativeListener.onNativeFailed();
                        }
                    }

                    @Override
                    public void onAdImpression() {
                        AppLogger.d(TAG, "ConnectNative onAdImpression");
                        AnalyticsTracker.getInstance(DualApp.getAppContext()).logStringEvent("广告展示", "节点页_原生");
                        AnalyticsTracker.getInstance(DualApp.getAppContext()).logAndTrackEvent("M2_原生_展示成功", AppConstants.AdjustTokens.nativeShownToken);
                        AnalyticsTracker.getInstance(DualApp.getAppContext()).logEvent("展示_节点页_原生");
                    }
                });
        adLoaderBuilder.withNativeAdOptions(new NativeAdOptions.Builder().build());
        AdLoader adLoader = adLoaderBuilder.build();
        adLoader.loadAd(new AdRequest.Builder().build());
        AppLogger.d(TAG, "loadServerListNative");
    }

    /**
     * 当服务器原生广告加载完成时调用此方法。
     *
     * @param adUnitId 广告单元 ID。
     * @param ad   加载完成的服务器原生广告。
     */
    private void onServerNativeLoaded(String adUnitId, NativeAd ad) {
        AppLogger.d(TAG, "mServerNative success");
        if (serverNativeAd != null) {
            serverNativeAd.destroy();
        }
        serverNativeAd = ad;
        AnalyticsTracker.getInstance(DualApp.getAppContext()).logSafeParamEvent("广告加载_成功",
                HostMasker.mask(MMKVStore.a.c()),
                "节点页_原生");
        if (nativeListener != null) {
            nativeListener.onNativeLoaded(serverNativeAd, "节点页_原生");
        }
        serverNativeAd.setOnPaidEventListener(new ServerNativePaidListener(this, adUnitId));
    }

    /**
     * 获取服务器列表原生广告的 ID。
     *
     * @return 原生广告 ID。
     */
    public String getServerListNativeId() {
        if (adConfig != null) {
            return adConfig.getNativeServerList();
        }
        return DualApp.getAppContext().getString(R.string.native_server_list);
    }

    /**
     * 加载热启动原生广告。
     */
    public void loadHotStartNative() {
        // Runs from loadNativeAds and destroyNative, and in both cases only when ReferrerTracker
        // reports isAds.
        String adUnitId = getHotStartNativeId();
        AnalyticsTracker.getInstance(DualApp.getAppContext()).logSafeParamEvent("广告加载_开始",
                HostMasker.mask(MMKVStore.a.c()),
                AppUtils.getVersionName(DualApp.getAppContext()));
        AdLoader.Builder adLoaderBuilder = new AdLoader.Builder(DualApp.getAppContext(), adUnitId)
                .forNativeAd(nativeAd -> onHotStartNativeLoaded(adUnitId, nativeAd))
                .withAdListener(new AdListener() {
                    @Override
                    public void onAdClicked() {
                        super.onAdClicked();
                        DualApp.adShowing = true;
                        DualApp.waitingForAdResult = true;
                        AppPrefs.incrementAdClick();
                        AnalyticsTracker.getInstance(DualApp.getAppContext()).logStringEvent("广告点击", "热启动_原生");
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        super.onAdFailedToLoad(loadAdError);
                        AppLogger.d(TAG, "loadHotStartNative failed");
                        if (nativeListener != null) {
                            nativeListener.onNativeFailed();
                        }
                    }

                    @Override
                    public void onAdImpression() {
                        AppLogger.d(TAG, "loadHotStartNative onAdImpression");
                        AnalyticsTracker.getInstance(DualApp.getAppContext()).logStringEvent("广告展示", "热启动_原生");
                        AnalyticsTracker.getInstance(DualApp.getAppContext()).logAndTrackEvent("M2_原生_展示成功", AppConstants.AdjustTokens.nativeShownToken);
                        AnalyticsTracker.getInstance(DualApp.getAppContext()).logEvent("展示_热启动_原生");
                    }
                });
        adLoaderBuilder.withNativeAdOptions(new NativeAdOptions.Builder().build());
        AdLoader adLoader = adLoaderBuilder.build();
        adLoader.loadAd(new AdRequest.Builder().build());
        AppLogger.d(TAG, "loadHotStartNative");
    }

    /**
     * 当热启动原生广告加载完成时调用此方法。
     *
     * @param adUnitId 广告单元 ID。
     * @param ad   加载完成的热启动原生广告。
     */
    private void onHotStartNativeLoaded(String adUnitId, NativeAd ad) {
        AppLogger.d(TAG, "loadHotStartNative success");
        if (hotStartNativeAd != null) {
            hotStartNativeAd.destroy();
        }
        hotStartNativeAd = ad;
        AnalyticsTracker.getInstance(DualApp.getAppContext()).logSafeParamEvent("广告加载_成功",
                HostMasker.mask(MMKVStore.a.c()),
                "热启动_原生");
        if (nativeListener != null) {
            nativeListener.onNativeLoaded(hotStartNativeAd, "热启动_原生");
        }
        // Unlike the other slots, the paid event is routed through a lambda to
        // onHotStartPaidEvent. That ends in the same reportAdRevenue call, with the 热启动_原生 label.
        hotStartNativeAd.setOnPaidEventListener(value -> onHotStartPaidEvent(adUnitId, value));
    }

    /**
     * 当热启动原生广告产生付费事件时调用此方法。
     * <p>
     * This method is called when the Hot Start app native ad has paid an event.
     * </p>
     *
     * @param adUnitId The ad unit ID.
     * @param value The ad value.
     */
    private void onHotStartPaidEvent(String adUnitId, AdValue value) {
        reportAdRevenue(value, adUnitId, "热启动_原生");
    }

    /**
     * 获取热启动原生广告的 ID。
     * <p>
     * Returns the ID of the Hot Start native ad.
     * </p>
     *
     * @return The Hot Start native ad ID.
     */
    public String getHotStartNativeId() {
        if (adConfig != null) {
            return adConfig.getNativeHotStart();
        }
        return DualApp.getAppContext().getString(R.string.native_hot_start);
    }

    /**
     * 根据不同的位置标识获取广告实例。
     * @param position 位置标识。
     * @return 对应位置的广告实例。
     */
    public NativeAd getNativeAd(String position) {
        // Returns the raw field without the gating that isNativeAvailable applies. An unknown
        // label gives null, and a null label throws NullPointerException, because a Java switch on
        // a String dereferences it.
        NativeAd nativeAd = null;
        switch (position) {
            case "首页_原生":
                nativeAd = connectNativeAd;
                break;
            case "节点页_原生":
                nativeAd = serverNativeAd;
                break;
            case "统计页_原生":
                nativeAd = summaryNativeAd;
                break;
            case "热启动_原生":
                nativeAd = hotStartNativeAd;
                break;
        }
        return nativeAd;
    }


    /**
     * 检查是否有连接原生广告可用。
     *
     * @return 如果有连接原生广告可用，则返回true；否则返回false。
     */
    public boolean hasConnectNative() {
        // A cached ad is not enough on its own. The show limit and the config flag are re-checked
        // on each call, so an ad loaded earlier becomes unavailable once isAdAllowed turns false.
        return connectNativeAd != null && isAdAllowed() && !isAdLimited();
    }

    /**
     * 检查是否有服务器列表原生广告可用。
     *
     * @return 如果有服务器列表原生广告可用，则返回true；否则返回false。
     */
    public boolean hasServerNative() {
        return serverNativeAd != null && isAdAllowed() && !isAdLimited();
    }

    /**
     * 检查是否有摘要原生广告可用。
     *
     * @return 如果有摘要原生广告可用，则返回true；否则返回false。
     */
    public boolean hasSummaryNative() {
        return summaryNativeAd != null && isAdAllowed() && !isAdLimited();
    }

    /**
     * 检查是否有热启动原生广告可用。
     *
     * @return 如果有热启动原生广告可用，则返回true；否则返回false。
     */
    public boolean hasHotStartNative() {
        return hotStartNativeAd != null && isAdAllowed() && !isAdLimited();
    }

    /**
     * 检查是否有可用的插页广告。
     *
     * @param listener 插页广告的回调接口。
     * @return 如果有可用的插页广告，则返回true；否则返回false。
     */
    public boolean hasInterstitial(InterstitialCallback listener) {
        // A non-null listener is registered as a side effect; null keeps the current one. Only the
        // cache size and isAdAllowed are checked here, while showInterstitialAd also checks
        // isAdLimited and the VPN state.
        if (listener != null) {
            interstitialListener = listener;
        }
        return interstitialAds.size() > 0 && isAdAllowed();
    }

    /**
     * 检查是否有可用的奖励广告。
     *
     * @return 如果有可用的奖励广告，则返回true；否则返回false。
     */
    public boolean hasRewardAd() {
        // Checks only the slot and isAdAllowed. showRewardAd repeats these checks and adds the
        // limit flag and the VPN state.
        return rewardedAd != null && isAdAllowed();
    }

    /**
     * 检查指定位置的原生广告是否可用。
     *
     * @param position 原生广告的位置标识。
     * @return 如果指定位置的原生广告可用，则返回true；否则返回false。
     */
    public boolean isNativeAvailable(String position) {
        // Empty or null positions and unknown labels return false, so this method can be called
        // with any label, unlike getNativeAd.
        boolean isAvailable = false;
        // 根据不同的位置检查对应的原生广告是否可用。
        // Check the availability of a specific native ad based on the position.
        if (!TextUtils.isEmpty(position)) {
            switch (position) {
                case "首页_原生":
                    isAvailable = hasConnectNative();
                    break;
                case "节点页_原生":
                    isAvailable = hasServerNative();
                    break;
                case "统计页_原生":
                    isAvailable = hasSummaryNative();
                    break;
                case "热启动_原生":
                    isAvailable = hasHotStartNative();
                    break;
            }
        }
        return isAvailable;
    }

    /**
     * 设置插页广告的回调接口。
     *
     * @param listener 插页广告的回调接口。
     */
    public void setInterstitialCallback(InterstitialCallback listener) {
        interstitialListener = listener;
    }

    /**
     * 设置原生广告的回调接口。
     *
     * @param listener 原生广告的回调接口。
     */
    public void setNativeAdListener(NativeAdCallback listener) {
        nativeListener = listener;
    }

    /**
     * 设置奖励广告的回调接口。
     *
     * @param listener 奖励广告的回调接口。
     */
    public void setRewardCallback(RewardAdCallback listener) {
        rewardListener = listener;
    }

    /**
     * 准备插页广告。
     *
     * @param listener 插页广告的回调接口。
     */
    public void prepareInterstitials(InterstitialCallback listener) {
        // When the gate fails, the argument is not stored, and onFailed goes to the callback
        // registered earlier, if any. When it passes, the argument replaces that callback, even if
        // the argument is null.
        if (!isAdLimited() && isAdAllowed()) {
            if (VpnController.getState() == BaseService.State.Connected) {
                loadInterstitials(listener);
                return;
            }
        }
        if(interstitialListener != null){
            interstitialListener.onFailed();
        }
    }

    /**
     * 准备奖励广告。
     */
    public void prepareRewardAd() {
        // A refusal is reported through rewardListener.onLoadFailed, the same callback that a
        // failed network load uses.
        if (!isAdLimited() && isAdAllowed()) {
            if (VpnController.getState() == BaseService.State.Connected) {
                loadRewardAd();
                return;
            }
        }
        if (rewardListener != null) {
            rewardListener.onLoadFailed();
        }
    }

    /**
     * Builds a new list on every call. A non-empty config array is used as is. Otherwise the
     * home_inter_h, home_inter_m and home_inter_a resources are used in that order, which becomes
     * the show priority in tryShowInterstitial.
     */
    public List<String> getInterIds() {
        List<String> interIds = new ArrayList<>();
        if (adConfig != null) {
            String[] adIds = adConfig.getInterIds();
            if (adIds != null && adIds.length > 0) {
                interIds.addAll(Arrays.asList(adIds));
                return interIds;
            }
        }
        String[] configAdIds = {DualApp.getAppContext().getString(R.string.home_inter_h),
                DualApp.getAppContext().getString(R.string.home_inter_m),
                DualApp.getAppContext().getString(R.string.home_inter_a)};
        interIds.addAll(Arrays.asList(configAdIds));
        return interIds;
    }

    /**
     * 上报插页广告的付费事件。
     */
    private void onInterstitialPaidEvent(InterstitialAd ad, String position, AdValue value) {
        // Uses the unit id reported by the ad itself, not an id captured at request time.
        reportAdRevenue(value, ad.getAdUnitId(), position);
    }

    /**
     * 加载插页广告。
     *
     * @param listener 插页广告的回调接口。
     */
    public final void loadInterstitials(InterstitialCallback listener) {
        // The argument replaces the stored callback unconditionally, null included. One request
        // goes out per id, and each one reports back on its own: with three ids, two failures and
        // one success give onFailed twice and onLoaded once.
        interstitialListener = listener;
        List<String> ids = getInterIds();
        for (String id : ids) {
            loadInterstitial(id);
        }
    }

    /**
     * 加载单个插页广告。
     *
     * @param id 插页广告的 ID。
     */
    public final void loadInterstitial(String id) {
        // An id that is already cached reports onLoaded synchronously and sends no request. An id
        // whose request is still in flight is not yet in the map, so a second call sends another
        // request.
        if (interstitialAds.containsKey(id)) {
            if (interstitialListener != null) {
                interstitialListener.onLoaded();
            }
            return;
        }
        AppLogger.d(TAG, "loadInterAd ");
        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(DualApp.getAppContext(), id, adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                super.onAdLoaded(interstitialAd);
                String adUnit = interstitialAd.getAdUnitId();
                // An existing entry is kept, so a duplicate completion neither replaces a cached
                // ad nor adds a second one for the same unit.
                if(!interstitialAds.containsKey(adUnit)){
                    interstitialAds.put(adUnit, interstitialAd);
                }
                AppLogger.d(TAG, "loadInterAd success");
                if (interstitialListener != null) {
                    interstitialListener.onLoaded();
                }
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                super.onAdFailedToLoad(loadAdError);
                AppLogger.d(TAG, "loadInterAd failed");
                if (interstitialListener != null) {
                    interstitialListener.onFailed();
                }
            }
        });
    }

    /**
     * 更新广告配置。
     *
     * @param adConfigString 广告配置的JSON字符串。
     */
    public void updateAdConfig(String adConfigString) {
        // Empty input is ignored. A parsed config is accepted only when none exists or its version
        // is strictly higher. With version 3 stored, an incoming 3 is dropped, while a 4 replaces
        // it, is persisted, and has its app-open ids preloaded by AdLauncher. Because Throwable is
        // caught, a malformed string leaves the current config in place.
        if (TextUtils.isEmpty(adConfigString)){
            return;
        }
        AppLogger.info(TAG,"adConfig:" + adConfigString);
        Gson gson = new Gson();
        try {
            AdConfig tempConfig = gson.fromJson(adConfigString, AdConfig.class);
            AppLogger.info(TAG, "adConfig :" + tempConfig);
            if (tempConfig != null) {
                if (adConfig == null || tempConfig.getVersion() > adConfig.getVersion()) {
                    adConfig = tempConfig;
                    adLimited = adConfig.isAdLimit();
                    // The store receives Gson's serialization of the accepted object, which the
                    // constructor parses back on the next start.
                    configStore.putString(DualApp.getAppContext(), AppConstants.adConfigPrefsName, gson.toJson(adConfig));
                    String[] openIds = adConfig.getAppOpenIds();
                    if(openIds != null && openIds.length > 0){
                        AdLauncher.getInstance().preload(Arrays.asList(openIds));
                    }
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * A non-null listener replaces the stored one before the gate runs, so a refusal reaches this
     * caller's onShowFailed. A null listener keeps the previous callback.
     */
    public void showInterstitialAd(Activity activity, String position, InterstitialCallback listener) {
        if (listener != null) {
            interstitialListener = listener;
        }
        if (isAdLimited() || !isAdAllowed() ||
                VpnController.getState() != BaseService.State.Connected) {
            if (interstitialListener != null) {
                interstitialListener.onShowFailed();
            }
            return;
        }
        List<String> interIds = getInterIds();
        tryShowInterstitial(activity, position, interIds);
    }

    /**
     * Ids are tried in list order, and the first cached ad is shown. Each missing id passed over
     * on the way gets a load request. With ids h, m, a and only m cached: h is requested, m is
     * shown and a is not touched. With none cached: all three are requested and onShowFailed fires
     * at once, while the loads may later deliver onLoaded to the same callback.
     */
    public final void tryShowInterstitial(Activity activity, String position, List<String> ids) {
        boolean isShown = false;
        for (String id : ids) {
            InterstitialAd ad = interstitialAds.get(id);
            if (ad != null) {
                isShown = true;
                showInterstitial(activity, position, ad);
                break;
            } else {
                loadInterstitial(id);
            }
        }
        if(!isShown){
            if(interstitialListener != null){
                interstitialListener.onShowFailed();
            }
        }
    }

    /**
     * 显示插页广告。
     *
     * @param activity      上下文环境。
     * @param position      广告位置标识。
     * @param interstitialAd 要显示的插页广告。
     */
    public final void showInterstitial(Activity activity, String position, InterstitialAd interstitialAd) {
        // The full-screen callback is attached before show(), so it is in place for every event of
        // this display.
        interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdClicked() {
                super.onAdClicked();
                AppPrefs.incrementAdClick();
                DualApp.adShowing = true;
                if (interstitialListener != null) {
                    interstitialListener.onClicked();
                }
            }

            @Override
            public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                super.onAdFailedToShowFullScreenContent(adError);
                // The failed ad leaves the cache so that the next tryShowInterstitial does not
                // pick it again. No reload starts on this path.
                interstitialAds.remove(interstitialAd.getAdUnitId());
                if (interstitialListener != null) {
                    interstitialListener.onShowFailed();
                }
            }

            @Override
            public void onAdShowedFullScreenContent() {
                super.onAdShowedFullScreenContent();
                // Shows are counted on this callback, so an ad that fails to show does not use up
                // one of the three allowed shows.
                recordAdShown();
                if (interstitialListener != null) {
                    interstitialListener.onShown();
                }
                AnalyticsTracker.getInstance(DualApp.getAppContext()).logSafeParamEvent("广告展示", position, "插页");
                AnalyticsTracker.getInstance(DualApp.getAppContext()).logEvent("展示_" + position);
                AnalyticsTracker.getInstance(DualApp.getAppContext()).logAndTrackEvent("M2_插页_展示成功", AppConstants.AdjustTokens.interstitialShownToken);
                AnalyticsTracker.getInstance(DualApp.getAppContext()).logSafeParamEvent("M2_插页_展示成功", position, "null");
            }

            @Override
            public void onAdDismissedFullScreenContent() {
                super.onAdDismissedFullScreenContent();
                // A shown interstitial is single-use, so it leaves the cache before the listener
                // runs. The reload below passes null, which clears interstitialListener after
                // onDismissed has been delivered.
                interstitialAds.remove(interstitialAd.getAdUnitId());
                if (MainActivity.adPending) {
                    ToastUtils.show(activity.getApplicationContext(), R.string.get_reward_content);
                }
                if (interstitialListener != null) {
                    interstitialListener.onDismissed();
                }
                if (VpnController.getState() == BaseService.State.Connected) {
                    prepareInterstitials(null);
                }
            }
        });
        interstitialAd.show(activity);
        interstitialAd.setOnPaidEventListener(value -> onInterstitialPaidEvent(interstitialAd, position, value));
    }

    /**
     * 加载激励广告。
     */
    public final void loadRewardAd() {
        // Performs no gating; prepareRewardAd does that. A successful load overwrites rewardedAd
        // without looking for an earlier ad, so only the most recent one is kept.
        AppLogger.d(TAG, "loadRewardAd");
        AnalyticsTracker.getInstance(DualApp.getAppContext()).logSafeParamEvent("广告加载_开始",
                HostMasker.mask(MMKVStore.a.c()),
                AppUtils.getVersionName(DualApp.getAppContext()));
        String adUnitId = getRewardAdId();
        AdRequest adRequest = new AdRequest.Builder().build();
        RewardedAd.load(DualApp.getAppContext(), adUnitId, adRequest, new RewardedAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull RewardedAd ad) {
                super.onAdLoaded(ad);
                AppLogger.d(TAG, "loadRewardAd success");
                rewardedAd = ad;
                if (rewardListener != null) {
                    // 奖励广告加载成功。
                    // Reward ad loaded successfully.
                    rewardListener.onLoaded();
                }
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                super.onAdFailedToLoad(loadAdError);
                AppLogger.d(TAG, "loadRewardAd failed:" + loadAdError.getMessage());
                if (rewardListener != null) {
                    // 奖励广告加载失败。
                    // Reward ad failed to load.
                    rewardListener.onLoadFailed();
                }
            }
        });
    }

    /**
     * 获取横幅广告的 ID。
     * 此方法用于获取横幅广告的 ID。如果广告配置中设置了横幅广告限制 ID，则返回该 ID；
     * 否则返回默认的横幅广告 ID。
     * <p>
     * This method is used to get the ID of the banner ad. It returns the banner ad limit ID if it is set in the
     * ad configuration, otherwise it returns the default banner ad ID.
     * </p>
     *
     * @return The ID of the banner ad.
     */
    public String getBannerUnitId() {
        String adUnitId;
        // Unlike the other id getters, this one uses the config value only when it is non-empty. A
        // config with a missing or empty banner id still falls back to the banner_limit resource.
        if (adConfig != null && adConfig.getBannerLimit() != null && !StringUtils.isEmpty(adConfig.getBannerLimit())) {
            adUnitId = adConfig.getBannerLimit();
        } else {
            adUnitId = DualApp.getAppContext().getString(R.string.banner_limit);
        }
        return adUnitId;
    }

    /**
     * 根据屏幕宽度（减去 12dp）计算当前方向的自适应横幅广告尺寸。
     *
     * @param activity 当前界面。
     * @return 横幅广告尺寸。
     */
    public AdSize getBannerSize(Activity activity) {
        Display defaultDisplay = activity.getWindowManager().getDefaultDisplay();
        DisplayMetrics metrics = new DisplayMetrics();
        defaultDisplay.getMetrics(metrics);
        // Width in dp is widthPixels / density, truncated by the int cast. For example, 1080 px at
        // density 3.0 gives 360, from which 12 dp are subtracted.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity,
                (int) (metrics.widthPixels / metrics.density) - 12);
    }

    /**
     * 获取奖励广告的 ID。
     * 此方法用于获取奖励广告的 ID。如果广告配置中设置了奖励广告 ID，则返回该 ID；
     * 否则返回默认的奖励广告 ID。
     * <p>
     * This method is used to get the ID of the reward ad. It returns the reward ad ID if it is set in the ad
     * configuration, otherwise it returns the default reward ad ID.
     * </p>
     *
     * @return 奖励广告的 ID。
     * The ID of the reward ad.
     */
    public String getRewardAdId() {
        String adUnitId;
        // A loaded config decides even when its reward id is null. The reward_four_hour resource
        // is used only before any config exists.
        if (adConfig != null) {
            adUnitId = adConfig.getReward4hoursId();
        } else {
            adUnitId = DualApp.getAppContext().getString(R.string.reward_four_hour);
        }
        return adUnitId;
    }

    /**
     * 上报激励广告的付费事件。
     */
    private void onRewardPaidEvent(RewardedAd rewardedAd, String position, AdValue value) {
        reportAdRevenue(value, rewardedAd.getAdUnitId(), position);
    }

    /**
     * onShowing is sent before the callbacks are attached and the ad is shown. showRewardAd passes
     * the cached field, which is cleared on dismissal or show failure, so a spent ad is not
     * offered again.
     */
    public final void showRewardedAd(Activity activity, String position, RewardedAd rewardedAd) {
        if (rewardListener != null) {
            rewardListener.onShowing();
        }
        rewardedAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdClicked() {
                super.onAdClicked();
                AppPrefs.incrementAdClick();
                DualApp.adShowing = true;
                AnalyticsTracker.getInstance(DualApp.getAppContext()).logStringEvent("广告点击", position);
            }

            @Override
            public void onAdDismissedFullScreenContent() {
                super.onAdDismissedFullScreenContent();
                // The field is written through AdManager.this because the parameter rewardedAd
                // shadows it inside this method.
                AdManager.this.rewardedAd = null;
                if (MainActivity.adPending) {
                    ToastUtils.show(activity.getApplicationContext(), R.string.get_reward_content);
                }
                if (rewardListener != null) {
                    rewardListener.onDismissed();
                }
                // A replacement is requested only while connected. Otherwise the slot stays empty
                // until prepareRewardAd or loadAllAds runs again.
                if (VpnController.getState() == BaseService.State.Connected) {
                    prepareRewardAd();
                }
            }

            @Override
            public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                super.onAdFailedToShowFullScreenContent(adError);
                AdManager.this.rewardedAd = null;
                if (rewardListener != null) {
                    rewardListener.onShowFailed();
                }
            }

            @Override
            public void onAdImpression() {
                super.onAdImpression();
                // The impression sends the reward-shown Adjust event, while the show callback
                // below counts the show toward isAdAllowed.
                AnalyticsTracker.getInstance(DualApp.getAppContext()).logAndTrackEvent("M2_激励_展示成功", AppConstants.AdjustTokens.rewardShownToken);
            }

            @Override
            public void onAdShowedFullScreenContent() {
                super.onAdShowedFullScreenContent();
                recordAdShown();
                if (rewardListener != null) {
                    rewardListener.onShown();
                }
                AnalyticsTracker.getInstance(DualApp.getAppContext()).logSafeParamEvent("广告展示", "激励", position);
                AnalyticsTracker.getInstance(DualApp.getAppContext()).logEvent("展示_" + position);
                if (!FlagStore.isSet("k8yeld")) {
                    FlagStore.set("k8yeld");
                    AnalyticsTracker.getInstance(DualApp.getAppContext()).trackAdjustEvent(AppConstants.AdjustTokens.firstAdShownToken);
                }
            }
        });
        // The reward callback is handed to show(), and onRewardEarned notifies rewardListener and
        // shows the reward toast. The paid listener is attached after show() and tags revenue with
        // the caller's position.
        rewardedAd.show(activity, rewardItem -> onRewardEarned(rewardItem));
        rewardedAd.setOnPaidEventListener(value -> onRewardPaidEvent(rewardedAd, position, value));
    }

    /**
     * 当用户获得奖励时调用此方法。
     * <p>
     * This method is called when the user earns a reward.
     * </p>
     *
     * @param rewardItem The reward item.
     */
    private void onRewardEarned(RewardItem rewardItem) {
        if (rewardListener != null) {
            rewardListener.onRewarded();
        }
        ToastUtils.show(DualApp.getAppContext(), R.string.get_reward_content);
    }

    /**
     * 显示带有监听器的奖励广告。
     *
     * @param activity 上下文环境。
     * @param position 广告位置标识。
     * @param listener 奖励广告的回调接口。
     */
    public void showRewardAd(Activity activity, String position, RewardAdCallback listener) {
        // The checks run before the new listener is stored, so a refusal goes to the previously
        // registered rewardListener, not to the argument. On success, the argument replaces that
        // listener, even if it is null.
        if (isAdLimited() || !isAdAllowed() || rewardedAd == null ||
                VpnController.getState() != BaseService.State.Connected) {
            if (rewardListener != null) {
                rewardListener.onShowFailed();
            }
            return;
        }
        rewardListener = listener;
        showRewardedAd(activity, position, rewardedAd);
    }

    /**
     * 将指定位置的原生广告绑定到容器中。
     *
     * @param context 上下文环境。
     * @param ad      原生广告实例。
     * @param adView  广告容器的视图。
     */
    public final void bindNormalNativeAd(Context context, NativeAd ad, ViewGroup adView) {
        // Inflates a fresh layout on every call and replaces whatever the container held. This
        // variant has no body view, unlike bindDialogNativeAd and bindNativeAd.
        LayoutInflater inflater = LayoutInflater.from(context);
        // The layout is inflated without a parent, and only its nativeView child is used.
        NativeAdView nativeAdView = inflater.inflate(R.layout.layout_normal_native_container, null).findViewById(R.id.nativeView);

        // Set other ad assets.
        TextView adHeadline = nativeAdView.findViewById(R.id.ad_headline);
        TextView adCallToAction = nativeAdView.findViewById(R.id.ad_call_to_action);
        MediaView adMedia = nativeAdView.findViewById(R.id.ad_media);
        ImageView adAppIcon = nativeAdView.findViewById(R.id.ad_app_icon);
        ImageButton adCloseButton = nativeAdView.findViewById(R.id.ib_close);
        adHeadline.setText(ad.getHeadline());

        // INVISIBLE rather than GONE keeps the button's space, so the layout does not shift for
        // ads without a call to action.
        if (ad.getCallToAction() == null) {
            adCallToAction.setVisibility(View.INVISIBLE);
        } else {
            adCallToAction.setText(ad.getCallToAction());
        }

        if (ad.getIcon() != null) {
            adAppIcon.setImageDrawable(ad.getIcon().getDrawable());
        }

        // Assign native ad object to the native view.
        nativeAdView.setIconView(adAppIcon);
        nativeAdView.setHeadlineView(adHeadline);
        nativeAdView.setCallToActionView(adCallToAction);
        nativeAdView.setMediaView(adMedia);
        // setNativeAd is called after every asset view has been registered, so the view knows
        // which child shows which asset when the ad is attached.
        nativeAdView.setNativeAd(ad);
        adView.removeAllViews();
        adView.addView(nativeAdView);
        adView.setVisibility(View.VISIBLE);

        // Closing only hides the container. The NativeAd is not destroyed here; destroyNative or
        // clearAds do that for the cached slots.
        adCloseButton.setOnClickListener(view -> hideNormalNativeOnClose(adView, view));
    }

    /**
     * The clicked view is not used; only the container is hidden.
     */
    public static void hideNormalNativeOnClose(ViewGroup adView, View view) {
        adView.setVisibility(View.GONE);
    }

    /**
     * 将指定位置的原生广告绑定到对话框容器中。
     *
     * @param context 上下文环境。
     * @param ad      原生广告实例。
     * @param adView  广告容器的视图。
     */
    public void bindDialogNativeAd(Context context, NativeAd ad, ViewGroup adView) {
        // Same binding as bindNormalNativeAd on the dialog layout, plus the body text registered
        // as the body view.
        LayoutInflater inflater = LayoutInflater.from(context);
        NativeAdView nativeAdView = inflater.inflate(R.layout.dlg_native_container, null).findViewById(R.id.nativeView);

        // Set other ad assets.
        TextView adHeadline = nativeAdView.findViewById(R.id.ad_headline);
        TextView adBody = nativeAdView.findViewById(R.id.ad_body);
        TextView adCallToAction = nativeAdView.findViewById(R.id.ad_call_to_action);
        MediaView adMedia = nativeAdView.findViewById(R.id.ad_media);
        ImageView adAppIcon = nativeAdView.findViewById(R.id.ad_app_icon);
        ImageButton adCloseButton = nativeAdView.findViewById(R.id.ib_close);
        adHeadline.setText(ad.getHeadline());
        adBody.setText(ad.getBody());

        if (ad.getCallToAction() == null) {
            adCallToAction.setVisibility(View.INVISIBLE);
        } else {
            adCallToAction.setText(ad.getCallToAction());
        }

        if (ad.getIcon() != null) {
            adAppIcon.setImageDrawable(ad.getIcon().getDrawable());
        }

        // Assign native ad object to the native view.
        nativeAdView.setIconView(adAppIcon);
        nativeAdView.setHeadlineView(adHeadline);
        nativeAdView.setBodyView(adBody);
        nativeAdView.setCallToActionView(adCallToAction);
        nativeAdView.setMediaView(adMedia);
        nativeAdView.setNativeAd(ad);
        adView.removeAllViews();
        adView.addView(nativeAdView);
        adView.setVisibility(View.VISIBLE);

        adCloseButton.setOnClickListener(view -> hideDialogNativeOnClose(adView, view));
    }

    public static void hideDialogNativeOnClose(ViewGroup adView, View view) {
        adView.setVisibility(View.GONE);
    }

    /**
     * 将指定位置的原生广告绑定到容器中。
     *
     * @param context 上下文环境。
     * @param ad      原生广告实例。
     * @param adView  广告容器的视图。
     */
    public final void bindNativeAd(Context context, NativeAd ad, ViewGroup adView) {
        // Same binding as bindDialogNativeAd on layout_native_container. showNativeAd uses it when
        // ReferrerTracker does not report isAds.
        LayoutInflater inflater = LayoutInflater.from(context);
        NativeAdView nativeAdView = inflater.inflate(R.layout.layout_native_container, null).findViewById(R.id.nativeView);

        // Set other ad assets.
        TextView adHeadline = nativeAdView.findViewById(R.id.ad_headline);
        TextView adBody = nativeAdView.findViewById(R.id.ad_body);
        TextView adCallToAction = nativeAdView.findViewById(R.id.ad_call_to_action);
        ImageView adAppIcon = nativeAdView.findViewById(R.id.ad_app_icon);
        MediaView adMedia = nativeAdView.findViewById(R.id.ad_media);
        ImageButton adCloseButton = nativeAdView.findViewById(R.id.ib_close);
        adHeadline.setText(ad.getHeadline());
        adBody.setText(ad.getBody());

        if (ad.getCallToAction() == null) {
            adCallToAction.setVisibility(View.INVISIBLE);
        } else {
            adCallToAction.setText(ad.getCallToAction());
        }

        if (ad.getIcon() != null) {
            adAppIcon.setImageDrawable(ad.getIcon().getDrawable());
        }

        // Assign native ad object to the native view.
        nativeAdView.setIconView(adAppIcon);
        nativeAdView.setHeadlineView(adHeadline);
        nativeAdView.setBodyView(adBody);
        nativeAdView.setCallToActionView(adCallToAction);
        nativeAdView.setMediaView(adMedia);
        nativeAdView.setNativeAd(ad);
        adView.removeAllViews();
        adView.addView(nativeAdView);
        adView.setVisibility(View.VISIBLE);

        adCloseButton.setOnClickListener(view -> hideNativeOnClose(adView, view));
    }

    public static void hideNativeOnClose(ViewGroup adView, View view) {
        adView.setVisibility(View.GONE);
    }


    /**
     * 显示指定位置的原生广告。
     *
     * @param ctx      上下文环境。
     * @param ad       原生广告实例。
     * @param position 广告位置标识。
     * @param adView   广告容器的视图。
     */
    public void showNativeAd(Context ctx, NativeAd ad, String position, ViewGroup adView) {
        // Returns silently for a null ad, or when ads are limited or no longer allowed; the VPN
        // state is not checked here. The referrer decides the layout: when isAds is true, the
        // variant without a body is used.
        if (ad == null || isAdLimited() || !isAdAllowed()) {
            return;
        }
        if (ReferrerTracker.getInstance().isAds()) {
            bindNormalNativeAd(ctx, ad, adView);
        } else {
            bindNativeAd(ctx, ad, adView);
        }
    }

    public void destroyNative(String adPosition) {
        AppLogger.d(TAG, "destroyNative:" + adPosition);
        // Each known label destroys its ad, clears the field and starts a fresh load right away,
        // without the gating checks of loadNativeAds. Hot start reloads only when isAds is true.
        // Unknown labels only log, and a null label throws as it does in getNativeAd.
        switch (adPosition) {
            case "首页_原生":
                if (connectNativeAd != null) {
                    connectNativeAd.destroy();
                    connectNativeAd = null;
                }
                loadConnectNative();
                break;
            case "节点页_原生":
                if (serverNativeAd != null) {
                    serverNativeAd.destroy();
                    serverNativeAd = null;
                }
                loadServerListNative();
                break;
            case "统计页_原生":
                if (summaryNativeAd != null) {
                    summaryNativeAd.destroy();
                    summaryNativeAd = null;
                }
                loadSummaryNative();
                break;
            case "热启动_原生":
                if (hotStartNativeAd != null) {
                    hotStartNativeAd.destroy();
                    hotStartNativeAd = null;
                }
                if (ReferrerTracker.getInstance().isAds()) {
                    loadHotStartNative();
                }
                break;
        }
    }

    public void clearAds() {
        // Cached interstitials and the rewarded ad are only dropped from their slots, and the
        // connect and summary natives are destroyed. The server-list and hot-start natives stay in
        // place, and the callbacks are kept; clearListeners clears those.
        interstitialAds.clear();
        rewardedAd = null;
        if (connectNativeAd != null) {
            connectNativeAd.destroy();
        }
        if (summaryNativeAd != null) {
            summaryNativeAd.destroy();
        }
        connectNativeAd = null;
        summaryNativeAd = null;
    }

    public void clearListeners() {
        // After this call, the results of loads still in flight are dropped, because every
        // callback site null-checks its listener.
        interstitialListener = null;
        nativeListener = null;
        rewardListener = null;
    }

    /**
     * Same fallback rule as getInterIds, with the app_open_h, app_open_m and app_open_a resources.
     * updateAdConfig preloads the config's own list through AdLauncher.
     */
    public List<String> getAppOpenIds() {
        List<String> adIds = new ArrayList<>();
        if(adConfig != null){
            String[] ids = adConfig.getAppOpenIds();
            if(ids != null && ids.length > 0){
                adIds.addAll(Arrays.asList(ids));
                return adIds;
            }
        }
        String[] configAdIds = {
                DualApp.getAppContext().getString(R.string.app_open_h),
                DualApp.getAppContext().getString(R.string.app_open_m),
                DualApp.getAppContext().getString(R.string.app_open_a)
        };
        adIds.addAll(Arrays.asList(configAdIds));
        return adIds;
    }

    /**
     * 报告广告收益。
     *
     * @param adValue  收到的广告值。
     * @param adUnitId 广告单位ID。
     * @param position 广告位置。
     */
    public void reportAdRevenue(AdValue adValue, String adUnitId, String position) {
        // AdValue reports micros, so dividing by 1,000,000 gives currency units: 2,500 micros
        // becomes 0.0025, sent to Adjust with the ad's currency code and unit id. The analytics
        // event instead gets the raw micros joined to the code, as in 2500USD, together with the
        // position. Its name ends with the value of MMKVStore.a.c().
        AdjustAdRevenue adRevenue = new AdjustAdRevenue("admob_sdk");
        double valueInMicros = Long.valueOf(adValue.getValueMicros()).doubleValue();
        double ecpm = valueInMicros / 1000000;
        String currencyCode = adValue.getCurrencyCode();
        adRevenue.setAdRevenueUnit(adUnitId);
        adRevenue.setRevenue(ecpm, adValue.getCurrencyCode());
        Adjust.trackAdRevenue(adRevenue);
        String ecpmString = adValue.getValueMicros() + currencyCode;
        AnalyticsTracker.getInstance(DualApp.getAppContext()).logSafeParamEvent("M3_VPN_" + MMKVStore.a.c(), ecpmString, position);
    }
}
