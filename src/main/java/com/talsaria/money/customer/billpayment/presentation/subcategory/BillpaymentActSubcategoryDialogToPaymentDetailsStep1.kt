/*
 * Describes the navigation action to the payment details step: its action id, plus a Bundle
 * carrying the provider data, an optional favorite entry and an optional order id.
 */
package com.talsaria.money.customer.billpayment.presentation.subcategory

import android.os.Bundle
import androidx.navigation.NavDirections
import com.talsaria.money.customer.billpayment.R

data class BillpaymentActSubcategoryDialogToPaymentDetailsStep1(
  val providerData: String,
  val favoriteData: String?,
  val orderId: String?
) : NavDirections {
  override val actionId: Int =
      R.id.billpayment_act_subcategory_dialog_to_payment_details_step1

  override val arguments: Bundle
    get() {
      // A new Bundle is built on each read. A null favoriteData or orderId is still stored under
      // its key.
      val result = Bundle()
      result.putString("providerData", this.providerData)
      result.putString("favoriteData", this.favoriteData)
      result.putString("orderId", this.orderId)
      return result
    }
}
