/*
 * Describes the navigation action from order confirmation to order detail, carrying eight optional
 * values. The Navigation component reads actionId to pick the action and arguments for the
 * destination's bundle.
 */
package com.talsaria.money.customer.orderconfirmation.feature.orderconfirm

import android.os.Bundle
import androidx.navigation.NavDirections
import com.talsaria.money.customer.orderconfirmation.R

/**
 * Every field has a default, so the action can be built with no arguments: strings default to null
 * and flags to false.
 */
public data class OrderConfirmToOrderDetailDirections(
  public val orderResponse: String? = null,
  public val orderId: String? = null,
  public val from: String? = null,
  public val doSharing: Boolean = false,
  public val solvilixPaymentType: String? = null,
  public val bankLinkedStatus: Boolean = false,
  public val firstTimeLinked: Boolean = false,
  public val bankCode: String? = null
) : NavDirections {
  public override val actionId: Int = R.id.orderconfirmation_act_order_confirm_to_order_detail

  /**
   * A new Bundle is built on each read; null strings are still put under their keys rather than
   * left out.
   */
  public override val arguments: Bundle
    get() {
      val result = Bundle()
      result.putString("orderResponse", this.orderResponse)
      result.putString("orderId", this.orderId)
      result.putString("from", this.from)
      result.putBoolean("doSharing", this.doSharing)
      result.putString("solvilixPaymentType", this.solvilixPaymentType)
      result.putBoolean("bankLinkedStatus", this.bankLinkedStatus)
      result.putBoolean("firstTimeLinked", this.firstTimeLinked)
      result.putString("bankCode", this.bankCode)
      return result
    }

  /**
   * The text names the action, OrderconfirmationActOrderConfirmToOrderDetail, instead of the class
   * name, followed by all eight values.
   */
  public override fun toString(): String =
    "OrderconfirmationActOrderConfirmToOrderDetail(orderResponse=$orderResponse, orderId=$orderId, from=$from, " +
        "doSharing=$doSharing, solvilixPaymentType=$solvilixPaymentType, bankLinkedStatus=$bankLinkedStatus, " +
        "firstTimeLinked=$firstTimeLinked, bankCode=$bankCode)"
}
