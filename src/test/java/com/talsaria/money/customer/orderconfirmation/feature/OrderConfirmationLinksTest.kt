/*
 * Checks that two order-confirmation deep links land on the expected destinations. Each link goes
 * through DeepLinkNavigator into a fresh main-graph NavController. The open helper does the
 * navigation and returns the controller, so each test can read the current destination and, where
 * needed, its arguments.
 */
package com.talsaria.money.customer.orderconfirmation.feature

import android.net.Uri
import androidx.navigation.NavController
import com.talsaria.money.customer.superapp.presentation.DeepLinkNavigator
import com.truemoney.tmnphagentnegoapp.customer.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.navigation.mainGraphNavController

@RunWith(RobolectricTestRunner::class)
class OrderConfirmationLinksTest {

    /**
     * Builds a new controller on each call, so the tests share no back stack.
     */
    private fun open(link: Uri): NavController {
        val navController = mainGraphNavController()
        DeepLinkNavigator(navController).navigateTo(link)
        return navController
    }

    @Test
    fun theCashOutScreenLinkOpensMyCashOutCode() {
        assertEquals(R.id.orderconfirmation_cashout_detail_fragment,
            open(Uri.parse("truemoneycx://cashout-detail")).currentDestination?.id)
    }

    @Test
    fun theLinkedBankCashOutOpensTheOrderReviewWithItsOrder() {
        val model = "{\"order_id\":\"42\"}"
        // appendQueryParameter percent-encodes the braces and quotes in the JSON. The second
        // assertion shows it comes back decoded and unchanged, under the argument name
        // orderConfirmModel rather than the link's order_confirm_model key.
        val navController = open(Uri.parse("truemoneycx://order-confirm").buildUpon().appendQueryParameter("order_confirm_model", model).build())

        assertEquals(R.id.orderconfirmation_order_confirm_fragment, navController.currentDestination?.id)
        assertEquals(model, navController.currentBackStackEntry!!.arguments!!.getString("orderConfirmModel"))
    }
}
