/*
 * Carries four optional string arguments for the deeplink handler screen and rebuilds them from a
 * navigation Bundle. fromBundle reads each key on its own, so any subset may be present: a missing
 * key becomes null, and an empty Bundle gives an instance whose four fields are all null.
 */
package com.talsaria.money.customer.ccp.presentation.deeplinkHandler

import android.os.Bundle
import androidx.navigation.NavArgs

data class CCPDeeplinkHandlerFragmentArgs(
  val subType: String? = null,
  val provider: String? = null,
  val loadingMessage: String? = null,
  val widgetResponse: String? = null
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CCPDeeplinkHandlerFragmentArgs {
            // Set before the first get call so every read below uses this class's loader.
            bundle.classLoader = CCPDeeplinkHandlerFragmentArgs::class.java.classLoader
            val __subType : String?
            if (bundle.containsKey("subType")) {
                __subType = bundle.getString("subType")
            } else {
                __subType = null
            }
            val __provider : String?
            if (bundle.containsKey("provider")) {
                __provider = bundle.getString("provider")
            } else {
                __provider = null
            }
            val __loadingMessage : String?
            if (bundle.containsKey("loadingMessage")) {
                __loadingMessage = bundle.getString("loadingMessage")
            } else {
                __loadingMessage = null
            }
            val __widgetResponse : String?
            if (bundle.containsKey("widgetResponse")) {
                __widgetResponse = bundle.getString("widgetResponse")
            } else {
                __widgetResponse = null
            }
            // Named arguments keep each read tied to the right field, since all four values share
            // the type String? and a positional mix-up would still compile.
            return CCPDeeplinkHandlerFragmentArgs(
                subType = __subType,
                provider = __provider,
                loadingMessage = __loadingMessage,
                widgetResponse = __widgetResponse
            )
        }
    }
}
