/*
 * Builds argument-free navigation actions from the forgot-PIN screen, one to the OTP input and one
 * to PIN setup. The private constructor leaves the companion factories as the only entry point.
 */
package com.talsaria.money.customer.auth.presentation.forgotpin

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.talsaria.money.customer.auth.R

class ForgotPinFragmentDirections private constructor() {
    companion object {
        fun authActForgotPinToOtpInput(): NavDirections = ActionOnlyNavDirections(R.id.auth_act_forgot_pin_to_otp_input)

        fun actForgotPinToPinSetup(): NavDirections = ActionOnlyNavDirections(R.id.act_forgot_pin_to_pin_setup)
    }
}
