/*
 * Rebuilds the fail-max dialog arguments from a Bundle, using null for any missing key instead of
 * failing, unlike OrderPinFragmentArgs.
 */
package com.talsaria.money.customer.orderconfirmation.feature.orderpin

import android.os.Bundle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class OrderPinFailMaxBottomSheetDialogArgs(
  val title: String? = null,
  val body: String? = null
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): OrderPinFailMaxBottomSheetDialogArgs {
      // Sets this class's loader on the bundle so its contents can be unparcelled here.
      bundle.setClassLoader(OrderPinFailMaxBottomSheetDialogArgs::class.java.classLoader)
      val __title : String?
      if (bundle.containsKey("title")) {
        __title = bundle.getString("title")
      } else {
        __title = null
      }
      val __body : String?
      if (bundle.containsKey("body")) {
        __body = bundle.getString("body")
      } else {
        __body = null
      }
      return OrderPinFailMaxBottomSheetDialogArgs(__title, __body)
    }
  }
}
