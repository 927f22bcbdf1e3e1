/*
 * Runnable that starts an 800 ms slide-out of a view unless the view is already gone.
 */
package app.common

import android.view.View
import android.widget.LinearLayout

class ViewHider(view: LinearLayout) : Runnable {
    private val view: View = view

    override fun run() {
        if (view.visibility != View.GONE) {
            createSlideOutAnimator(800, view).start()
        }
    }
}
