/*
 * Holds the welcome screen's navigation arguments and rebuilds them from a Bundle.
 */
package com.talsaria.money.customer.auth.presentation.welcome

import android.os.Bundle
import androidx.navigation.NavArgs

data class WelcomeFragmentArgs(
    @JvmField
    val mobileNumber: String? = ""
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): WelcomeFragmentArgs {
            bundle.setClassLoader(WelcomeFragmentArgs::class.java.classLoader)
            // An absent key gives an empty string, but a key that is present with a null value
            // stays null.
            val mobileNumber = if (bundle.containsKey("mobileNumber")) {
                bundle.getString("mobileNumber")
            } else ""
            return WelcomeFragmentArgs(mobileNumber = mobileNumber)
        }
    }
}
