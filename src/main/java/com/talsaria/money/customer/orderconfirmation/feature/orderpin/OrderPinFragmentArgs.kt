/*
 * Reads the four arguments of the order PIN screen from a Bundle. Each key must be present, or
 * fromBundle throws IllegalArgumentException naming it; the strings may still be null when their
 * key maps to null.
 */
package com.talsaria.money.customer.orderconfirmation.feature.orderpin

import android.os.Bundle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class OrderPinFragmentArgs(
  val orderId: String?,
  val security: String?,
  val transactionId: String?,
  val orderType: Int
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): OrderPinFragmentArgs {
      // Uses this class's loader when unparcelling the bundle contents.
      bundle.setClassLoader(OrderPinFragmentArgs::class.java.classLoader)
      val __orderId : String?
      if (bundle.containsKey("orderId")) {
        __orderId = bundle.getString("orderId")
      } else {
        throw IllegalArgumentException("Required argument \"orderId\" is missing and does not have an android:defaultValue")
      }
      val __security : String?
      if (bundle.containsKey("security")) {
        __security = bundle.getString("security")
      } else {
        throw IllegalArgumentException("Required argument \"security\" is missing and does not have an android:defaultValue")
      }
      val __transactionId : String?
      if (bundle.containsKey("transactionId")) {
        __transactionId = bundle.getString("transactionId")
      } else {
        throw IllegalArgumentException("Required argument \"transactionId\" is missing and does not have an android:defaultValue")
      }
      val __orderType : Int
      if (bundle.containsKey("orderType")) {
        // Bundle.getInt gives 0 when the key holds a non-Int value, so a wrongly typed orderType
        // reads as 0 rather than failing.
        __orderType = bundle.getInt("orderType")
      } else {
        throw IllegalArgumentException("Required argument \"orderType\" is missing and does not have an android:defaultValue")
      }
      return OrderPinFragmentArgs(__orderId, __security, __transactionId, __orderType)
    }
  }
}
