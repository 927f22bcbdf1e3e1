package com.talsaria.money.customer.valtavia.feature.input

import android.view.MotionEvent
import android.view.View

/**
 * Runs the pending action held by [fragment], if any, then clears it.
 * Returns false so the touch is not consumed.
 */
class ValtaViaDetailTouchListener(private val fragment: ValtaViaDetailFragment) : View.OnTouchListener {
    override fun onTouch(view: View?, event: MotionEvent?): Boolean {
        fragment.snackbar?.run()
        // Cleared after running so a pending action fires at most once per touch.
        fragment.snackbar = null
        return false
    }
}
