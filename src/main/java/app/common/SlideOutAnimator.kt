/*
 * Builds an animator that slides a view upward by its measured height while fading it.
 * TranslationUpdater applies the position on each frame. RemoveViewListener detaches the view's
 * parent when the animation ends.
 */
package app.common

import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.view.View

/**
 * The duration is in milliseconds; an unmeasured view has height 0, so it does not move.
 */
fun createSlideOutAnimator(duration: Int, view: View): ValueAnimator {
    return ValueAnimator.ofPropertyValuesHolder(
        PropertyValuesHolder.ofInt(
            "height",
            view.measuredHeight,
            0
        ),
        PropertyValuesHolder.ofFloat(
            "alpha",
            1.0f,
            0.0f
        ),
        PropertyValuesHolder.ofFloat(
            "translationY",
            0.0f,
            -view.measuredHeight.toFloat()
        )
    ).apply {
        addUpdateListener(TranslationUpdater(view))
        addListener(RemoveViewListener(view))
        this.duration = duration.toLong()
    }
}
