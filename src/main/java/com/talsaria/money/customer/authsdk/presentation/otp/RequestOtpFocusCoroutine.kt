/*
 * Must run in a coroutine while the fragment is attached, because after the delay it force-unwraps
 * binding and calls requireActivity, and either call throws if the fragment is no longer ready.
 */
package com.talsaria.money.customer.authsdk.presentation.otp

import android.content.Context
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import com.talsaria.money.customer.authsdk.databinding.AuthsdkFragmentOtpVerificationBinding
import kotlinx.coroutines.delay

// Waits briefly, focuses the OTP input and brings up the soft keyboard.
suspend fun OtpInputFragment.requestOtpFocus() {
    delay(300L)
    (binding!! as AuthsdkFragmentOtpVerificationBinding).otpView.requestFocusOTP()
    val view = requireActivity().currentFocus
    // requestFocus is called inside the condition, so the keyboard appears only when the focused
    // view accepts focus.
    if (view != null && view.requestFocus()) {
        view.requestFocus()
        val imm = view.context
                .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // An EditText gets an implicit show request, while any other focused view falls back to
        // toggling the keyboard with a forced show.
        if (view is EditText) {
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
        } else {
            imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY)
        }
    }
}
