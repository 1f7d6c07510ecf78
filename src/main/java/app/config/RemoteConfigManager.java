/*
 * Loads Firebase Remote Config and copies the server_mode_config value into AppPrefs. The single
 * registered listener is called whether the fetch succeeds or fails. The sequence is: fetch sets
 * the in-app defaults and settings, calls fetchAndActivate, and then onFetchComplete either
 * applies the values or only notifies the listener. A single instance is shared through
 * RemoteConfigHolder.
 */
package app.config;

import android.text.TextUtils;

import com.calvidor.proxy.R;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import prefs.AppPrefs;
import storage.FlagStore;

public class RemoteConfigManager {
    public static final String TAG = "RemoteConfigHelper";

    public static final String SERVER_MODE_CONFIG_KEY = "server_mode_config";

    public FirebaseRemoteConfig remoteConfig;
    /**
     * Only one listener is held. A later setListener call replaces the earlier one, and a null
     * listener simply means no one is told.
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
     * On failure the listener is still called, so code waiting on it can continue with whatever
     * was stored in AppPrefs earlier.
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
        remoteConfig = FirebaseRemoteConfig.getInstance();

        // The builder is used with no options, so the library's default fetch interval and timeout
        // apply.
        FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder().build();
        remoteConfig.setDefaultsAsync(R.xml.remote_config_defaults);
        remoteConfig.setConfigSettingsAsync(configSettings);

        remoteConfig.fetchAndActivate().addOnCompleteListener(this::onFetchComplete);
    }

    /**
     * This needs remoteConfig, which only fetch sets, so calling it before fetch throws a
     * NullPointerException. An empty value is not written, so the last stored mode in AppPrefs
     * stays in place.
     */
    public final void applyConfig() {
        serverModeConfig = remoteConfig.getString(SERVER_MODE_CONFIG_KEY);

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
        // The mode is read from AppPrefs on every call and is not taken from the serverModeConfig
        // field.
        return "auto".equals(AppPrefs.getRegionMode(FlagStore.getContext()));
    }

    public interface OnConfigReadyListener {
        void onConfigReady();
    }
}
