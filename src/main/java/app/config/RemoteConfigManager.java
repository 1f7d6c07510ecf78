package app.config;

import android.text.TextUtils;

import b6.p_2;
import b6.r_2;

import com.calvidor.proxy.R;
import com.google.android.gms.tasks.Task;

import prefs.AppPrefs;
import storage.FlagStore;

/**
 * Loads the server mode setting from remote config and notifies one listener when the fetch
 * finishes.
 */
public class RemoteConfigManager {
    public static final String TAG = "RemoteConfigHelper";

    public static final String SERVER_MODE_CONFIG_KEY = "server_mode_config";

    public p_2 remoteConfig;
    /**
     * Only one listener is kept; setting another one replaces it.
     */
    public OnConfigReadyListener listener;
    public String serverModeConfig;

    public void setListener(OnConfigReadyListener listener) {
        this.listener = listener;
    }

    public RemoteConfigManager() {
    }

    public static RemoteConfigManager getInstance() {
        return RemoteConfigHolder.get();
    }

    public static class RemoteConfigHolder {
        public static final RemoteConfigManager INSTANCE = new RemoteConfigManager();

        public static RemoteConfigManager get() {
            return INSTANCE;
        }
    }

    /**
     * The listener is notified on both success and failure, so it is never left waiting; on
     * failure no preference is written.
     */
    private void onFetchComplete(Task task) {
        if (task.isSuccessful()) {
            applyConfig();
        } else {

            if (listener != null) {
                listener.onConfigReady();
            }
        }
    }

    public void fetch() {
        remoteConfig = p_2.s();

        r_2 configSettings = new r_2.b_2().c();
        remoteConfig.L(R.xml.remote_config_defaults);
        remoteConfig.J(configSettings);

        remoteConfig.n().addOnCompleteListener(this::onFetchComplete);
    }

    public final void applyConfig() {
        serverModeConfig = remoteConfig.w(SERVER_MODE_CONFIG_KEY);

        // An empty value leaves the stored preference unchanged.
        if (!TextUtils.isEmpty(serverModeConfig)) {
            AppPrefs.setServerModeConfig(serverModeConfig);
        }

        if (listener != null) {
            listener.onConfigReady();
        }
    }

    /**
     * The smart-connect switch MainActivity reads: on while the server mode from remote config is
     * "auto", the mode RegionActivity shows as the checked auto row.
     */
    public boolean isEnabled() {
        return "auto".equals(AppPrefs.getRegionMode(FlagStore.getContext()));
    }

    public interface OnConfigReadyListener {
        void onConfigReady();
    }
}
