/*
 * Creates, pays and cancels a gift through RenvaTraRepository, then opens the gift history screen
 * on a host activity and reads its first row. loadAppConfiguration runs first, so the screen has
 * the currency configuration it formats amounts with. The row's refund area must be visible and
 * show the whole 2000 returned. The sender's balance must be back at 50000.
 */
package com.talsaria.money.customer.renvatra.presentation.history

import android.app.Application
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import app.data.claim.CreateGiftRequest
import app.data.claim.GiftFilterRequest
import app.renvatra.RenvaTraApi
import com.talsaria.money.customer.renvatra.data.RenvaTraRepository
import com.talsaria.money.customer.renvatra.databinding.RenvatraGiftHistoryItemBinding
import com.talsaria.money.customer.renvatra.presentation.loadAppConfiguration
import com.talsaria.money.customer.superapp.presentation.CashBackHostActivity
import com.truemoney.tmnphagentnegoapp.customer.R
import java.math.BigDecimal
import kotlinx.coroutines.flow.single
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.navigation.SignedInAppRule
import stubs.gateway.idleMain

/** A paid gift cancelled unclaimed shows in gift history with its refund: the whole amount, back to the wallet. */
@RunWith(RobolectricTestRunner::class)
class TrueGiftHistoryFragmentTest {

    private val app: Application = RuntimeEnvironment.getApplication()

    @get:Rule val signedIn = SignedInAppRule("0912345030", "device-0912345030")

    @Test
    fun aCancelledGiftShowsItsRefundAmount() {
        val sender = signedIn.customer
        loadAppConfiguration(app, sender)
        val repository = RenvaTraRepository(app, sender.retrofit().create(RenvaTraApi::class.java))
        // Creates a gift of 2000 for two. The create flow must emit exactly once.
        val id = runBlocking {
            repository.createGift(CreateGiftRequest(2, "MMK", null, BigDecimal.ONE, "Enjoy", BigDecimal("2000"), emptyList())).single()
        }.data!!.transactionId
        sender.payGift(id)
        // An empty-filter claimRenvaTra cancels the gift before anyone claims it, so all 2000 go
        // back.
        runBlocking { repository.claimRenvaTra(id, GiftFilterRequest(emptyList())).single() }

        // The nav host gets the gift graph with history as its start destination, so no other
        // screen opens first.
        val activity = Robolectric.buildActivity(CashBackHostActivity::class.java).setup().get()
        val navHost = NavHostFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, navHost).commitNow()
        val graph = navHost.navController.navInflater.inflate(R.xml.renvatra_nav_graph)
        graph.setStartDestination(R.id.fragment_gift_history)
        navHost.navController.graph = graph
        // Waits for the history fragment, then for its adapter to receive rows from the server.
        idleMain { navHost.childFragmentManager.primaryNavigationFragment is TrueGiftHistoryFragment }
        val rows = (navHost.childFragmentManager.primaryNavigationFragment as TrueGiftHistoryFragment).binding.recTrueGiftHistory
        idleMain { (rows.adapter?.itemCount ?: 0) > 0 }
        // A manual measure and layout is needed so getChildAt(0) returns a laid-out row.
        rows.measure(1080, 1920); rows.layout(0, 0, 1080, 1920)

        val row = androidx.databinding.DataBindingUtil.getBinding<RenvatraGiftHistoryItemBinding>(rows.getChildAt(0))!!
        assertEquals(View.VISIBLE, row.itemLayoutRefund.visibility)
        val refund = row.tvGiftRefundAmount.text.toString()
        // The 2000 refund appears with a plus sign, currency, digit grouping and two decimals.
        assertEquals("+ MMK 2,000.00", refund)
        // Cancelling before any claim leaves the sender exactly where it started.
        assertEquals(0, BigDecimal("50000").compareTo(sender.balance()))
    }
}
