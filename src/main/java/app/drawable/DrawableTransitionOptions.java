/*
 * Builds Glide transition options for drawables. Each static factory creates a new instance and
 * applies one setting. Every cross-fade variant ends as a DrawableCrossFadeFactory handed to the
 * base transition.
 */
package app.drawable;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

import com.bumptech.glide.TransitionOptions;

import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;
import com.bumptech.glide.request.transition.TransitionFactory;

public final class DrawableTransitionOptions extends TransitionOptions<DrawableTransitionOptions, Drawable> {

    @NonNull
    public static DrawableTransitionOptions withCrossFade() {
        return new DrawableTransitionOptions().crossFade();
    }

    @NonNull
    public static DrawableTransitionOptions withCrossFade(@NonNull DrawableCrossFadeFactory.Builder drawableCrossFadeFactory) {
        return new DrawableTransitionOptions().crossFade(drawableCrossFadeFactory);
    }

    @NonNull
    public static DrawableTransitionOptions withCrossFade(int durationMillis) {
        return new DrawableTransitionOptions().crossFade(durationMillis);
    }

    /**
     * Accepts any drawable transition factory, not only cross-fades.
     */
    @NonNull
    public static DrawableTransitionOptions with(@NonNull TransitionFactory<Drawable> transition) {
        return new DrawableTransitionOptions().transition(transition);
    }

    @NonNull
    public static DrawableTransitionOptions with(@NonNull DrawableCrossFadeFactory factory) {
        return new DrawableTransitionOptions().transitionFactory(factory);
    }

    @NonNull
    public DrawableTransitionOptions crossFade() {
        // Uses the default settings of a new DrawableCrossFadeFactory.Builder.
        return this.crossFade( new DrawableCrossFadeFactory.Builder());
    }

    @NonNull
    public DrawableTransitionOptions crossFade(int durationMillis) {
        return this.crossFade( new DrawableCrossFadeFactory.Builder(durationMillis));
    }

    @NonNull
    public DrawableTransitionOptions crossFade(@NonNull DrawableCrossFadeFactory.Builder drawableCrossFadeFactory) {
        // Every cross-fade variant ends here. The builder's build() result is installed as the
        // transition factory.
        return this.transitionFactory(drawableCrossFadeFactory.build());
    }

    /**
     * Narrows the argument type to a cross-fade factory and forwards it to
     * TransitionOptions.transition.
     */
    @NonNull
    public DrawableTransitionOptions transitionFactory(@NonNull DrawableCrossFadeFactory transitionFactory) {
        return super.transition(transitionFactory);
    }
}
