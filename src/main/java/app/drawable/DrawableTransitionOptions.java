package app.drawable;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

import com.bumptech.glide.TransitionOptions;

import q0.c_2;
import q0.g_2;

/**
 * Static factories each start from a fresh options object. Instance methods configure and return
 * this same object for chaining.
 */
public final class DrawableTransitionOptions extends TransitionOptions<DrawableTransitionOptions, Drawable> {

    @NonNull
    public static DrawableTransitionOptions withCrossFade() {
        return ( new DrawableTransitionOptions()).crossFade();
    }

    @NonNull
    public static DrawableTransitionOptions withCrossFade(@NonNull c_2.a_2 drawableCrossFadeFactory) {
        return ( new DrawableTransitionOptions()).crossFade(drawableCrossFadeFactory);
    }

    @NonNull
    public static DrawableTransitionOptions withCrossFade(int durationMillis) {
        return ( new DrawableTransitionOptions()).crossFade(durationMillis);
    }

    @NonNull
    public static DrawableTransitionOptions with(@NonNull g_2<Drawable> transition) {
        return ( new DrawableTransitionOptions()).transition(transition);
    }

    @NonNull
    public static DrawableTransitionOptions with(@NonNull c_2 factory) {
        return ( new DrawableTransitionOptions()).transitionFactory(factory);
    }

    @NonNull
    public DrawableTransitionOptions crossFade() {
        // Uses the default settings of a new c_2.a_2 builder.
        return this.crossFade( new c_2.a_2());
    }

    @NonNull
    public DrawableTransitionOptions crossFade(int durationMillis) {
        return this.crossFade( new c_2.a_2(durationMillis));
    }

    @NonNull
    public DrawableTransitionOptions crossFade(@NonNull c_2.a_2 drawableCrossFadeFactory) {
        // Every cross-fade variant ends here. The builder's a() result is installed as the
        // transition factory.
        return this.transitionFactory(drawableCrossFadeFactory.a());
    }

    @NonNull
    public DrawableTransitionOptions transitionFactory(@NonNull c_2 transitionFactory) {
        // Delegates to the superclass transition call. Calling this again replaces the earlier
        // factory.
        return super.transition(transitionFactory);
    }
}
