/*
 * Holds the single required string argument of the order confirmation screen and rebuilds it from
 * a navigation Bundle, failing fast when the value is absent.
 */
package com.talsaria.money.customer.orderconfirmation.feature.orderconfirm

import android.os.Bundle
import androidx.navigation.NavArgs

public data class OrderConfirmFragmentArgs(
  public val orderConfirmModel: String,
) : NavArgs {
  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): OrderConfirmFragmentArgs {
      // The class loader is set on the bundle before any value is read from it.
      bundle.setClassLoader(OrderConfirmFragmentArgs::class.java.getClassLoader())
      val __orderConfirmModel : String?
      if (bundle.containsKey("orderConfirmModel")) {
        __orderConfirmModel = bundle.getString("orderConfirmModel")
        if (__orderConfirmModel == null) {
          throw IllegalArgumentException("Argument \"orderConfirmModel\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"orderConfirmModel\" is missing and does not have an android:defaultValue")
      }
      return OrderConfirmFragmentArgs(__orderConfirmModel)
    }
  }
}
