/*
 * Turns the navigation Bundle given to the linked bank account screen into a typed holder for its
 * one required string argument. A missing or null value is rejected with IllegalArgumentException.
 */
package com.talsaria.money.customer.mmcashout.presentation.directbank.linked

import android.os.Bundle
import androidx.navigation.NavArgs

data class LinkedBankAccountFragmentArgs(
  val `MMServiceDeeplinkModel`: String
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): LinkedBankAccountFragmentArgs {
      bundle.setClassLoader(LinkedBankAccountFragmentArgs::class.java.classLoader)
      val __MMServiceDeeplinkModel : String?
      if (bundle.containsKey("MMServiceDeeplinkModel")) {
        __MMServiceDeeplinkModel = bundle.getString("MMServiceDeeplinkModel")
        if (__MMServiceDeeplinkModel == null) {
          throw IllegalArgumentException("Argument \"MMServiceDeeplinkModel\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"MMServiceDeeplinkModel\" is missing and does not have an android:defaultValue")
      }
      return LinkedBankAccountFragmentArgs(__MMServiceDeeplinkModel)
    }
  }
}
