/*
 * Configures the billing client and Adjust attribution at startup and, once the install referrer
 * arrives, reports where the install came from. init stores the Application, which every later
 * method reads through the application field, then sets up billing and Adjust and registers a
 * referrer listener. That listener calls reportSource, which fetches the advertising id and sorts
 * the referrer into one label and one event token, sent together through AnalyticsTracker. Adjust
 * attribution changes feed the network name back into ReferrerTracker as its source.
 */
package app.core;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustAttribution;
import com.adjust.sdk.AdjustConfig;
import com.adjust.sdk.LogLevel;

import app.referrer.AnalyticsTracker;
import app.referrer.ReferrerTracker;

import billing.BillingClient;

import java.util.Arrays;
import java.util.Collections;

import model.IpInfo;
import storage.FlagStore;
import util.AppUtils;
import util.IpProvider;

/**
 * Process-wide singleton that wires up billing, Adjust attribution and install-source reporting.
 * Call setAppKey and setKeys before init. Each SDK setup returns early when its key is
 * empty.
 */
public class TrackingManager {
    /**
     * Set by setKeys. If it is null or empty, initAdjust skips setup; channel is only handed back
     * by getChannel.
     */
    public String appToken;
    public String channel;
    /**
     * Filled only in reportSource's onSuccess, so it stays null until an advertising-id lookup
     * succeeds.
     */
    public String advertisingId;
    public String appKey;

    /**
     * FlagStore key that marks the one-time source report in onSuccess as already claimed.
     */
    public static final String REPORT_SOURCE = "report_source";
    public Application application;
    /**
     * Assigned only inside initSdk after the appKey check, so it stays null when appKey was empty.
     */
    public BillingClient sdk;

    /**
     * Adjust event tokens passed to trackAdjustEvent. Each pairs with one fixed open_source label
     * in reportSource.
     */
    public static final String FB_CODE = "dauosw";
    public static final String MTG_CODE = "e2ah8d";
    public static final String TIKTOK_CODE = "k7cczz";
    public static final String UNKNOWN_CODE = "plf4vc";
    public static final String GOOGLE_CODE = "695bha";
    public static final String OTHER_CODE = "w22l0s";
    public static final String NO_SET_CODE = "5b2fgu";
    public static final String ORGANIC_CODE = "fkwrg6";

    public TrackingManager() {
    }


    /**
     * Runs from Adjust's attribution listener. It logs the attributed network and makes it
     * ReferrerTracker's source, which later source checks read. A null attribution is ignored.
     */
    private void saveAttributionNetwork(AdjustAttribution attribution) {
        if (attribution != null) {
            String adjNetwork = attribution.network;
            AnalyticsTracker.getInstance(application.getApplicationContext()).logStringEvent("adjustNetwork",adjNetwork);
            ReferrerTracker.getInstance().setSource(adjNetwork);
        }
    }

    /**
     * Calls initSdk again when the client reports it is not initialised, then returns the field
     * whatever the outcome.
     */
    public BillingClient getSdk() {
        if (!sdk.isInitialized()) {
            initSdk();
        }
        return sdk;
    }


    /**
     * Holder idiom: INSTANCE is created when this nested class is first initialised, which the JVM
     * does once and under a lock, so every getInstance call returns the same object.
     */
    public static class InstanceHolder {
        public static final TrackingManager INSTANCE = new TrackingManager();

        public static TrackingManager getInstance() {
            return INSTANCE;
        }
    }

    public static TrackingManager getInstance() {
        return InstanceHolder.getInstance();
    }

    /**
     * application must be assigned first, because initSdk, initAdjust and the referrer listener
     * all read it.
     */
    public void init(Application application) {
        this.application = application;
        initSdk();
        initAdjust();

        //追踪来源
        ReferrerTracker.getInstance().init(application);
        // Only a received referrer triggers reportSource. The failure callback is empty, so no
        // open_source event is sent on that path.
        ReferrerTracker.getInstance().addListener(new ReferrerTracker.ReferrerListener() {
            @Override
            public void onReferrerReceived() {
                reportSource(application);
            }

            @Override
            public void onReferrerFailed() {

            }
        });
    }

    public final void initAdjust() {
        if (TextUtils.isEmpty(appToken)) {
            return;
        }
        // Uses the production environment; with send-in-background set, events can go out while
        // the app is not in the foreground, and Adjust logging is suppressed.
        AdjustConfig config = new AdjustConfig(application.getApplicationContext(), appToken, AdjustConfig.ENVIRONMENT_PRODUCTION, true);
        config.setSendInBackground(true);
        config.setLogLevel(LogLevel.SUPRESS);
        // Every attribution change passes through saveAttributionNetwork, so the most recent
        // network overwrites ReferrerTracker's source.
        config.setOnAttributionChangedListener(attribution -> saveAttributionNetwork(attribution));
        Adjust.onCreate(config);
    }

    public final void initSdk() {
        if (TextUtils.isEmpty(appKey)) {
            return;
        }
        // Registers three products: vip_year as the default and the other two as secondary.
        sdk = BillingClient.getInstance();
        sdk.setAppKey(appKey).
                setProductIds(Arrays.asList("vip_year", "vip_month", "vip_half_year")).
                setDefaultProductIds(Collections.singletonList("vip_year")).
                setSecondaryProductIds(Arrays.asList("vip_month", "vip_half_year")).
                init(application.getApplicationContext());
    }


    /**
     * The setters return this so that startup code can chain setAppKey(...).setKeys(...) before
     * calling init.
     */
    public TrackingManager setAppKey(String appKey) {
        this.appKey = appKey;
        return this;
    }

    public TrackingManager setKeys(String appToken, String channel) {
        this.appToken = appToken;
        this.channel = channel;
        return this;
    }

    public String getChannel() {
        return channel;
    }

    public String getAdvertisingId() {
        return advertisingId;
    }

    /**
     * The context argument is used only for the advertising-id lookup. All analytics calls use the
     * application field, so init must have run first.
     */
    public final void reportSource(Context context) {
        AppUtils.fetchAdvertisingId(context.getApplicationContext(), new AppUtils.IdListener() {
            @Override
            public void onFailure(String msg) {
                // The failure path classifies the source with no FlagStore guard, so each failed
                // id lookup sends an open_source event. Ad networks are tested in a fixed order;
                // the first match wins, and if none matches the unknown token is sent.
                if (ReferrerTracker.getInstance().isAds()){
                    if (ReferrerTracker.getInstance().isFacebook()) {
                        AnalyticsTracker.getInstance(application.getApplicationContext()).logStringEvent("open_source", "FB");
                        AnalyticsTracker.getInstance(application.getApplicationContext()).trackAdjustEvent(FB_CODE);
                    } else if (ReferrerTracker.getInstance().isMtg()) {
                        AnalyticsTracker.getInstance(application.getApplicationContext()).logStringEvent("open_source", "MTG");
                        AnalyticsTracker.getInstance(application.getApplicationContext()).trackAdjustEvent(MTG_CODE);
                    } else if (ReferrerTracker.getInstance().isGoogle()) {
                        AnalyticsTracker.getInstance(application.getApplicationContext()).logStringEvent("open_source", "Google");
                        AnalyticsTracker.getInstance(application.getApplicationContext()).trackAdjustEvent(GOOGLE_CODE);
                    } else if (ReferrerTracker.getInstance().isTikTok()) {
                        AnalyticsTracker.getInstance(application.getApplicationContext()).logStringEvent("open_source", "TikTok");
                        AnalyticsTracker.getInstance(application.getApplicationContext()).trackAdjustEvent(TIKTOK_CODE);
                    } else {
                        AnalyticsTracker.getInstance(application.getApplicationContext()).logStringEvent("open_source", "未知");
                        AnalyticsTracker.getInstance(application.getApplicationContext()).trackAdjustEvent(UNKNOWN_CODE);
                    }
                }else {
                    // The tester check comes before the organic check, so an install that is both
                    // is reported as Other.
                    if (ReferrerTracker.getInstance().isTester(application.getApplicationContext())){
                        AnalyticsTracker.getInstance(application.getApplicationContext()).logStringEvent("open_source", "Other");
                        AnalyticsTracker.getInstance(application.getApplicationContext()).trackAdjustEvent(OTHER_CODE);
                    }else if (ReferrerTracker.getInstance().isOrganic()){
                        AnalyticsTracker.getInstance(application.getApplicationContext()).logStringEvent("open_source", "Organic");
                        AnalyticsTracker.getInstance(application.getApplicationContext()).trackAdjustEvent(ORGANIC_CODE);
                    }else {
                        AnalyticsTracker.getInstance(application.getApplicationContext()).logStringEvent("open_source", "no_set");
                        AnalyticsTracker.getInstance(application.getApplicationContext()).trackAdjustEvent(NO_SET_CODE);
                    }
                }
            }

            @Override
            public void onSuccess(String s) {
                advertisingId = s;
                Bundle b = new Bundle();
                // ipInfo may be null, in which case the Ip key is left out; Gaid and DeviceId are
                // always written, even if null.
                IpInfo ipInfo = IpProvider.getIpInfo(application.getApplicationContext());
                String deviceId = AppUtils.getDeviceId(application.getApplicationContext());
                if (ipInfo != null) b.putString("Ip", ipInfo.getIp());
                b.putString("Gaid", advertisingId);
                b.putString("DeviceId", deviceId);
                AnalyticsTracker.getInstance(application.getApplicationContext()).logBundleEvent("check_menu",b);

                //谷歌商店安装来源
                String source = ReferrerTracker.getInstance().getSource();
                // A source of "(not%20set)" returns here before the flag is touched. The
                // check_menu event has already been logged, and a later call that sees a real
                // source can still send the one-time report.
                if ("(not%20set)".equals(source)) {
                    return;
                }

                // The flag is set before the events go out, so while it stays set this block never
                // runs again.
                if (!FlagStore.isSet(REPORT_SOURCE)) {
                    FlagStore.set(REPORT_SOURCE);
                    // report the install source only once
                    if (ReferrerTracker.getInstance().isAds()){
                        if (ReferrerTracker.getInstance().isFacebook()) {
                            AnalyticsTracker.getInstance(application.getApplicationContext()).logStringEvent("open_source", "FB");
                            AnalyticsTracker.getInstance(application.getApplicationContext()).trackAdjustEvent(FB_CODE);
                        } else if (ReferrerTracker.getInstance().isMtg()) {
                            AnalyticsTracker.getInstance(application.getApplicationContext()).logStringEvent("open_source", "MTG");
                            AnalyticsTracker.getInstance(application.getApplicationContext()).trackAdjustEvent(MTG_CODE);
                        } else if (ReferrerTracker.getInstance().isGoogle()) {
                            AnalyticsTracker.getInstance(application.getApplicationContext()).logStringEvent("open_source", "Google");
                            AnalyticsTracker.getInstance(application.getApplicationContext()).trackAdjustEvent(GOOGLE_CODE);
                        } else if (ReferrerTracker.getInstance().isTikTok()) {
                            AnalyticsTracker.getInstance(application.getApplicationContext()).logStringEvent("open_source", "TikTok");
                            AnalyticsTracker.getInstance(application.getApplicationContext()).trackAdjustEvent(TIKTOK_CODE);
                        } else {
                            AnalyticsTracker.getInstance(application.getApplicationContext()).logStringEvent("open_source", "未知");
                            AnalyticsTracker.getInstance(application.getApplicationContext()).trackAdjustEvent(UNKNOWN_CODE);
                        }
                    }else{
                        if (ReferrerTracker.getInstance().isTester(application.getApplicationContext())){
                            AnalyticsTracker.getInstance(application.getApplicationContext()).logStringEvent("open_source", "Other");
                            AnalyticsTracker.getInstance(application.getApplicationContext()).trackAdjustEvent(OTHER_CODE);
                        }else if (ReferrerTracker.getInstance().isOrganic()){
                            AnalyticsTracker.getInstance(application.getApplicationContext()).logStringEvent("open_source", "Organic");
                            AnalyticsTracker.getInstance(application.getApplicationContext()).trackAdjustEvent(ORGANIC_CODE);
                        }else {
                            AnalyticsTracker.getInstance(application.getApplicationContext()).logStringEvent("open_source", "no_set");
                            AnalyticsTracker.getInstance(application.getApplicationContext()).trackAdjustEvent(NO_SET_CODE);
                        }
                    }
                }
            }


        });
    }

}
