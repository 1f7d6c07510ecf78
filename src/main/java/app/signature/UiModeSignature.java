/*
 * Provides a Glide Key made from the app-version signature together with the night-mode bits of
 * the current configuration. A cached image then misses when either the app version or the light
 * or dark mode changes.
 */
package app.signature;

import android.content.Context;
import android.content.res.Configuration;

import androidx.annotation.NonNull;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.util.Util;

public final class UiModeSignature implements Key {

    public final Key signature;
    public final int uiMode;

    public UiModeSignature(int uiMode, Key signature) {
        this.uiMode = uiMode;
        this.signature = signature;
    }

    @NonNull
    public static Key create(@NonNull Context context) {
        Key appVersionSignature = AppVersionSignatures.getSignature(context);
        int currentNightMode =
                context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        return new UiModeSignature(currentNightMode, appVersionSignature);
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // The wrapped signature's bytes go in first, followed by the mode as 4 big-endian bytes.
        // The digest depends on this order.
        signature.updateDiskCacheKey(messageDigest);
        messageDigest.update(ByteBuffer.allocate(Integer.SIZE / Byte.SIZE).putInt(uiMode).array());
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof UiModeSignature) {
            UiModeSignature other = (UiModeSignature) o;
            // Both the mode and the wrapped key must match. With the same version key, a day key
            // and a night key are therefore different.
            return uiMode == other.uiMode && signature.equals(other.signature);
        }

        return false;
    }

    @Override
    public int hashCode() {
        return Util.hashCode(signature, uiMode);
    }
}
