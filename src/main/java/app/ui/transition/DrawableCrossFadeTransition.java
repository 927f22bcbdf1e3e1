/*
 * Fades an ImageView from its current drawable to a newly loaded one, using a two-layer
 * TransitionDrawable that starts at once and runs for duration milliseconds.
 */
package app.ui.transition;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.widget.ImageView;

import target.ImageViewTarget;
import target.ViewTarget;

public final class DrawableCrossFadeTransition implements Transition<Drawable> {

    public final int duration;
    public final boolean crossFade;

    public DrawableCrossFadeTransition(int duration, boolean crossFade) {
        this.duration = duration;
        this.crossFade = crossFade;
    }

    @Override
    public boolean transition(Drawable resource, Transition.ViewAdapter adapter) {
        // The adapter must be an ImageViewTarget whose view is an ImageView; any other adapter
        // throws ClassCastException.
        ViewTarget imageTarget = (ImageViewTarget) adapter;

        final ImageView imageView = (ImageView) imageTarget.view;

        Drawable startDrawable = imageView.getDrawable();
        // An empty view gets a transparent first layer, so the new image still fades in.
        if (startDrawable == null) {
            startDrawable = new ColorDrawable(Color.TRANSPARENT);
        }

        TransitionDrawable transitionDrawable = new TransitionDrawable(new Drawable[]{startDrawable, resource});
        // With crossFade false the first layer is not faded out, and the second fades in on top of
        // it.
        transitionDrawable.setCrossFadeEnabled(crossFade);
        transitionDrawable.startTransition(duration);
        ((ImageView) imageTarget.view).setImageDrawable(transitionDrawable);

        // Returns true because the drawable has already been set on the view here.
        return true;
    }
}
