/*
 * Checks that following the home screen's Cash in service for a signed-in mobile, through
 * followHomeService, ends on the cash-in methods menu destination.
 */
package com.talsaria.money.customer.mmcashin.presentation.menulist

import com.talsaria.money.customer.mmcashin.R
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.gateway.GatewayRule
import stubs.navigation.followHomeService

@RunWith(RobolectricTestRunner::class)
class CashInLinkTest {

    @get:Rule val gateway = GatewayRule()

    @Test
    fun homeCashInServiceOpensTheCashInMethods() {
        val navController = followHomeService(gateway.server, "0912345733", "Cash in")

        assertEquals(R.id.mmcashin_mmcashinmenulistfragment, navController.currentDestination?.id)
    }
}
