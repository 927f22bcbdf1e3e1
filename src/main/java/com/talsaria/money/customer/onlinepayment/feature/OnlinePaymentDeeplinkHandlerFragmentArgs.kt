/*
 * Holds the optional arguments for the online payment deeplink handler screen and rebuilds them
 * from a Bundle. fromBundle reads each key on its own and falls back to the constructor defaults
 * when a key is absent: null for the four strings and false for transactionMode.
 */
package com.talsaria.money.customer.onlinepayment.feature

import android.os.Bundle
import androidx.navigation.NavArgs

data class OnlinePaymentDeeplinkHandlerFragmentArgs(
    val paymentCode: String? = null,
    val returnUrl: String? = null,
    val sessionKey: String? = null,
    val loadingMessage: String? = null,
    val transactionMode: Boolean = false,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): OnlinePaymentDeeplinkHandlerFragmentArgs {
            // Sets the class loader before any read, so any value unparcelled from the bundle
            // resolves against this class's loader.
            bundle.classLoader = OnlinePaymentDeeplinkHandlerFragmentArgs::class.java.classLoader
            val __paymentCode : String?
            if (bundle.containsKey("payment_code")) {
                // The key can be present but mapped to null, so the result may still be null.
                __paymentCode = bundle.getString("payment_code")
            } else {
                __paymentCode = null
            }
            val __returnUrl : String?
            if (bundle.containsKey("return_url")) {
                __returnUrl = bundle.getString("return_url")
            } else {
                __returnUrl = null
            }
            val __sessionKey : String?
            if (bundle.containsKey("sessionKey")) {
                __sessionKey = bundle.getString("sessionKey")
            } else {
                __sessionKey = null
            }
            val __loadingMessage : String?
            if (bundle.containsKey("loadingMessage")) {
                __loadingMessage = bundle.getString("loadingMessage")
            } else {
                __loadingMessage = null
            }
            val __transactionMode : Boolean
            // A missing key falls back to false, the same default as the constructor.
            if (bundle.containsKey("transactionMode")) {
                __transactionMode = bundle.getBoolean("transactionMode")
            } else {
                __transactionMode = false
            }
            // Arguments are positional and must stay in constructor order.
            return OnlinePaymentDeeplinkHandlerFragmentArgs(__paymentCode, __returnUrl, __sessionKey, __loadingMessage, __transactionMode)
        }
    }
}
