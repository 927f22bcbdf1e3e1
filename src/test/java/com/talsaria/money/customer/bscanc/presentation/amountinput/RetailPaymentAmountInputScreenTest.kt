/*
 * Opens the shop-payment amount screen straight from its navigation graph and checks that the
 * receiver list and the continue button each span the full width of the screen's root view. The
 * test waits twice. First it waits for the amount fragment to become the current screen. Then it
 * waits for the list to hold items and for the button to be measured, because widths read before
 * layout would all be zero.
 */
package com.talsaria.money.customer.bscanc.presentation.amountinput

import androidx.core.os.bundleOf
import com.talsaria.money.customer.superapp.presentation.CashBackHostActivity
import com.truemoney.tmnphagentnegoapp.customer.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import stubs.gateway.API_SERVICE_PORT
import stubs.gateway.GatewayRule
import stubs.gateway.idleMain
import stubs.navigation.hostGraph
import stubs.navigation.screen

/** Scan to pay a shop -> amount: the form and the continue button below it take the screen's width (they were pushed to none). */
@RunWith(RobolectricTestRunner::class)
class RetailPaymentAmountInputScreenTest {

    @get:Rule val gateway = GatewayRule(API_SERVICE_PORT, "0912345265", "device-0912345265")

    @Test
    fun theAmountFormAndItsContinueButtonAreLaidOutAcrossTheScreen() {
        // The graph starts directly at the amount destination, with merchant code MERCHANT-B and
        // service 9002 as arguments, so no scan step runs before the screen.
        val navHost = hostGraph(R.xml.bscanc_navigation_graph, R.id.fragment_retail_payment_amount_input, bundleOf("paymentCode" to "MERCHANT-B", "serviceID" to "9002", "productName" to "Shop"), activity = Robolectric.buildActivity(CashBackHostActivity::class.java).setup().get())
        idleMain { navHost.screen is RetailPaymentAmountInputFragment }
        val screen = navHost.screen as RetailPaymentAmountInputFragment
        idleMain { (screen.binding.rcvReceiver.adapter?.itemCount ?: 0) > 0 && screen.binding.btnContinue.width > 0 }

        val width = screen.binding.root.width
        // A positive root width keeps the equality checks below from passing by comparing zero
        // with zero.
        assertTrue(width > 0)
        assertEquals(width, screen.binding.rcvReceiver.width)
        assertEquals(width, screen.binding.btnContinue.width)
        assertTrue(screen.binding.btnContinue.isShown)
    }
}
