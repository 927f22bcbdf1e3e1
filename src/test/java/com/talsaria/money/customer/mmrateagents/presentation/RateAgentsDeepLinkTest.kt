/*
 * Checks that the rating link with an order_id query parameter lands on the rating detail
 * destination and passes the order id to it as the orderID argument.
 */
package com.talsaria.money.customer.mmrateagents.presentation

import android.net.Uri
import com.talsaria.money.customer.mmrateagents.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.navigation.mainGraphNavController

@RunWith(RobolectricTestRunner::class)
class RateAgentsDeepLinkTest {

    @Test
    fun transactionHistoryLinkOpensTheRatingOfItsOrder() {
        val navController = mainGraphNavController()

        navController.navigate(Uri.parse("truemoneycx://mmrateagents").buildUpon().appendQueryParameter("order_id", "CO-7001").build())

        assertEquals(R.id.mmrateagents_detail, navController.currentDestination?.id)
        // fromBundle throws if orderID is missing from the back stack entry's arguments.
        val args = MMRateAgentsDetailFragmentArgs.fromBundle(navController.currentBackStackEntry!!.arguments!!)
        assertEquals("CO-7001", args.orderID)
    }
}
