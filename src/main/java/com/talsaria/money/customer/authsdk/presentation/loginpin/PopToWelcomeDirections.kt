/*
 * Describes the action that pops the login PIN screen back to the welcome screen, carrying the
 * mobile number under the key "mobileNumber".
 */
package com.talsaria.money.customer.authsdk.presentation.loginpin

import android.os.Bundle
import androidx.navigation.NavDirections
import com.talsaria.money.customer.authsdk.R

data class PopToWelcomeDirections(
    val mobileNumber: String? = ""
) : NavDirections {
    override val actionId: Int = R.id.auth_act_login_pin_pop_to_welcome

    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putString("mobileNumber", this.mobileNumber)
            return result
        }

    override fun toString(): String {
        return "AuthActLoginPinPopToWelcome(mobileNumber=$mobileNumber)"
    }
}
