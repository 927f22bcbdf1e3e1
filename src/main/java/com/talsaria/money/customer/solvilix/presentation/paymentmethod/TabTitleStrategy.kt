/*
 * Names the tabs for the mediator: position 0 gets the card title, and every other position falls
 * through to online banking.
 */
package com.talsaria.money.customer.solvilix.presentation.paymentmethod

import com.talsaria.money.customer.solvilix.R
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

internal class TabTitleStrategy(
  val fragment: PaymentMethodFragment
) : TabLayoutMediator.TabConfigurationStrategy {
  override fun onConfigureTab(tab: TabLayout.Tab, position: Int) = with(fragment) {
    tab.text = when (position) {
      0 -> getString(R.string.solvilix_credit_debit_card)
      else -> getString(R.string.solvilix_online_banking)
    }
  }
}
