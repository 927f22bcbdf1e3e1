/*
 * Describes a navigation action from the deeplink screen to the choose-bank screen, passing the
 * bank list as one optional string argument.
 */
package com.talsaria.money.customer.fundinvn.presentation

import android.os.Bundle
import androidx.navigation.NavDirections
import com.talsaria.money.customer.fundinvn.R

data class DeeplinkToChooseBankDirections(val bankList: String? = null) : NavDirections {
  override val actionId: Int = R.id.fragment_fundinvn_deeplink_to_fragment_fundinvn_choose_bank

  override val arguments: Bundle
    get() {
      val result = Bundle()
      // Written under the bankList key even when the value is null.
      result.putString("bankList", this.bankList)
      return result
    }

  override fun toString(): String =
    "FragmentFundinvnDeeplinkToFragmentFundinvnChooseBank(bankList=$bankList)"
}
