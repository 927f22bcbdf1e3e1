/*
 * Rebuilds the provider screen's navigation arguments from a Bundle, reading the one optional JSON
 * string when its key is present.
 */
package com.talsaria.money.customer.ccp.presentation.provider

import android.os.Bundle
import androidx.navigation.NavArgs

internal data class CCPProviderFragmentArgs(
    val subTypeJsonStr: String? = null
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CCPProviderFragmentArgs {
            bundle.classLoader = CCPProviderFragmentArgs::class.java.classLoader
            val __subTypeJsonStr : String?
            if (bundle.containsKey("subTypeJsonStr")) {
                __subTypeJsonStr = bundle.getString("subTypeJsonStr")
            } else {
                // A missing key gives null, the same as the constructor default.
                __subTypeJsonStr = null
            }
            return CCPProviderFragmentArgs(__subTypeJsonStr)
        }
    }
}
