/*
 * Holds one optional JSON string argument for the provider consent screen and rebuilds it from a
 * navigation Bundle, yielding null when the key is absent.
 */
package com.talsaria.money.customer.ccp.presentation.consent

import android.os.Bundle
import androidx.navigation.NavArgs

data class CCPProviderConsentFragmentArgs(
  val providerDataJson: String? = null
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CCPProviderConsentFragmentArgs {
            // The class loader is set on the bundle before any value is read from it.
            bundle.classLoader = CCPProviderConsentFragmentArgs::class.java.classLoader
            val __providerDataJson : String?
            if (bundle.containsKey("providerDataJson")) {
                __providerDataJson = bundle.getString("providerDataJson")
            } else {
                __providerDataJson = null
            }
            return CCPProviderConsentFragmentArgs(
                providerDataJson = __providerDataJson
            )
        }
    }
}
