/*
 * Animation end listener that takes the animated view's parent, not the view itself, out of its
 * own parent and hides it.
 */
package app.common

import android.animation.Animator
import android.view.View
import android.view.ViewGroup

class RemoveViewListener(private val view: View) : Animator.AnimatorListener {

    override fun onAnimationStart(animator: Animator) = Unit

    override fun onAnimationEnd(animator: Animator) {
        val card = view.parent as View?
        val parent = card?.parent as ViewGroup?
        if (parent != null && card != null) {
            parent.removeView(card)
        }
        // When there is no grandparent, the parent is only hidden and not removed.
        card?.visibility = View.GONE
    }

    override fun onAnimationCancel(animator: Animator) = Unit

    override fun onAnimationRepeat(animator: Animator) = Unit
}
