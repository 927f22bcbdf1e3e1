/*
 * Holds the two navigation arguments of the deeplink handler screen and rebuilds them from a
 * Bundle in fromBundle, falling back to each constructor default when a key is missing.
 */
package com.talsaria.money.customer.renvatra.presentation.deeplinkHandler

import android.os.Bundle

import androidx.navigation.NavArgs

import kotlin.jvm.JvmStatic

data class DeeplinkHandlerFragmentArgs(
    val paramName: String? = "",
    val loadingMessage: String? = null
) : NavArgs {
    override fun toString(): String =
        "RenvaTraDeeplinkHandlerFragmentArgs(paramName=$paramName, loadingMessage=$loadingMessage)"

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DeeplinkHandlerFragmentArgs {
            // Sets the class loader on the bundle before any value is read from it.
            bundle.classLoader = DeeplinkHandlerFragmentArgs::class.java.classLoader
            val __paramName: String? =
                if (bundle.containsKey("paramName")) {
                    // A key that is present but holds null gives null here, not the empty-string
                    // default, so paramName can still end up null.
                    bundle.getString("paramName")
                } else {
                    ""
                }
            val __loadingMessage: String?
            if (bundle.containsKey("loadingMessage")) {
                __loadingMessage = bundle.getString("loadingMessage")
            } else {
                __loadingMessage = null
            }
            return DeeplinkHandlerFragmentArgs(__paramName, __loadingMessage)
        }
    }
}
