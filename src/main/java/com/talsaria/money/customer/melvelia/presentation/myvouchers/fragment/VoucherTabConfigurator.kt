/*
 * Gives the voucher fragment's tab mediator its tab titles. Position 0 is titled with the
 * collected-tab string and position 1 with the passed-tab string, both read from the fragment's
 * resources; any other position keeps its text unset.
 */
package com.talsaria.money.customer.melvelia.presentation.myvouchers.fragment

import com.talsaria.money.customer.melvelia.R
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

internal class VoucherTabConfigurator(private val fragment: MelveLiaMyVoucherTabFragment)
    : TabLayoutMediator.TabConfigurationStrategy {
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        when (position) {
            0 -> tab.text =
                fragment.getString(R.string.melvelia_collected_tab)
            1 -> tab.text =
                fragment.getString(R.string.melvelia_passed_tab)
        }
    }
}
