/*
 * Navigation arguments for the forgot-PIN screen. fromBundle reads the "phone" and "clear_stack"
 * keys and uses the constructor defaults for any key that is absent.
 */
package com.talsaria.money.customer.auth.presentation.forgotpin

import android.os.Bundle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class ForgotPinFragmentArgs(
    val phone: String = "false",
    val clearStack: Boolean = false
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ForgotPinFragmentArgs {
            var phone: String
            phone = if (bundle.containsKey("phone")) {
                // A key that is present but holds null throws IllegalArgumentException. Only a
                // missing key gives the literal default "false".
                bundle.getString("phone") ?: throw IllegalArgumentException("Argument \"phone\" is marked as non-null but was passed a null value.")
            } else {
                "false"
            }
            var clearStack: Boolean
            clearStack = if (bundle.containsKey("clear_stack")) {
                bundle.getBoolean("clear_stack")
            } else {
                false
            }
            return ForgotPinFragmentArgs(phone, clearStack)
        }
    }
}
