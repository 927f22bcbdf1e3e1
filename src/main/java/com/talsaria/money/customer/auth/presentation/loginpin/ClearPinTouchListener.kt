/*
 * Empties the login fragment's PIN field on every touch of the view it is attached to, without
 * consuming the touch.
 */
package com.talsaria.money.customer.auth.presentation.loginpin

import android.view.MotionEvent
import android.view.View

internal class ClearPinTouchListener(private val fragment: LoginPinFragment) : View.OnTouchListener {
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        fragment.binding.pinEditText.setText("")
        // Returning false leaves the event unhandled here, so the view still gets focus, clicks
        // and its own touch handling.
        return false
    }
}
