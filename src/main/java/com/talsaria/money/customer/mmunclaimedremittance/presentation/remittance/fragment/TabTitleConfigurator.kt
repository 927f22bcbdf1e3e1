/*
 * Supplies the tab labels for the tab fragment's TabLayoutMediator, reading the strings through
 * the host fragment so they resolve against its resources.
 */
package com.talsaria.money.customer.mmunclaimedremittance.presentation.remittance.fragment

import com.talsaria.money.customer.mmunclaimedremittance.R
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

class TabTitleConfigurator(
    private val fragment: MMDravaRenTabFragment
) : TabLayoutMediator.TabConfigurationStrategy {

    // Position 0 is the send tab, position 1 the receive tab.
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        // Any position other than 0 or 1 leaves the tab text unset, so a third page would get a
        // blank tab.
        when (position) {
            0 -> {
                tab.text =
                    fragment.getString(R.string.mmunclaimedremittance_send_money_tab)
            }
            1 -> {
                tab.text =
                    fragment.getString(R.string.mmunclaimedremittance_receive_money_tab)
            }
        }
    }
}
