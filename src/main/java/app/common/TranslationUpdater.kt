/*
 * Per-frame listener that copies the animator's translationY value onto a view.
 */
package app.common

import android.animation.ValueAnimator
import android.view.View

class TranslationUpdater(private val view: View) :
    ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animator: ValueAnimator) {
        val animatedValue = animator.getAnimatedValue("translationY") as Float
        // Assigning y rather than translationY places the view at that offset from the parent's
        // top.
        view.y = animatedValue
    }
}
