/*
 * Drives the transaction history screen for a signed-in customer with one paid bill. hostScreen
 * builds TransactionListFragment, and idleMain runs the main looper until the adapter holds a
 * TransactionHistoryListItem. onMainGraph then attaches a NavController to the list, so the row's
 * click navigates. The click's destination and its orderId argument are read back from that
 * controller.
 */
package com.talsaria.money.customer.transactionhistory.feature.transactionhistorylist

import android.os.Looper
import app.history.TransactionHistoryListItem
import com.talsaria.money.customer.transactionhistory.databinding.TransactionhistoryListFragmentBinding
import com.truemoney.tmnphagentnegoapp.customer.R
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.gateway.idleMain
import stubs.gateway.paidBills
import stubs.navigation.SignedInAppRule
import stubs.navigation.onMainGraph
import stubs.navigation.hostScreen

/** Transaction history screen: a paid order is listed, and a tap on it opens its order detail. */
@RunWith(RobolectricTestRunner::class)
class HistoryScreenTest {

    @get:Rule val signedIn = SignedInAppRule("0912345477")

    @Test
    fun aTappedOrderOpensItsDetail() {
        val id = signedIn.customer.paidBills(1, "1000").single()

        val screen = hostScreen(TransactionListFragment().apply { arguments = android.os.Bundle() })
        val list = (screen.binding as TransactionhistoryListFragmentBinding).ordersRecyclerView
        // This is a lambda, so each call reads list.adapter afresh after the fragment has had time
        // to set it.
        val adapter = { list.adapter as TransactionListAdapter }
        idleMain { adapter().items.any { it is TransactionHistoryListItem } }

        // The controller is attached before the click, so one is in place when the row navigates.
        val nav = screen.onMainGraph(list)
        // indexOfFirst skips items of other types and picks the first order row; with none it
        // returns -1 and the !! fails.
        list.findViewHolderForAdapterPosition(adapter().items.indexOfFirst { it is TransactionHistoryListItem })!!.itemView.performClick()
        // Idling runs whatever the click left queued on the main thread before the back stack is
        // read.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(id, nav.currentBackStackEntry!!.arguments!!.getString("orderId"))
        assertEquals(R.id.orderconfirmation_order_detail_fragment, nav.currentDestination?.id)
    }
}
