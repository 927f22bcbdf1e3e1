/*
 * Waits 300 ms, focuses the OTP view, then shows the soft keyboard for whichever view the activity
 * reports as focused.
 */
package com.talsaria.money.customer.auth.presentation.otp

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import kotlinx.coroutines.delay

/**
 * Shows the keyboard for the OTP input field.
 */
suspend fun OtpInputFragment.showKeyboard() {
    delay(300)
    binding.otpView.requestFocusOTP()

    // Stops if the activity has no focused view or that view refuses focus.
    val viewToFocus: View = requireActivity().currentFocus ?: return
    if (!viewToFocus.requestFocus()) return

    viewToFocus.requestFocus()
    val imm =
        viewToFocus.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    // An EditText gets an implicit show request. Any other focused view falls back to toggling the
    // keyboard with a forced show.
    if (viewToFocus is EditText) {
        imm.showSoftInput(viewToFocus, InputMethodManager.SHOW_IMPLICIT)
    } else {
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 1)
    }
}
