/*
 * Provides the welcome screen's two outgoing navigation actions: a plain action to the OTP input,
 * and one to PIN login that carries two flags, both false unless the caller sets them.
 */
package com.talsaria.money.customer.auth.presentation.welcome

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.talsaria.money.customer.auth.R

class WelcomeFragmentDirections private constructor() {
    companion object {
        fun authActWelcomeToOtpInput(): NavDirections = ActionOnlyNavDirections(R.id.auth_act_welcome_to_otp_input)

        fun welcomeToLoginPinAction(isUserBoundMpin: Boolean = false, needResumeOtp: Boolean = false): NavDirections =
            WelcomeToLoginPinAction(isUserBoundMpin, needResumeOtp)
    }
}
