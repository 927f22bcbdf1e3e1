/*
 * Touch listener that hides the soft keyboard when a drag moves across a view that is not a text
 * field.
 */
package com.talsaria.money.customer.billpayment.presentation.paymentdetail.ui

import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

class HideKeyboardOnTouchListener2 : View.OnTouchListener {
    override fun onTouch(view: View?, event: MotionEvent?): Boolean {
        // Dragging over any non-EditText view hides the keyboard and clears focus.
        if (event?.action == MotionEvent.ACTION_MOVE && view !is EditText) {
            if (view != null) {
                (view.context.getSystemService("input_method") as InputMethodManager)
                    .hideSoftInputFromWindow(view.windowToken, 0)
            }
            view?.clearFocus()
        }
        // Returning false leaves the event unconsumed, so the view's own scrolling and click
        // handling still run.
        return false
    }
}
