/*
 * Packages three string arguments for a navigation action into a Bundle and gives the action value
 * equality, so two instances holding the same strings compare equal and hash alike.
 */
package com.talsaria.money.customer.billpayment.presentation.subcategory

import android.os.Bundle
import androidx.navigation.NavDirections
import com.talsaria.money.customer.billpayment.R

class BillpaymentActSubcategoryListToPaymentDetailsStep1(
  public val providerData: String,
  public val favoriteData: String?,
  public val orderId: String?
) : NavDirections {
  public override val actionId: Int = R.id.billpayment_act_subcategory_list_to_payment_details_step1

  /**
   * Builds a new Bundle on every read; a null favoriteData or orderId is still written under its
   * key as a null value, so the key is always present.
   */
  public override val arguments: Bundle
    get() {
      val result = Bundle()
      result.putString("providerData", this.providerData)
      result.putString("favoriteData", this.favoriteData)
      result.putString("orderId", this.orderId)
      return result
    }

  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is BillpaymentActSubcategoryListToPaymentDetailsStep1) return false
    if (this.providerData != other.providerData) return false
    if (this.favoriteData != other.favoriteData) return false
    if (this.orderId != other.orderId) return false
    return true
  }

  public override fun hashCode(): Int {
    // Folds the fields with multiplier 31, a null counting as 0; with both nullable fields null
    // the result is providerData.hashCode() * 961.
    var result = providerData.hashCode()
    result = 31 * result + (favoriteData?.hashCode() ?: 0)
    result = 31 * result + (orderId?.hashCode() ?: 0)
    return result
  }

  public override fun toString(): String =
      "BillpaymentActSubcategoryListToPaymentDetailsStep1(providerData=$providerData, favoriteData=$favoriteData, orderId=$orderId)"
}
