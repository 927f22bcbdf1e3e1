/*
 * Checks two ways into the card reload flow, a home service entry and an older deep link URI, and
 * expects each to land on the reload amount input destination.
 */
package com.talsaria.money.customer.solvilix.presentation

import android.net.Uri
import com.talsaria.money.customer.solvilix.R
import com.talsaria.money.customer.superapp.presentation.DeepLinkNavigator
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.gateway.GatewayRule
import stubs.navigation.followHomeService
import stubs.navigation.mainGraphNavController

@RunWith(RobolectricTestRunner::class)
class SolvilixEntryLinkTest {

    /**
     * The rule is built with its default arguments; the first test passes its own mobile to
     * followHomeService.
     */
    @get:Rule val gateway = GatewayRule()

    @Test
    fun homeReloadByCardServiceOpensTheReloadAmountInput() {
        // Follows the home service labelled "Reload by card" for this mobile and keeps the nav
        // controller it returns.
        val navController = followHomeService(gateway.server, "0912345518", "Reload by card")

        assertEquals(R.id.solvilix_amount_input, navController.currentDestination?.id)
    }

    @Test
    fun theOlderReloadLinkThatAnalyticsReportsAsTheCardReloadOpensIt() {
        val navController = mainGraphNavController()
        // The URI goes through DeepLinkNavigator directly on the main graph's controller, without
        // a signed-in home screen.
        DeepLinkNavigator(navController).navigateTo(Uri.parse("truemoneycx://wallet-reload-ghl"))

        assertEquals(R.id.solvilix_amount_input, navController.currentDestination?.id)
    }
}
