/*
 * Describes the navigation action from the guide-to-link screen to the link-account web view
 * screen. It carries an optional bank name and instruction URL as Bundle arguments.
 */
package com.talsaria.money.customer.mmcashout.presentation.directbank.linkguide

import android.os.Bundle
import androidx.navigation.NavDirections
import com.talsaria.money.customer.mmcashout.R

data class ToLinkAccWebViewDirections(
  val bankName: String? = null,
  val instructionUrl: String? = null
) : NavDirections {
  override val actionId: Int = R.id.mmcashout_action_mmcashout_mabguidetolinkfragment_to_mmcashout_linkaccwebviewfragment

  override val arguments: Bundle
    get() {
      val result = Bundle()
      // Both keys are always written, holding null when the value is absent, so the receiving
      // screen sees the key either way.
      result.putString("bankName", this.bankName)
      result.putString("instructionUrl", this.instructionUrl)
      return result
    }

  override fun toString(): String =
    "MmcashoutActionMmcashoutMabguidetolinkfragmentToMmcashoutLinkaccwebviewfragment(bankName=$bankName, instructionUrl=$instructionUrl)"
}
