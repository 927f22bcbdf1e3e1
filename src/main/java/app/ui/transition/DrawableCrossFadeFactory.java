/*
 * Picks a transition for each image load: loads from the memory cache get NoTransition, and all
 * other loads share one lazily created DrawableCrossFadeTransition with crossFade off.
 */
package app.ui.transition;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.DataSource;

public final class DrawableCrossFadeFactory implements TransitionFactory<Drawable> {
    public final int duration;
    public DrawableCrossFadeTransition transition;

    public DrawableCrossFadeFactory(int duration) {
        this.duration = duration;
    }

    @Override
    public final Transition build(DataSource dataSource) {
        // Only MEMORY_CACHE skips the fade; every other DataSource value fades.
        if (dataSource == DataSource.MEMORY_CACHE) {
            return NoTransition.INSTANCE;
        } else {
            if (transition == null) {
                transition = new DrawableCrossFadeTransition(duration, false);
            }
            return transition;
        }
    }
}
