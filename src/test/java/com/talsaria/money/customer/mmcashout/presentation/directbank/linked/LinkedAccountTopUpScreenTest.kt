/*
 * Links a bank account for this mobile on the gateway before the test, then opens the
 * linked-account screen for that account. It types an amount and a note, taps continue, and waits
 * for the view model to emit OrderCreated. Events are gathered on an Unconfined coroutine, so each
 * emission lands in the list as soon as it is made. The waits both advance the main looper and
 * sleep in real time, so the order request can complete between checks.
 */
package com.talsaria.money.customer.mmcashout.presentation.directbank.linked

import android.os.Looper
import androidx.core.os.bundleOf
import app.transfer.target.LinkedBankAccountEvent
import com.google.gson.Gson
import com.talsaria.money.customer.mmcashout.R
import com.talsaria.money.customer.mmcashout.databinding.MmcashoutLinkedBankAccFragmentBinding
import com.talsaria.money.customer.utility.models.SelteRioRelatedServiceDeeplinkModel
import java.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.Assert.assertNotEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.gateway.API_SERVICE_PORT
import stubs.gateway.GatewayRule
import stubs.navigation.hostGraph
import stubs.navigation.linkBankAccount
import stubs.navigation.tapPastGuard

/** Top up from a linked bank account: the amount entered on the account's screen becomes an order. */
@RunWith(RobolectricTestRunner::class)
class LinkedAccountTopUpScreenTest {

    private val mobile = "0912345773"
    private val account = "1234567890"
    @get:Rule val gateway = GatewayRule(API_SERVICE_PORT, mobile, "device-$mobile")

    @Before
    fun setUp() {
        // The screen works on an account that is already linked, so the link is made on the server
        // first.
        linkBankAccount(gateway.server, mobile, account)
    }

    @Test
    fun amountOnTheLinkedAccountScreenBecomesAnOrder() {
        val navHost = hostGraph(com.truemoney.tmnphagentnegoapp.customer.R.xml.mmcashout_nav_graph)
        val model = SelteRioRelatedServiceDeeplinkModel(id = 301, serviceName = "MAB", accountNumber = account)
        // The accountNumber must match the one linked in setUp.
        navHost.navController.navigate(R.id.mmcashout_linkedbankaccfragment, bundleOf("MMServiceDeeplinkModel" to Gson().toJson(model)))
        val screen = { navHost.childFragmentManager.fragments.filterIsInstance<LinkedBankAccountFragment>().firstOrNull() }
        // Polls up to 100 times, 200 ms of looper time each, until the fragment's view exists.
        // Later lines dereference screen()!! and its binding.
        repeat(100) { if (screen()?.view == null) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200)) }
        val events = mutableListOf<LinkedBankAccountEvent>()
        // Unconfined starts collecting at once on this thread, so no event emitted after this line
        // is missed.
        CoroutineScope(Dispatchers.Unconfined).launch { screen()!!.viewModel.lazyResult.value.collect { events.add(it) } }

        val form = screen()!!.binding as MmcashoutLinkedBankAccFragmentBinding
        form.etAmount.setText("5000")
        form.etNote.setText("top up")
        tapPastGuard(form.btnContinue)
        // Polls up to 200 rounds of 200 ms looper time plus 25 ms real sleep, and stops early once
        // an OrderCreated event is present.
        repeat(200) { if (events.none { it is LinkedBankAccountEvent.OrderCreated }) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200)); Thread.sleep(25) } }

        // The cast throws unless the last event is OrderCreated. The id must not be "0".
        assertNotEquals("0", (events.last() as LinkedBankAccountEvent.OrderCreated).orderId)
    }
}
