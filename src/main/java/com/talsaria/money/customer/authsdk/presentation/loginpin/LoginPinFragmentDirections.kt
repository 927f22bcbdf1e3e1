/*
 * Creates the login-PIN screen's navigation actions through companion factories.
 * toLocationDirections defaults navigateType to the string "false", not a Boolean; popToWelcome
 * defaults to an empty string, and pinFailMax defaults to a null title and body.
 */
package com.talsaria.money.customer.authsdk.presentation.loginpin

import androidx.navigation.NavDirections

class LoginPinFragmentDirections private constructor() {
    companion object {
        fun popToWelcome(mobileNumber: String? = ""): NavDirections = PopToWelcomeDirections(mobileNumber)

        fun toForgotPin(phone: String = ""): NavDirections = ToForgotPinDirections(phone)

        fun toLocationDirections(navigateType: String = "false"): NavDirections = ToLocationDirections(navigateType)

        fun pinFailMax(title: String? = null, body: String? = null): NavDirections = PinFailMaxDirections(title, body)
    }
}
