/*
 * Carries a title and body for the fail-max dialog action; the keys "title" and "body" are the
 * ones OrderPinFailMaxBottomSheetDialogArgs.fromBundle reads back, and null values stay null.
 */
package com.talsaria.money.customer.orderconfirmation.feature.orderpin

import android.os.Bundle
import androidx.navigation.NavDirections
import com.talsaria.money.customer.orderconfirmation.R

data class ActionPinFailMaxDialog(
  val title: String? = null,
  val body: String? = null
) : NavDirections {
  override val actionId: Int = R.id.orderconfirmation_action_pinfailmaxdialog

  override val arguments: Bundle
    @Suppress("CAST_NEVER_SUCCEEDS")
    get() {
      val result = Bundle()
      result.putString("title", this.title)
      result.putString("body", this.body)
      return result
    }

  override fun toString(): String = "OrderconfirmationActionPinfailmaxdialog(title=$title, body=$body)"
}
