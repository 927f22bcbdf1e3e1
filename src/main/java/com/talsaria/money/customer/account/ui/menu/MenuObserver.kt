/*
 * Passes every value it observes, including null, unchanged to callback, so branch 0 and any other
 * branch value deliver the same result.
 */
package com.talsaria.money.customer.account.ui.menu

import androidx.lifecycle.Observer
import com.talsaria.money.customer.solvilix.presentation.paymentmethod.tab.cards.CreditCardFragment

/** Forwards each observed value to [callback]. */
class MenuObserver(
  private val branch: Int,
  private val callback: (Any?) -> Unit
) : Observer<Any?> {
  override fun onChanged(value: Any?) {
    if (branch == 0) {
      @Suppress("UNUSED_VARIABLE") val index = AccountMenuFragment.DEFAULT_INDEX
      callback(value)
    } else {
      @Suppress("UNUSED_VARIABLE") val position = CreditCardFragment.DEFAULT_POSITION
      callback(value)
    }
  }
}
