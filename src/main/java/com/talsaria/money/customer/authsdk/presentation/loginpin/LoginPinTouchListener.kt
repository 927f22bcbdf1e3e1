/*
 * Clears the fragment's PIN entry on any touch, then returns false so the touched view still
 * handles the event.
 */
package com.talsaria.money.customer.authsdk.presentation.loginpin

import android.view.MotionEvent
import android.view.View

internal class LoginPinTouchListener(private val fragment: LoginPinFragment) : View.OnTouchListener {
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        fragment.binding.pinEntry.setText("")
        return false
    }
}
