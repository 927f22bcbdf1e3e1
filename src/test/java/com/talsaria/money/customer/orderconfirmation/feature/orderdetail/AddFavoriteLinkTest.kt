/*
 * Checks that the favorite add-new deep link, opened with navigateDeepLink on a fresh main-graph
 * controller, carries its three query parameters into AddFavoriteBSFragmentArgs.
 */
package com.talsaria.money.customer.orderconfirmation.feature.orderdetail

import android.net.Uri
import com.talsaria.money.customer.favorite.ui.add.AddFavoriteBSFragmentArgs
import com.talsaria.money.customer.orderconfirmation.R
import com.talsaria.money.customer.utility.ext.navigateDeepLink
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.navigation.mainGraphNavController

@RunWith(RobolectricTestRunner::class)
class AddFavoriteLinkTest {

    @Test
    fun orderDetailAddToFavouritesLinkOpensTheAddSheetWithTheOrder() {
        val navController = mainGraphNavController()

        navController.navigateDeepLink(Uri.parse("truemoneycx://favorite/add-new").buildUpon()
            .appendQueryParameter("prefer_name", "Mum").appendQueryParameter("order_id", "ORD-9")
            .appendQueryParameter("amount", "5000").build())

        // fromBundle reads the back-stack entry's arguments under the destination's names.
        // prefer_name arrives as preferName and order_id as orderId, and all three stay strings,
        // so "5000" is compared as text.
        val args = AddFavoriteBSFragmentArgs.fromBundle(navController.currentBackStackEntry!!.arguments!!)
        assertEquals("ORD-9", args.orderId)
        assertEquals("Mum", args.preferName)
        assertEquals("5000", args.amount)
    }
}
