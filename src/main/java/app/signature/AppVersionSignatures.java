/*
 * Produces a Glide cache key for each package, based on the installed versionCode. Cached images
 * therefore stop matching once the app version changes. createSignature wraps the version text in
 * an ObjectKey. getSignature stores the first key made for a package in a concurrent map, and
 * every caller reuses that key until clearCache is called.
 */
package app.signature;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

import com.bumptech.glide.load.Key;

public final class AppVersionSignatures {
    public static final String TAG = "AppVersionSignature";

    public static final ConcurrentMap<String, Key> cache = new ConcurrentHashMap<>();

    @Nullable
    public static PackageInfo getPackageInfo(@NonNull Context context) {
        try {
            // Flag 0 asks for the basic package data only, which is enough to read versionCode.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
        }
        return null;
    }

    @NonNull
    public static String getVersionString(@Nullable PackageInfo info) {
        // Without package info, a random UUID is used. Because getSignature caches it, the key
        // stays the same for the rest of the process, but it will not match keys saved by an
        // earlier run.
        return info != null ? String.valueOf(info.versionCode) : UUID.randomUUID().toString();
    }

    @NonNull
    public static Key getSignature(@NonNull Context context) {
        String packageName = context.getPackageName();
        Key result = cache.get(packageName);
        // Two threads can both miss the cache and each build a key. putIfAbsent keeps the first
        // one stored, and the losing thread returns that stored key, so every caller gets the same
        // key.
        if (result == null) {
            result = createSignature(context);
            Key preexisting = cache.putIfAbsent(packageName, result);
            if (preexisting != null) {
                result = preexisting;
            }
        }
        return result;
    }

    @NonNull
    public static Key createSignature(@NonNull Context context) {
        PackageInfo packageInfo = getPackageInfo(context);
        String versionString = getVersionString(packageInfo);
        return new ObjectKey(versionString);
    }

    // Visible for testing.
    @VisibleForTesting
    public static void clearCache() {
        cache.clear();
    }
}
