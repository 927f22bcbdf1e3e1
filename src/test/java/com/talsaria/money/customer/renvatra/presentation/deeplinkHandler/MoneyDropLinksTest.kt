/*
 * Checks where DeepLinkNavigator lands for three gift links on the main graph's controller. The
 * claim link and the plain gift link both open the gift handler screen. A claim link that carries
 * giftResponse instead of deepLinkInfo opens the gift receipt.
 */
package com.talsaria.money.customer.renvatra.presentation.deeplinkHandler

import android.net.Uri
import com.talsaria.money.customer.superapp.presentation.DeepLinkNavigator
import com.truemoney.tmnphagentnegoapp.customer.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.navigation.mainGraphNavController

@RunWith(RobolectricTestRunner::class)
class MoneyDropLinksTest {

    /**
     * Builds a new controller for each link, so each destination depends on that link alone.
     * Returns null when no destination is set.
     */
    private fun open(link: String): Int? {
        val navController = mainGraphNavController()
        DeepLinkNavigator(navController).navigateTo(Uri.parse(link))
        return navController.currentDestination?.id
    }

    @Test
    fun aClaimLinkGoesToTheHandlerAndASentGiftToItsReceipt() {
        assertEquals(R.id.fragment_money_drop, open("truemoneycx://money-drop-claim?deepLinkInfo=%7Bcode%3DABC%7D"))
        assertEquals(R.id.fragment_money_drop, open("truemoneycx://money-drop?deepLinkInfo=%7B%7D"))
        // The same claim path opens the receipt when the link carries giftResponse instead of
        // deepLinkInfo.
        assertEquals(R.id.fragment_true_gift_receipt, open("truemoneycx://money-drop-claim?giftResponse=%7B%22transaction_id%22%3A%2277%22%7D"))
    }
}
