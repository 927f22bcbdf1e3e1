/*
 * Holds the buy-load detail screen's navigation arguments and rebuilds them from a Bundle.
 * fromBundle requires providerData to be present and non-null and throws IllegalArgumentException
 * otherwise, while favoriteData and orderId fall back to null when their keys are missing.
 */
package com.talsaria.money.customer.topup.presentation.loaddetails

import android.os.Bundle
import androidx.navigation.NavArgs

data class TopupBuyLoadDetailArgs(
  val providerData: String,
  val favoriteData: String?,
  val orderId: String?
) : NavArgs {
  override fun toString(): String =
    "TopupBuyLoadDetailFragmentArgs(providerData=$providerData, favoriteData=$favoriteData, orderId=$orderId)"

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): TopupBuyLoadDetailArgs {
      // Setting the class loader first lets the bundle unparcel its contents with this app's
      // classes.
      bundle.setClassLoader(TopupBuyLoadDetailArgs::class.java.classLoader)
      val __providerData : String?
      if (bundle.containsKey("providerData")) {
        __providerData = bundle.getString("providerData")
        if (__providerData == null) {
          throw IllegalArgumentException("Argument \"providerData\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"providerData\" is missing and does not have an android:defaultValue")
      }
      val __favoriteData : String?
      if (bundle.containsKey("favoriteData")) {
        // A key present with a null value also gives null, so a missing key and an explicit null
        // end up the same.
        __favoriteData = bundle.getString("favoriteData")
      } else {
        __favoriteData = null
      }
      val __orderId : String?
      if (bundle.containsKey("orderId")) {
        __orderId = bundle.getString("orderId")
      } else {
        __orderId = null
      }
      return TopupBuyLoadDetailArgs(__providerData, __favoriteData, __orderId)
    }
  }
}
