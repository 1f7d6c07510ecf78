/*
 * Stores strings, longs and booleans by key in one private SharedPreferences file, reopened by
 * name through the given context on every call, so no Context is held between calls. Writes go
 * through apply, which updates the in-memory values at once and saves to disk in the background.
 */
package app.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * A named SharedPreferences file; each call takes the context to open it with.
 */
public class KeyValueStore {
    public final String fileName;

    public KeyValueStore(String fileName) {
        this.fileName = fileName;
    }

    private SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
    }

    public String getString(Context context, String key) {
        // A key that was never written reads as null; ReferrerTracker.init takes that to mean no
        // source was saved.
        return prefs(context).getString(key, null);
    }

    public void putString(Context context, String key, String value) {
        prefs(context).edit().putString(key, value).apply();
    }

    public long getLong(Context context, String key, long defValue) {
        return prefs(context).getLong(key, defValue);
    }

    public void putLong(Context context, String key, long value) {
        prefs(context).edit().putLong(key, value).apply();
    }

    public boolean getBoolean(Context context, String key, boolean defValue) {
        return prefs(context).getBoolean(key, defValue);
    }

    public void putBoolean(Context context, String key, boolean value) {
        prefs(context).edit().putBoolean(key, value).apply();
    }
}
