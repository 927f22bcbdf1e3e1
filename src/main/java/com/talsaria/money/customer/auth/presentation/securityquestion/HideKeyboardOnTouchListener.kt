/*
 * Hides the soft keyboard on touch and clears focus from whichever view in the fragment's activity
 * currently holds it.
 */
package com.talsaria.money.customer.auth.presentation.securityquestion

import android.content.Context
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager

class HideKeyboardOnTouchListener(
    val fragment: SecurityQuestionFragment
) : View.OnTouchListener {
    override fun onTouch(view: View?, motionEvent: MotionEvent?): Boolean {
        // requireActivity throws if the fragment is not attached to an activity.
        fragment.requireActivity().currentFocus?.let {
            val imm = it.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(it.windowToken, 0)
            it.clearFocus()
        }

        // Returning false leaves the touch unconsumed, so the touched view still handles it as
        // usual.
        return false
    }
}
