/*
 * Describes the navigation action from the linked bank account screen to the guide screen. It
 * carries one string argument under the MMServiceDeeplinkModel key.
 */
package com.talsaria.money.customer.mmcashout.presentation.directbank.linked

import android.os.Bundle
import androidx.navigation.NavDirections
import com.talsaria.money.customer.mmcashout.R

data class ToMabGuideDirections(
  public val `MMServiceDeeplinkModel`: String
) : NavDirections {
  override val actionId: Int = R.id.mmcashout_action_mmcashout_linkedbankaccfragment_to_mmcashout_mabguidetolinkfragment

  override val arguments: Bundle
    get() {
      // A fresh Bundle is built on each read of arguments.
      val result = Bundle()
      result.putString("MMServiceDeeplinkModel", this.`MMServiceDeeplinkModel`)
      return result
    }

  override fun toString(): String =
    "MmcashoutActionMmcashoutLinkedbankaccfragmentToMmcashoutMabguidetolinkfragment(MMServiceDeeplinkModel=" + `MMServiceDeeplinkModel` + ")"
}
