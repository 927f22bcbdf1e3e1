/*
 * Describes the navigation action from the guide-to-link screen to the verify-bank-account screen.
 * It carries one required string as its argument.
 */
package com.talsaria.money.customer.mmcashout.presentation.directbank.linkguide

import android.os.Bundle
import androidx.navigation.NavDirections
import com.talsaria.money.customer.mmcashout.R

data class ToVerifyBankAccountDirections(
  val MMServiceDeeplinkModel: kotlin.String
) : NavDirections {
  override val actionId: Int = R.id.mmcashout_action_mmcashout_mabguidetolinkfragment_to_mmcashout_mabverifybankaccountfragment

  override val arguments: Bundle
    get() {
      val result = Bundle()
      // Written under the same "MMServiceDeeplinkModel" key that
      // MABGuideToLinkFragmentArgs.fromBundle requires.
      result.putString("MMServiceDeeplinkModel", this.MMServiceDeeplinkModel)
      return result
    }

  override fun toString(): String =
    "MmcashoutActionMmcashoutMabguidetolinkfragmentToMmcashoutMabverifybankaccountfragment(MMServiceDeeplinkModel=$MMServiceDeeplinkModel)"
}
