/*
 * Describes navigation from the login PIN screen to the forgot-PIN flow, passing the phone number
 * under the key "phone".
 */
package com.talsaria.money.customer.authsdk.presentation.loginpin

import android.os.Bundle
import androidx.navigation.NavDirections
import com.talsaria.money.customer.authsdk.R

data class ToForgotPinDirections(
    val phone: String = ""
) : NavDirections {
    override val actionId: Int = R.id.auth_act_login_pin_to_forgot_pin

    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putString("phone", this.phone)
            return result
        }

    override fun toString(): String {
        return "AuthActLoginPinToForgotPin(phone=$phone)"
    }
}
