/*
 * Rebuilds the screen's navigation arguments from a Bundle; orderId is read only when its key
 * exists and is null otherwise.
 */
package com.talsaria.money.customer.solvilix.presentation.amountinput

import android.os.Bundle
import androidx.navigation.NavArgs

data class AmountInputFragmentArgs(
  val orderId: String? = null
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): AmountInputFragmentArgs {
      bundle.setClassLoader(AmountInputFragmentArgs::class.java.classLoader)
      val __orderId : String?
      if (bundle.containsKey("orderId")) {
        __orderId = bundle.getString("orderId")
      } else {
        __orderId = null
      }
      return AmountInputFragmentArgs(__orderId)
    }
  }
}
