/*
 * Holds the five optional string arguments of TopUpProvidersDialog, each null by default, and
 * rebuilds them from a Bundle in fromBundle.
 */
package com.talsaria.money.customer.topup.presentation.provider

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Arguments for [TopUpProvidersDialog].
 */
data class TopUpProvidersDialogArgs(
  val favoriteId: String? = null,
  val targetProviderId: String? = null,
  val subTypeId: String? = null,
  val targetSkuId: String? = null,
  val loadingMessage: String? = null,
) : NavArgs {

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): TopUpProvidersDialogArgs {
      // Set before any read, so values unparceled from the bundle resolve with this class's
      // loader.
      bundle.classLoader = TopUpProvidersDialogArgs::class.java.classLoader
      // Each key is read only if present. A missing key and a key stored with a null value both
      // give null, so the two cases cannot be told apart afterwards.
      val favoriteId: String?
      if (bundle.containsKey("favoriteId")) {
        favoriteId = bundle.getString("favoriteId")
      } else {
        favoriteId = null
      }
      val targetProviderId: String?
      if (bundle.containsKey("targetProviderId")) {
        targetProviderId = bundle.getString("targetProviderId")
      } else {
        targetProviderId = null
      }

      val subTypeId: String?
      if (bundle.containsKey("subTypeId")) {
        subTypeId = bundle.getString("subTypeId")
      } else {
        subTypeId = null
      }

      val targetSkuId: String?
      if (bundle.containsKey("targetSkuId")) {
        targetSkuId = bundle.getString("targetSkuId")
      } else {
        targetSkuId = null
      }

      val loadingMessage: String?
      if (bundle.containsKey("loadingMessage")) {
        loadingMessage = bundle.getString("loadingMessage")
      } else {
        loadingMessage = null
      }

      // Arguments are passed by position, so this order must match the constructor's parameter
      // order.
      return TopUpProvidersDialogArgs(
        favoriteId,
        targetProviderId,
        subTypeId,
        targetSkuId,
        loadingMessage
      )
    }
  }
}
