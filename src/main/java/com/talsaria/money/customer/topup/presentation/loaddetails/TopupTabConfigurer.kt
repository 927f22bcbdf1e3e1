/*
 * Titles each tab with the LoadDetailsType constant at its position, so tabs follow enum
 * declaration order; an out-of-range position throws.
 */
package com.talsaria.money.customer.topup.presentation.loaddetails

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

class TopupTabConfigurer : TabLayoutMediator.TabConfigurationStrategy {
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        tab.text = LoadDetailsType.values()[position].toString()
    }
}
