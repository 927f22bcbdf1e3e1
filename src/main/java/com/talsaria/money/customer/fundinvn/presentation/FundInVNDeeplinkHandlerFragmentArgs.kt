/*
 * Rebuilds the deeplink handler's optional data and checksum strings from a navigation Bundle,
 * defaulting each missing key to null.
 */
package com.talsaria.money.customer.fundinvn.presentation

import android.os.Bundle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class FundInVNDeeplinkHandlerFragmentArgs(
  val `data`: String? = null,
  val checksum: String? = null
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): FundInVNDeeplinkHandlerFragmentArgs {
      // Set before reading so the Bundle can unparcel its values.
      bundle.setClassLoader(FundInVNDeeplinkHandlerFragmentArgs::class.java.classLoader)
      val __data : String?
      if (bundle.containsKey("data")) {
        __data = bundle.getString("data")
      } else {
        __data = null
      }
      val __checksum : String?
      if (bundle.containsKey("checksum")) {
        __checksum = bundle.getString("checksum")
      } else {
        __checksum = null
      }
      return FundInVNDeeplinkHandlerFragmentArgs(__data, __checksum)
    }
  }
}
