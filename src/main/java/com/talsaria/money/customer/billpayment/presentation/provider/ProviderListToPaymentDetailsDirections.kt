/*
 * Describes one navigation step from the provider list to the first payment-details step, carrying
 * three string arguments that the arguments getter packs into a Bundle.
 */
package com.talsaria.money.customer.billpayment.presentation.provider

import android.os.Bundle
import androidx.navigation.NavDirections
import com.talsaria.money.customer.billpayment.R

internal data class ProviderListToPaymentDetailsDirections(
  public val providerData: String,
  public val favoriteData: String?,
  public val orderId: String?
) : NavDirections {
  override val actionId: Int =
      R.id.billpayment_act_provider_list_to_payment_details_step1

  override val arguments: Bundle
    get() {
      // A new Bundle is built on every access, and null favoriteData or orderId values are still
      // written, so those keys exist with null values.
      val result = Bundle()
      result.putString("providerData", this.providerData)
      result.putString("favoriteData", this.favoriteData)
      result.putString("orderId", this.orderId)
      return result
    }

  override fun toString(): String =
      "BillpaymentActProviderListToPaymentDetailsStep1(providerData=$providerData, favoriteData=$favoriteData, orderId=$orderId)"
}
