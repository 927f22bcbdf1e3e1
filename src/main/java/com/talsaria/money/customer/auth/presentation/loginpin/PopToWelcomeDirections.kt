/*
 * Describes the navigation action back to the welcome screen with an optional mobile number, in
 * the form navigate() consumes: an action id plus an argument bundle. Equality and hashing depend
 * only on mobileNumber.
 */
package com.talsaria.money.customer.auth.presentation.loginpin

import android.os.Bundle
import androidx.navigation.NavDirections
import com.talsaria.money.customer.auth.R

class PopToWelcomeDirections(val mobileNumber: String? = "") : NavDirections {
    override val actionId: Int = R.id.auth_act_login_pin_pop_to_welcome

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // A null number is stored as a null string under mobileNumber, while omitting the
            // argument stores an empty string.
            result.putString("mobileNumber", this.mobileNumber)
            return result
        }

    override fun toString(): String = "AuthActLoginPinPopToWelcome(mobileNumber=$mobileNumber)"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is com.talsaria.money.customer.auth.presentation.loginpin.PopToWelcomeDirections) return false
        if (this.mobileNumber != other.mobileNumber) return false

        return true
    }

    override fun hashCode(): Int {
        // Null hashes to 0, consistent with equals treating two null numbers as equal.
        var result = mobileNumber?.hashCode() ?: 0
        return result
    }
}
