/*
 * Click handlers and one helper for the OTP input screen. Each holds its fragment and reaches the
 * view model, binding or nav controller through it. Resend launches on the view model scope, so
 * the request survives view changes but ends when the view model is cleared.
 */
package com.talsaria.money.customer.mmcashout.presentation.directbank.otp

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import com.talsaria.money.customer.mmcashout.model.CashoutRequest
import kotlinx.coroutines.launch

/** Asks for a new OTP under the current reference. */
class ResendOtpClickHandler(private val fragment: SelteRioOutOtpInputFragment) : (View) -> Unit {
    override fun invoke(view: View) {
        val viewModel = fragment.viewModel
        // The stored otpValue is sent as the reference id, so it must already hold the reference
        // when resend is clicked.
        viewModel.viewModelScope.launch { viewModel.resendOtp(CashoutRequest(viewModel.otpValue)) }
    }
}

class PopBackStackOnClick(private val fragment: SelteRioOutOtpInputFragment) : (View) -> Unit {
    override fun invoke(view: View) {
        fragment.findNavController().popBackStack()
    }
}

class NavigateUpOnClick(private val fragment: SelteRioOutOtpInputFragment) : (View) -> Unit {
    /**
     * navigateUp goes to the graph's parent destination, whereas PopBackStackOnClick just removes
     * the top back stack entry.
     */
    override fun invoke(view: View) {
        fragment.findNavController().navigateUp()
    }
}

class HideKeyboardOnClick(private val fragment: SelteRioOutOtpInputFragment) : (View) -> Unit {
    override fun invoke(view: View) {
        (view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
            .hideSoftInputFromWindow(view.windowToken, 0)
        fragment.binding.otpView.clearFocus()
    }
}

/** Puts the focus back on the OTP field. */
fun focusOtpInput(fragment: SelteRioOutOtpInputFragment) {
    fragment.binding.otpView.requestFocusOTP()
}
