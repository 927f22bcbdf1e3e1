package com.talsaria.money.customer.authsdk.presentation.securityquestion

import android.content.Context
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager

/**
 * Handles touch interception requesting the keyboard to be hidden and the focus of the view to
 * be cleared, thus deselecting any editable views.
 */
internal class HideKeyboardTouchListener(
        private val fragment: SecurityQuestionFragment
) : View.OnTouchListener {
    /**
     * requireActivity throws if the fragment is not attached, so only install this listener while
     * the fragment is attached.
     */
    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        val activity = fragment.requireActivity()
        val currentFocusedView = activity.currentFocus
        // Nothing happens when no view holds focus.
        if (currentFocusedView != null) {
            val imm = currentFocusedView.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(currentFocusedView.windowToken, 0)
            currentFocusedView.clearFocus()
        }
        // Returning false leaves the touch unconsumed, so the touched view still handles the event
        // normally.
        return false
    }
}
