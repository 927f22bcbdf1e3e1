/*
 * Checks that following the home entry named Cash out from abroad, for a signed-in customer, lands
 * on the remittance menu-list destination.
 */
package com.talsaria.money.customer.mminternationalremittance.presentation.menulist

import com.talsaria.money.customer.mminternationalremittance.R
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.gateway.GatewayRule
import stubs.navigation.followHomeService

@RunWith(RobolectricTestRunner::class)
class MmirCashOutLinkTest {

    @get:Rule val gateway = GatewayRule()

    @Test
    fun homeCashOutFromAbroadServiceOpensTheRemittanceMenu() {
        // Only the returned NavController's current destination is checked.
        val navController = followHomeService(gateway.server, "0912345763", "Cash out from abroad")

        assertEquals(R.id.mminternationalremittance_mmirmenulistfragment, navController.currentDestination?.id)
    }
}
