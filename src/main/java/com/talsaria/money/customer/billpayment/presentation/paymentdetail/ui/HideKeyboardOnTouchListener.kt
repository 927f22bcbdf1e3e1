/*
 * Touch listener that, on each move event, dismisses the soft keyboard through InputMethodManager
 * and clears focus from the touched view, leaving EditText views alone.
 */
package com.talsaria.money.customer.billpayment.presentation.paymentdetail.ui

import android.content.Context
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

// Hides the soft keyboard and clears focus while the list is being dragged
class HideKeyboardOnTouchListener : View.OnTouchListener {
    override fun onTouch(view: View?, event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_MOVE) {
            if (view is EditText) {
            } else {
                view?.let {
                    (it.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                        .hideSoftInputFromWindow(it.windowToken, 0)
                }
                view?.clearFocus()
            }
        }
        // Returning false leaves the event unconsumed, so the view still handles its own
        // scrolling.
        return false
    }
}
