/*
 * Describes navigation from the login PIN fragment to the location screen with one string argument
 * under the key "navigateType".
 */
package com.talsaria.money.customer.authsdk.presentation.loginpin

import android.os.Bundle
import androidx.navigation.NavDirections
import com.talsaria.money.customer.authsdk.R

data class ToLocationDirections(
    val navigateType: String = "false"
) : NavDirections {
    override val actionId: Int = R.id.auth_login_pin_fragment_to_location

    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putString("navigateType", this.navigateType)
            return result
        }

    override fun toString(): String {
        return "AuthLoginPinFragmentToLocation(navigateType=$navigateType)"
    }
}
