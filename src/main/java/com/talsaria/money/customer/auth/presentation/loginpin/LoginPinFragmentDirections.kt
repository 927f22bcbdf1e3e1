/*
 * Wraps the login-PIN screen's navigation actions in companion factories, each passing its
 * arguments to a directions class. popToWelcome and toFaceTouchId default to an empty string
 * rather than null, and pinFailMax defaults to a null title and body.
 */
package com.talsaria.money.customer.auth.presentation.loginpin

import androidx.navigation.NavDirections

class LoginPinFragmentDirections private constructor() {
    companion object {
        fun popToWelcome(mobileNumber: String? = ""): NavDirections = PopToWelcomeDirections(mobileNumber)

        fun toForgotPin(phone: String = "", clearStack: Boolean = false): NavDirections =
            ToForgotPinDirections(phone, clearStack)

        fun toFaceTouchId(navigateType: String? = ""): NavDirections = ToFaceTouchIdDirections(navigateType)

        fun pinFailMax(title: String? = null, body: String? = null): NavDirections = ToPinFailMaxDirections(title, body)
    }
}
