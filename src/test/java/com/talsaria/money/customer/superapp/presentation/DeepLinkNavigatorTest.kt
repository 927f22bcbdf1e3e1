/*
 * Routes a help deep link through DeepLinkNavigator on a main-graph nav controller, starting from
 * the select-country destination and checking that it lands on the account help screen.
 */
package com.talsaria.money.customer.superapp.presentation

import android.net.Uri
import com.truemoney.tmnphagentnegoapp.customer.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.navigation.mainGraphNavController

@RunWith(RobolectricTestRunner::class)
class DeepLinkNavigatorTest {

    @Test
    fun deepLinkRoutesToItsDestinationInTheMainGraph() {
        val navController = mainGraphNavController()
        // The start destination is checked first so the later change can only come from
        // navigateTo.
        assertEquals(R.id.splash_fragment_select_country, navController.currentDestination?.id)

        DeepLinkNavigator(navController).navigateTo(Uri.parse("truemoneycx://help"))

        assertEquals(R.id.help_fragment_account_help, navController.currentDestination?.id)
    }
}
