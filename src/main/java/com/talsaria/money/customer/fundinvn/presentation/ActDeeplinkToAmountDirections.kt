/*
 * Describes a navigation action to the amount step, carrying one optional selected bank string as
 * its only argument.
 */
package com.talsaria.money.customer.fundinvn.presentation

import android.os.Bundle
import androidx.navigation.NavDirections
import com.talsaria.money.customer.fundinvn.R

data class ActDeeplinkToAmountDirections(val selectedBank: String? = null) : NavDirections {
  override val actionId: Int = R.id.act_deeplink_to_amount

  override val arguments: Bundle
    get() {
      val result = Bundle()
      // The key is written even when selectedBank is null.
      result.putString("selectedBank", this.selectedBank)
      return result
    }

  override fun toString(): String = "ActDeeplinkToAmount(selectedBank=$selectedBank)"
}
