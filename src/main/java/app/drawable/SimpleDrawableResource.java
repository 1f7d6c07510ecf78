/*
 * Default drawable resource. wrap returns null for null input, the reported class is the
 * drawable's runtime class, and recycle releases nothing.
 */
package app.drawable;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.engine.Resource;

public final class SimpleDrawableResource extends DrawableResource<Drawable> {
    public SimpleDrawableResource(Drawable drawable) {
        super(drawable);
    }

    @Nullable
    public static Resource<Drawable> wrap(@Nullable Drawable drawable) {
        return drawable != null ? new SimpleDrawableResource(drawable) : null;
    }

    @Override
    @NonNull
    public Class<Drawable> getResourceClass() {
        return  ((Class<Drawable>) drawable.getClass());
    }

    @Override
    public int getSize() {
        // Assumes 4 bytes per pixel with a floor of 1: 10×20 gives 800, and 0×0 or a negative
        // intrinsic size gives 1.
        return Math.max(1, drawable.getIntrinsicWidth() * drawable.getIntrinsicHeight() * 4);
    }

    @Override
    public void recycle() {
    }
}
