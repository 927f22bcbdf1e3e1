/*
 * Checks that the order-confirm deep link, opened through navigateDeepLinkWithOptions, reaches the
 * order confirmation screen. It also checks that the link's JSON query parameter arrives unchanged
 * as the orderConfirmModel argument.
 */
package com.talsaria.money.customer.mmcashout.presentation.directbank.linked

import android.net.Uri
import com.talsaria.money.customer.mmcashout.R
import com.talsaria.money.customer.utility.ext.navigateDeepLinkWithOptions
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.navigation.mainGraphNavController

@RunWith(RobolectricTestRunner::class)
class LinkedAccountTopUpLinkTest {

    @Test
    fun orderFromTheLinkedAccountOpensItsConfirmation() {
        val navController = mainGraphNavController()
        // Compared as a raw string, so any re-serialisation on the way, such as reordered keys,
        // would fail the second assertion.
        val model = """{"order_id":"ORD-77","order_type":"normal"}"""

        navController.navigateDeepLinkWithOptions(
            Uri.parse("truemoneycx://order-confirm").buildUpon().appendQueryParameter("order_confirm_model", model).build())

        assertEquals(R.id.orderconfirmation_order_confirm_fragment, navController.currentDestination?.id)
        assertEquals(model, navController.currentBackStackEntry!!.arguments!!.getString("orderConfirmModel"))
    }
}
