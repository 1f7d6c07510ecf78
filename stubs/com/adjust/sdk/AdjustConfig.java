// Stand-in for the Adjust SDK's AdjustConfig (adjust-android is in no registry here).
package com.adjust.sdk;

import android.content.Context;

public class AdjustConfig {
    public static final String ENVIRONMENT_SANDBOX = "sandbox";
    public static final String ENVIRONMENT_PRODUCTION = "production";

    public final Context context;
    public final String appToken;
    public final String environment;
    public final boolean allowSuppressLogLevel;
    public boolean sendInBackground;
    public LogLevel logLevel = LogLevel.INFO;
    public OnAttributionChangedListener onAttributionChangedListener;

    public AdjustConfig(Context context, String appToken, String environment, boolean allowSuppressLogLevel) {
        this.context = context;
        this.appToken = appToken;
        this.environment = environment;
        this.allowSuppressLogLevel = allowSuppressLogLevel;
    }

    public void setSendInBackground(boolean sendInBackground) {
        this.sendInBackground = sendInBackground;
    }

    public void setLogLevel(LogLevel logLevel) {
        this.logLevel = logLevel;
    }

    /** The stand-in has no attribution server, so the listener is kept and never called. */
    public void setOnAttributionChangedListener(OnAttributionChangedListener listener) {
        this.onAttributionChangedListener = listener;
    }

    /** As in the SDK: a context, a 12-character app token and a known environment. */
    public boolean isValid() {
        return context != null && appToken != null && appToken.length() == 12
                && (ENVIRONMENT_PRODUCTION.equals(environment) || ENVIRONMENT_SANDBOX.equals(environment));
    }
}
