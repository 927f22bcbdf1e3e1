/*
 * A touch listener that hides the soft keyboard and clears focus from whichever view in the
 * fragment's activity holds it.
 */
package com.talsaria.money.customer.base.presentation.profileinput

import android.content.Context
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager

class HideKeyboardOnTouchListener(private val fragment: BaseProfileInputFragment<*>) :
    View.OnTouchListener {
    override fun onTouch(view: View, motionEvent: MotionEvent): Boolean {
        val focusedView = fragment.requireActivity().currentFocus
        // If no view has focus there is no keyboard to dismiss, so nothing is done.
        if (focusedView != null) {
            val inputMethodManager =
                focusedView.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(focusedView.windowToken, 0)
            focusedView.clearFocus()
        }
        // Returning false leaves the touch unconsumed, so the touched view still handles it
        // normally.
        return false
    }
}
