/*
 * Bundles the values for one navigation action into arguments keyed by each property's own name,
 * so the receiving destination must read the same keys. The four booleans default to false and the
 * four strings to null, and a null string is still stored under its key rather than left out.
 */
package com.talsaria.money.customer.orderconfirmation.feature.orderpin

import android.os.Bundle
import androidx.navigation.NavDirections
import com.talsaria.money.customer.orderconfirmation.R

data class ActionOrderDetailFragment(
  val orderResponse: String? = null,
  val orderId: String? = null,
  val from: String? = null,
  val doSharing: Boolean = false,
  val solvilixPaymentType: String? = null,
  val bankLinkedStatus: Boolean = false,
  val firstTimeLinked: Boolean = false,
  val bankCode: String? = null
) : NavDirections {
  override val actionId: Int = R.id.orderconfirmation_action_order_detail_fragment

  override val arguments: Bundle
    @Suppress("CAST_NEVER_SUCCEEDS")
    get() {
      // A new Bundle is built on each read, so changes made to a returned bundle do not carry into
      // the next one.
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

  override fun toString(): String =
    "OrderconfirmationActionOrderDetailFragment(orderResponse=$orderResponse, orderId=$orderId, from=$from, " +
      "doSharing=$doSharing, solvilixPaymentType=$solvilixPaymentType, bankLinkedStatus=$bankLinkedStatus, " +
      "firstTimeLinked=$firstTimeLinked, bankCode=$bankCode)"
}
