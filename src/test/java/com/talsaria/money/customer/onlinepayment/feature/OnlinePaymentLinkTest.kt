/*
 * Opens a merchant payment link on the main navigation graph and checks that it reaches the
 * payment-code handler with the code as its argument.
 */
package com.talsaria.money.customer.onlinepayment.feature

import android.net.Uri
import com.talsaria.money.customer.onlinepayment.R
import com.talsaria.money.customer.superapp.presentation.DeepLinkNavigator
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.navigation.mainGraphNavController

@RunWith(RobolectricTestRunner::class)
class OnlinePaymentLinkTest {

    @Test
    fun merchantPaymentLinkOpensThePaymentCodeHandlerWithItsCode() {
        val navController = mainGraphNavController()
        // return_url is percent-encoded and sits beside payment_code; only payment_code is checked
        // below.
        DeepLinkNavigator(navController).navigateTo(
            Uri.parse("truemoneycx://online-payment?payment_code=SHOP-ORDER-1&return_url=https%3A%2F%2Fshop.example%2Fdone")
        )

        assertEquals(R.id.onlinepayment_deeplink_handler, navController.currentDestination?.id)
        // The current back-stack entry's arguments hold the query value under payment_code.
        assertEquals("SHOP-ORDER-1", navController.currentBackStackEntry!!.arguments!!.getString("payment_code"))
    }
}
