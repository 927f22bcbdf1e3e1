/*
 * Rebuilds the KYC deeplink handler's navigation arguments from a Bundle, leaving loadingMessage
 * null when the key is absent.
 */
package com.talsaria.money.customer.kyc.feature

import android.os.Bundle
import androidx.navigation.NavArgs

data class KycDeeplinkHandlerFragmentArgs(

    val loadingMessage: String? = null,
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): KycDeeplinkHandlerFragmentArgs {
            bundle.setClassLoader(KycDeeplinkHandlerFragmentArgs::class.java.classLoader)
            val __loadingMessage : String?
            if (bundle.containsKey("loadingMessage")) {
                __loadingMessage = bundle.getString("loadingMessage")
            } else {
                __loadingMessage = null
            }
            return KycDeeplinkHandlerFragmentArgs(__loadingMessage)
        }
    }
}
