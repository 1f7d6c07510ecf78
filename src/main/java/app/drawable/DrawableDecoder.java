package app.drawable;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.engine.Resource;

/**
 * Pass-through decoder. It accepts every drawable and wraps it as is, ignoring size and options.
 */
public class DrawableDecoder implements z.f_2<Drawable, Drawable> {

    @Override
    @Nullable
    public Resource<Drawable> b(@NonNull Drawable source, int width, int height, @NonNull z.e_2 options) {
        return SimpleDrawableResource.wrap(source);
    }

    @Override
    public boolean a(@NonNull Drawable source, @NonNull z.e_2 options) {
        return true;
    }
}
