/*
 * Follows the home service labelled "Send to Thailand" for a signed-in customer. It checks that
 * the service ends on the IR deep link handler with "TH" as targetCountry in the current back
 * stack entry's arguments.
 */
package com.talsaria.money.customer.ir.feature

import com.truemoney.tmnphagentnegoapp.customer.R
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.gateway.GatewayRule
import stubs.navigation.followHomeService

@RunWith(RobolectricTestRunner::class)
class SendAbroadLinkTest {

    @get:Rule val gateway = GatewayRule()

    @Test
    fun homeSendToThailandServiceOpensTheTransferChecksForThailand() {
        val navController = followHomeService(gateway.server, "0912345766", "Send to Thailand")

        assertEquals(R.id.ir_deeplink_handler_fragment, navController.currentDestination?.id)
        // The !! operators fail the test if there is no back stack entry or it has no arguments.
        assertEquals("TH", IrDeeplinkHandlerFragmentArgs.fromBundle(navController.currentBackStackEntry!!.arguments!!).targetCountry)
    }
}
