/*
 * Follows the home screen's "Cash out" service for a mobile on the rule's gateway and checks that
 * it lands on the cash-out menu list destination.
 */
package com.talsaria.money.customer.mmcashout.presentation.menulist

import com.talsaria.money.customer.mmcashout.R
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.gateway.GatewayRule
import stubs.navigation.followHomeService

@RunWith(RobolectricTestRunner::class)
class CashOutLinkTest {

    @get:Rule val gateway = GatewayRule()

    @Test
    fun homeCashOutServiceOpensTheCashOutMethods() {
        val navController = followHomeService(gateway.server, "0912345761", "Cash out")

        assertEquals(R.id.mmcashout_mmcashoutmenulistfragment, navController.currentDestination?.id)
    }
}
