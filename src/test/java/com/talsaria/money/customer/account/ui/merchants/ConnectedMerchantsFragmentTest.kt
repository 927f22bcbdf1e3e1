/*
 * Opens the connected merchants screen in a signed-in app, checks the listed merchant ids, and
 * disconnects one through the confirmation result. The waits are idleMain conditions on the
 * screen's merchants list. The adapter's count is checked after the list changes.
 */
package com.talsaria.money.customer.account.ui.merchants

import androidx.core.os.bundleOf
import com.truemoney.tmnphagentnegoapp.customer.R
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.navigation.SignedInAppRule
import stubs.navigation.cashBackHost
import stubs.navigation.hostGraph
import stubs.navigation.screen
import stubs.gateway.idleMain

/** My account -> Connected merchants: the screen lists the customer's merchants and a confirmed disconnect removes one. */
@RunWith(RobolectricTestRunner::class)
class ConnectedMerchantsFragmentTest {

    @get:Rule val signedIn = SignedInAppRule("0911000971")

    @Test
    fun theListShowsTheMerchantsAndAConfirmedDisconnectRemovesOne() {
        val navHost = hostGraph(R.xml.account_navigation_graph, R.id.fragment_connected_merchants, activity = cashBackHost())
        idleMain { navHost.screen is ConnectedMerchantsFragment }
        val screen = navHost.screen as ConnectedMerchantsFragment
        idleMain { screen.merchants.isNotEmpty() }
        // The merchants must arrive with ids 11, 12 and 13, in this order.
        assertEquals(listOf(11, 12, 13), screen.merchants.map { it.id })

        // Disconnects the merchant at position 1, here id 12, which leaves 11 and 13.
        DisconnectMerchantFunction(screen)(1)
        // Posting positive_button_clicked with an empty bundle on the parent fragment manager
        // confirms the disconnect.
        screen.parentFragmentManager.setFragmentResult("positive_button_clicked", bundleOf())
        idleMain { screen.merchants.size < 3 }

        assertEquals(listOf(11, 13), screen.merchants.map { it.id })
        // The adapter must show the same two merchants as the screen's list.
        assertEquals(2, screen.binding.rcvMerchant.adapter!!.itemCount)
    }
}
