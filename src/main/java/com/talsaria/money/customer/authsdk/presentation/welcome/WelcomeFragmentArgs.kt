/*
 * Holds the welcome screen's navigation argument, an optional mobile number, and rebuilds it from
 * a Bundle.
 */
package com.talsaria.money.customer.authsdk.presentation.welcome

import android.os.Bundle
import androidx.navigation.NavArgs

data class WelcomeFragmentArgs(
    val mobileNumber: String? = ""
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): WelcomeFragmentArgs {
            bundle.setClassLoader(WelcomeFragmentArgs::class.java.classLoader)
            val __mobileNumber : String?
            if (bundle.containsKey("mobileNumber")) {
                __mobileNumber = bundle.getString("mobileNumber")
            } else {
                __mobileNumber = ""
            }
            return WelcomeFragmentArgs(__mobileNumber)
        }
    }
}
