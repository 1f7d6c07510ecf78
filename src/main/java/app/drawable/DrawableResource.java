/*
 * Base Glide resource for drawables. get hands out a fresh copy on each call when possible, and
 * initialize prepares the bitmap ahead of drawing.
 */
package app.drawable;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.Initializable;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.gif.GifDrawable;

import com.bumptech.glide.util.Preconditions;

public abstract class DrawableResource<T extends Drawable> implements Resource<T>, Initializable {
    public final T drawable;

    public DrawableResource(T drawable) {
        // A null drawable throws here.
        this.drawable = Preconditions.checkNotNull(drawable);
    }

    @Override
    @NonNull
    public final T get() {

        // With a ConstantState, each caller gets its own drawable sharing the underlying state;
        // without one, every caller receives the same instance.
        Drawable.ConstantState constantState = drawable.getConstantState();
        if (constantState == null) {
            return  drawable;
        } else {
            return (T)constantState.newDrawable();
        }
    }

    @Override
    public void initialize() {
        if (drawable instanceof BitmapDrawable) {
            ((BitmapDrawable) drawable).getBitmap().prepareToDraw();
        } else if (drawable instanceof GifDrawable) {
            ((GifDrawable) drawable).getFirstFrame().prepareToDraw();
        }

    }
}
