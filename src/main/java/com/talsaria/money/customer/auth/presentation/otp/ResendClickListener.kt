/*
 * Click handler for resend. It logs the resend event, reads the current OTP detail and extra data
 * from the auth graph view model, marks the resend as requested, and starts the request.
 */
package com.talsaria.money.customer.auth.presentation.otp

import android.view.View

internal class ResendClickListener(
    private val fragment: OtpInputFragment
) : (View) -> Unit {
    override fun invoke(view: View) {
        fragment.logOtpEvent("activate_otp_resend", null)
        val viewModel = fragment.viewModel

        // When this value is null, resendOtp returns without sending a request, but
        // resendRequested is still set.
        val currentOtpResponse = fragment.getAuthGraphViewModel().getOtpDetail().value
        val otpExtra = fragment.getAuthGraphViewModel().otpExtra

        viewModel.resendRequested = true;

        // Request OTP again
        viewModel.resendOtp(currentOtpResponse, otpExtra)
    }
}
