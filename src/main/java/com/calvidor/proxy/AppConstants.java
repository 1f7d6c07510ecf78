/*
 * Holds the app's shared constants, grouped by use into nested static classes: intent extra keys,
 * splash preference keys, type codes, home-launch values, analytics event tokens and a default
 * limit. Other code reads them directly.
 */
package com.calvidor.proxy;

public class AppConstants {
    /**
     * This is the only field here that is not final, so any code can replace the preferences file
     * name at runtime.
     */
    public static String adConfigPrefsName = "ad_config_sp";
    /**
     * DualApp.onCreate passes this to TrackingManager.setKeys as the first key, with an empty
     * string as the second.
     */
    public static final String sdkKey = "YOUR_APP_TOKEN";

    public static class IntentExtraKeys {
        public static final String summaryKey = "summary";
        public static final String wifiKey = "wifi";
        public static final String installDateKey = "save_install_date";
        public static final String speedKey = "speed";
        public static final String statementKey = "statement";
        /**
         * DualApp.onActivityStarted puts this extra as true when it reopens SplashActivity after
         * no activity of the app was started.
         */
        public static final String hotStartExtraKey = "extra_is_hot_start";
        public static final String fromKey = "from";
        public static final String oldUserKey = "is_old_user";
    }

    public static class SplashPrefKeys {
        public static final String requestPermissionKey = "is_request_permission";
        public static final String finishConnectActionKey = "is_finish_connect_action";
        public static final String firstAutoConnectKey = "is_first_auto_connect";
        public static final String firstCloseVpnKey = "is_first_close_vpn";
        public static final String secondAutoConnectKey = "is_second_auto_connect";
        public static final String firstGetIpKey = "is_first_get_ip";
        public static final String clickNotificationKey = "is_click_notification";
        public static final String clickNotificationGoMainKey = "is_click_notification_go_to_main";
        public static final String testAdSourceKey = "test_ad_source";
        public static final String splashViewKey = "view_splash";
    }

    public static class TypeConstants {
        public static final int typeFirst = 1;
        public static final int typeSecond = 2;
    }

    public static class HomeLaunchConstants {
        /**
         * DualApp.configureCore passes this action and homeLaunchSourceKey to the core library
         * setup together with the other app values.
         */
        public static final String homeLaunchAction = "com.calvidor.proxy.intent.launch.home.action";
        public static final int homeLaunchRequestCode = 3002;
        public static final String homeLaunchSourceKey = "home_activity_launch_src";
    }

    /**
     * Adjust event tokens. vpnStartedToken is sent when the VPN connects.
     */
    public static class AdjustTokens {
        /**
         * The token values are opaque identifiers. They are passed unchanged with an event name,
         * as DualApp does with vpnStartedToken.
         */
        public static final String tokenA = "8vx26x";
        public static final String tokenB = "qesb1t";
        public static final String homeShownToken = "fusetr";
        public static final String vpnProfileAddedToken = "qi4t23";
        public static final String vpnStartedToken = "ixjgbx";
        public static final String networkAvailableToken = "iyccwu";
        public static final String startInterstitialLoadedToken = "re5o0p";
        public static final String bannerShownToken = "gitb67";
        public static final String tokenI = "5mva99";
        public static final String nativeShownToken = "r97x8g";
        public static final String rewardShownToken = "7kgj8b";
        public static final String interstitialShownToken = "5i90e3";
        public static final String firstAdShownToken = "k8yeld";
    }

    public static class LimitConstants {
        /**
         * This is the only member of LimitConstants, and it is a plain int.
         */
        public static final int defaultLimit = 100;
    }
}
