/*
 * Estimates the keyboard height on each layout pass and sets the activity's bottom bar flow true
 * when the keyboard appears and false when it hides. isStartupHandled records the last state, so
 * each change is written once.
 */
package com.talsaria.money.customer.superapp.presentation

import android.graphics.Rect
import android.view.ViewTreeObserver
import com.talsaria.money.customer.utility.ext.getContentView

class KeyboardVisibilityListener(
    private val activity: MainActivity
) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        val r = Rect()
        activity.getContentView().getWindowVisibleDisplayFrame(r)
        val screenHeight = activity.getContentView().rootView.height
        val keypadHeight = (screenHeight - r.bottom).toDouble()
        // With a 2000 px root, the threshold is 300, so a visible bottom at 1400 (600 px hidden)
        // counts as shown.
        val threshold = screenHeight * 0.15

        if (keypadHeight > threshold) {
            if (!activity.isStartupHandled) {
                activity.isStartupHandled = true
                activity.bottomBarVisibleFlow.value = true
            }
        } else {
            if (activity.isStartupHandled) {
                activity.isStartupHandled = false
                activity.bottomBarVisibleFlow.value = false
            }
        }
    }
}
