/*
 * Waits briefly, moves focus into the OTP input and then opens the soft keyboard for whichever
 * view the activity reports as focused.
 */
package com.talsaria.money.customer.bscanc.presentation.otp

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import com.talsaria.money.customer.bscanc.databinding.BscancFragmentOtpVerificationBinding
import kotlinx.coroutines.delay

class ShowKeyboardCoroutine(private val fragment: OtpInputFragment) {

    suspend fun show() {
        // The 300 ms pause runs before the focus and keyboard requests are made.
        delay(300)
        fragment.binding.otpView.requestFocusOTP()
        // Stops quietly when no view holds focus, so no keyboard is shown.
        val view: View = fragment.requireActivity().currentFocus ?: return
        if (view.requestFocus()) {
            view.requestFocus()
            val imm: InputMethodManager =
                view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // An EditText gets showSoftInput directly; for any other focused view the keyboard is
            // toggled open instead.
            if (view is EditText) {
                imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
            } else {
                imm.toggleSoftInput(
                    InputMethodManager.SHOW_FORCED,
                    InputMethodManager.HIDE_IMPLICIT_ONLY
                )
            }
        }
    }

}
