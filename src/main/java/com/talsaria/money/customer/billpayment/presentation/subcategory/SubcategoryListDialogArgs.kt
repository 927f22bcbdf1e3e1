/*
 * Holds the dialog's four optional string arguments and rebuilds them from a navigation Bundle,
 * where each missing entry defaults to null.
 */
package com.talsaria.money.customer.billpayment.presentation.subcategory

import android.os.Bundle
import androidx.navigation.NavArgs

data class SubcategoryListDialogArgs(
  val favoriteId: String? = null,
  val targetSubTypeId: String? = null,
  val targetProviderId: String? = null,
  val loadingMessage: String? = null
) : NavArgs {

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): SubcategoryListDialogArgs {
      // The bundle uses this class's loader when it unparcels its contents.
      bundle.setClassLoader(SubcategoryListDialogArgs::class.java.classLoader)
      val __favoriteId : String?
      if (bundle.containsKey("favoriteId")) {
        __favoriteId = bundle.getString("favoriteId")
      } else {
        __favoriteId = null
      }
      val __targetSubTypeId : String?
      if (bundle.containsKey("targetSubTypeId")) {
        __targetSubTypeId = bundle.getString("targetSubTypeId")
      } else {
        __targetSubTypeId = null
      }
      val __targetProviderId : String?
      if (bundle.containsKey("targetProviderId")) {
        __targetProviderId = bundle.getString("targetProviderId")
      } else {
        __targetProviderId = null
      }
      val __loadingMessage : String?
      if (bundle.containsKey("loadingMessage")) {
        __loadingMessage = bundle.getString("loadingMessage")
      } else {
        __loadingMessage = null
      }
      // The arguments are passed by position, so their order must match the constructor's
      // parameter order.
      return SubcategoryListDialogArgs(__favoriteId, __targetSubTypeId, __targetProviderId,
          __loadingMessage)
    }
  }
}
