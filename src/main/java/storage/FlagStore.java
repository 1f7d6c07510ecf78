package storage;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * One-time flags, kept in SharedPreferences so a flag set once stays set across launches.
 * DualApp calls init with the application before any screen reads a flag; the context given
 * there is also the one AppPrefs uses for its values that take no context.
 */
public class FlagStore {
    public static final String PREFS_NAME = "flag_store";

    private static Context appContext;

    public static void init(Context context) {
        appContext = context.getApplicationContext();
    }

    public static Context getContext() {
        return appContext;
    }

    private static SharedPreferences prefs() {
        return appContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static boolean isSet(String key) {
        return prefs().getBoolean(key, false);
    }

    public static void set(String key) {
        prefs().edit().putBoolean(key, true).apply();
    }
}
