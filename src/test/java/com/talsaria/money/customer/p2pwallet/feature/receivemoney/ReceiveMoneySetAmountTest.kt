/*
 * Drives the receive-money screen inside the P2P wallet graph. It first checks the QR link built
 * from the signed-in number, with no amount. It then opens the set-amount sheet from the action
 * button, types 2500 and saves. The test confirms that the screen stays on receive money and that
 * the link now ends with "&amount=2500".
 */
package com.talsaria.money.customer.p2pwallet.feature.receivemoney

import android.os.Looper
import app.pref.AppSharePreferences
import com.talsaria.money.customer.p2pwallet.feature.receivemoney.setAmount.SetAmountBSFragment
import com.truemoney.tmnphagentnegoapp.customer.R
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.gateway.API_SERVICE_PORT
import stubs.gateway.GatewayRule
import stubs.gateway.idleMain
import stubs.navigation.hostGraph
import stubs.navigation.screen

/** Receive money shows the customer's QR; an amount set on its sheet goes into the QR's link. */
@RunWith(RobolectricTestRunner::class)
class ReceiveMoneySetAmountTest {

    @get:Rule val gateway = GatewayRule(API_SERVICE_PORT, "0912345479", "device-p2p-receive")

    @Before
    fun setUp() {
        // An empty stored list, so the first QR has no amount part.
        AppSharePreferences.getInstance().putString("_KEY_SET_AMOUNT_", "[]")
    }

    @Test
    fun amountSetOnTheSheetGoesIntoTheQr() {
        val navHost = hostGraph(R.xml.p2pwallet_nav_graph, R.id.p2pwallet_receive_money_fragment)
        // Looks up the current screen on each call, so later reads see whichever fragment instance
        // is shown.
        val receive = { navHost.screen as P2PWalletReceiveMoneyFragment }
        idleMain { (navHost.screen as? P2PWalletReceiveMoneyFragment)?.viewModel?.qrData != null }
        // With no stored amount, the link carries only the mobile.
        assertEquals("truemoneycx://money-transfer?mobile=0912345479", receive().viewModel.qrData!!.link)
        assertNotNull(receive().binding.ivCopy.drawable)

        // Lets up to two seconds of delayed main-looper work run before the click.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        receive().binding.actionButton.performClick()
        // The sheet is added as a child of the nav host, so it is looked up there.
        idleMain { navHost.childFragmentManager.fragments.any { it is SetAmountBSFragment } }
        val sheet = navHost.childFragmentManager.fragments.filterIsInstance<SetAmountBSFragment>().single()
        sheet.binding!!.amountInput.inputView.setText("2500")
        sheet.binding!!.saveAmountButton.performClick()
        idleMain { receive().viewModel.qrData?.amount == "2500" }

        // Saving the amount closes the sheet and returns to receive money, not to another
        // destination.
        assertEquals(R.id.p2pwallet_receive_money_fragment, navHost.navController.currentDestination?.id)
        assertEquals("truemoneycx://money-transfer?mobile=0912345479&amount=2500", receive().viewModel.qrData!!.link)
    }
}
