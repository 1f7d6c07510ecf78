package app.referrer;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.text.TextUtils;

import java.util.List;
import java.util.Locale;
import java.util.concurrent.CopyOnWriteArrayList;

import app.utils.KeyValueStore;
import installreferrer.InstallReferrerService;

/**
 * Install source of this install: the utm_source of the Play Store's install referrer, read once
 * through InstallReferrerService and kept; Adjust's attribution network replaces it when it
 * arrives (setSource). Listeners hear once whether the referrer was read.
 */
public class ReferrerTracker {
    public static final String PREFS_NAME = "install_referrer";
    public static final String KEY_SOURCE = "source";
    public static final String KEY_BLOCK_CONFIG = "block_config";
    public static final String NOT_SET = "(not%20set)";
    public static final String PLAY_STORE_PACKAGE = "com.android.vending";

    private static final int STATE_PENDING = 0;
    private static final int STATE_RECEIVED = 1;
    private static final int STATE_FAILED = 2;

    private final KeyValueStore store = new KeyValueStore(PREFS_NAME);
    private final List<ReferrerListener> listeners = new CopyOnWriteArrayList<>();
    private Context context;
    private volatile String source;
    private volatile int state = STATE_PENDING;

    /**
     * One listener type for both uses: TrackingManager overrides onReferrerReceived and
     * onReferrerFailed; SplashActivity, which reloads its ads once the source is known, overrides
     * onAdClosed and onAdLoadFailed, which the two referrer calls lead to by default.
     */
    public interface ReferrerListener {
        default void onReferrerReceived() {
            onAdClosed();
        }

        default void onReferrerFailed() {
            onAdLoadFailed();
        }

        default void onAdClosed() {
        }

        default void onAdLoadFailed() {
        }
    }

    private static class InstanceHolder {
        private static final ReferrerTracker INSTANCE = new ReferrerTracker();
    }

    public static ReferrerTracker getInstance() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * A source kept from an earlier launch counts as received; otherwise the Play Store's
     * referrer service is asked. Without the Play Store, or when it does not answer, the
     * listeners hear onReferrerFailed.
     */
    public void init(Application application) {
        context = application.getApplicationContext();
        source = store.getString(context, KEY_SOURCE);
        if (source != null) {
            finish(STATE_RECEIVED);
            return;
        }
        Intent intent = new Intent("com.google.android.finsky.BIND_GET_INSTALL_REFERRER_SERVICE");
        intent.setComponent(new ComponentName(PLAY_STORE_PACKAGE, "com.google.android.finsky.externalreferrer.GetInstallReferrerService"));
        List<?> services = context.getPackageManager().queryIntentServices(intent, 0);
        if (services == null || services.isEmpty()) {
            finish(STATE_FAILED);
            return;
        }
        boolean bound;
        try {
            bound = context.bindService(intent, new ReferrerConnection(), Context.BIND_AUTO_CREATE);
        } catch (SecurityException e) {
            bound = false;
        }
        if (!bound) {
            finish(STATE_FAILED);
        }
    }

    private class ReferrerConnection implements ServiceConnection {
        @Override
        public void onServiceConnected(ComponentName name, IBinder binder) {
            String referrer = null;
            InstallReferrerService service = InstallReferrerService.Stub.asInterface(binder);
            if (service != null) {
                Bundle request = new Bundle();
                request.putString("package_name", context.getPackageName());
                try {
                    Bundle reply = service.getInstallReferrer(request);
                    referrer = reply == null ? null : reply.getString("install_referrer");
                } catch (Exception e) {
                    referrer = null;
                }
            }
            context.unbindService(this);
            if (referrer == null) {
                finish(STATE_FAILED);
                return;
            }
            setSource(parseSource(referrer));
            finish(STATE_RECEIVED);
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
        }
    }

    /**
     * utm_source of the referrer as it came (still URL-encoded); the whole referrer when it has
     * no utm_source.
     */
    private static String parseSource(String referrer) {
        for (String pair : referrer.split("&")) {
            if (pair.startsWith("utm_source=")) {
                return pair.substring("utm_source=".length());
            }
        }
        return referrer;
    }

    private void finish(int result) {
        state = result;
        for (ReferrerListener listener : listeners) {
            notifyListener(listener);
        }
    }

    private void notifyListener(ReferrerListener listener) {
        if (state == STATE_RECEIVED) {
            listener.onReferrerReceived();
        } else if (state == STATE_FAILED) {
            listener.onReferrerFailed();
        }
    }

    /**
     * A listener added after the referrer was read, or failed, hears the result at once.
     */
    public void addListener(ReferrerListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
            notifyListener(listener);
        }
    }

    public void removeListener(ReferrerListener listener) {
        listeners.remove(listener);
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
        if (context != null && source != null) {
            store.putString(context, KEY_SOURCE, source);
        }
    }

    /**
     * The block config as downloaded, kept for the next launch.
     */
    public void setCachedConfig(String json) {
        if (context != null) {
            store.putString(context, KEY_BLOCK_CONFIG, json);
        }
    }

    private boolean sourceContains(String... words) {
        if (TextUtils.isEmpty(source)) {
            return false;
        }
        String lower = Uri.decode(source).toLowerCase(Locale.ROOT);
        for (String word : words) {
            if (lower.contains(word)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Play's own organic installs come as google-play, Adjust's as Organic.
     */
    public boolean isOrganic() {
        return sourceContains("organic", "google-play");
    }

    /**
     * An install brought by a campaign: any known source that is neither organic nor not set.
     */
    public boolean isAds() {
        return !TextUtils.isEmpty(source) && !NOT_SET.equals(source) && !isOrganic();
    }

    public boolean isFacebook() {
        return sourceContains("facebook", "fb4a", "instagram");
    }

    public boolean isMtg() {
        return sourceContains("mintegral", "mtg");
    }

    public boolean isGoogle() {
        return sourceContains("google", "gclid");
    }

    public boolean isTikTok() {
        return sourceContains("tiktok", "bytedance", "pangle");
    }

    /**
     * An install that did not come from the Play Store (side-loaded test builds).
     */
    @SuppressWarnings("deprecation")
    public boolean isTester(Context context) {
        try {
            String installer = context.getPackageManager().getInstallerPackageName(context.getPackageName());
            return !PLAY_STORE_PACKAGE.equals(installer);
        } catch (IllegalArgumentException e) {
            return true;
        }
    }
}
