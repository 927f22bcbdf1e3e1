/*
 * Holds the navigateType navigation argument and rebuilds it from a Bundle, falling back to the
 * default when the key is absent.
 */
package com.talsaria.money.customer.authsdk.presentation.fingerprint

import android.os.Bundle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class FaceTouchIDFragmentArgs(
  val navigateType: String? = ""
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): FaceTouchIDFragmentArgs {
      bundle.setClassLoader(FaceTouchIDFragmentArgs::class.java.classLoader)
      val __navigateType : String?
      if (bundle.containsKey("navigateType")) {
        __navigateType = bundle.getString("navigateType")
      } else {
        __navigateType = ""
      }
      return FaceTouchIDFragmentArgs(__navigateType)
    }
  }
}
