/*
 * Describes the navigation action from the PIN login screen to the forgot PIN screen, carrying a
 * phone number and a clear-stack flag. Equality, hashing and the bundle cover both values, and the
 * defaults are an empty phone and false.
 */
package com.talsaria.money.customer.auth.presentation.loginpin

import android.os.Bundle
import androidx.navigation.NavDirections
import com.talsaria.money.customer.auth.R

class ToForgotPinDirections(val phone: String = "", val clearStack: Boolean = false) :
    NavDirections {
    override val actionId: Int = R.id.auth_act_login_pin_to_forgot_pin

    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putString("phone", this.phone)
            // The bundle key is clear_stack, not the property name, so the receiving side must
            // read that exact key.
            result.putBoolean("clear_stack", this.clearStack)
            return result
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is com.talsaria.money.customer.auth.presentation.loginpin.ToForgotPinDirections) return false
        if (this.phone != other.phone) return false
        if (this.clearStack != other.clearStack) return false

        return true
    }

    override fun hashCode(): Int {
        var result = phone.hashCode()
        // The flag adds 1 or 0 after the phone hash is multiplied by 31; for example, an empty
        // phone with clearStack true gives 31 times 0 plus 1, which is 1.
        result = 31 * result + (if (clearStack) 1 else 0)
        return result
    }

    override fun toString(): String = "AuthActLoginPinToForgotPin(phone=$phone," +
            " clearStack=$clearStack)"
}
