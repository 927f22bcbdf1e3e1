/*
 * Arguments for the fingerprint screen, rebuilt from a Bundle with an empty-string default.
 */
package com.talsaria.money.customer.auth.presentation.fingerprint

import android.os.Bundle
import androidx.navigation.NavArgs

data class FaceTouchIDFragmentArgs(
    val navigateType: String? = ""
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): FaceTouchIDFragmentArgs {
            bundle.setClassLoader(FaceTouchIDFragmentArgs::class.java.classLoader)
            // A missing key gives an empty string, but a key stored with a null value gives null,
            // so navigateType can still be null.
            val __navigateType : String?
            if (bundle.containsKey("navigateType")) {
                __navigateType = bundle.getString("navigateType")
            } else {
                __navigateType = ""
            }
            return FaceTouchIDFragmentArgs(
                navigateType = __navigateType
            )
        }
    }
}
