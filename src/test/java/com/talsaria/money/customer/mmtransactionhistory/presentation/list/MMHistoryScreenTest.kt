/*
 * Hosts the history list fragment for a customer signed in by a JUnit rule, creates paid orders on
 * the stub first, and waits on the main looper for the list adapter to fill. One test attaches the
 * main graph and taps a row. The other two scroll to load the second of two pages; in one of them
 * the stub is stopped while that page is requested and then restarted. The helper at the end
 * creates twelve orders and returns the hosted screen and its list.
 */
package com.talsaria.money.customer.mmtransactionhistory.presentation.list

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.talsaria.money.customer.base.util.PreferenceStore
import com.talsaria.money.customer.constant.model.response.BasicProfileResponse
import com.talsaria.money.customer.mmtransactionhistory.databinding.MmtransactionhistoryListFragmentBinding
import com.truemoney.tmnphagentnegoapp.customer.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.gateway.API_SERVICE_PORT
import stubs.gateway.idleMain
import stubs.gateway.paidBills
import stubs.gateway.tap
import stubs.navigation.SignedInAppRule
import stubs.navigation.onMainGraph
import stubs.navigation.hostScreen
import stubs.navigation.showsRow

/** MM history tab: the paid orders are listed, several to a screen, a later page below the earlier ones, and a tap on one opens the agent rating for that order. */
@RunWith(RobolectricTestRunner::class)
class MMHistoryScreenTest {

    @get:Rule val signedIn = SignedInAppRule("0912345474", "device-mm-history-screen")

    @Test
    fun aTappedOrderOpensTheAgentRatingForIt() {
        val customer = signedIn.customer
        // A basic profile naming the customer's mobile is saved before the screen is hosted.
        PreferenceStore.saveBasicProfile(BasicProfileResponse(username = customer.mobile, primaryPhoneNumber = customer.mobile))
        // Two bills of 100; only the first, older one is kept.
        val (older, _) = customer.paidBills(2, "100")

        val screen = hostScreen(MMTransactionHistoryListFragment())
        val list = (screen.binding as MmtransactionhistoryListFragmentBinding).historyList
        idleMain { (list.adapter?.itemCount ?: 0) > 0 }
        // Exactly two rows, one per paid order.
        assertEquals(2, list.adapter!!.itemCount)

        // Attaching the main graph gives the screen a nav controller for the tap to navigate with.
        val nav = screen.onMainGraph(list)
        assertTrue("the second order shows under the first", list.showsRow(1))
        // Row 1 is the older order, so the newer one is listed first. The tap goes to the row's
        // title area.
        tap(list.findViewHolderForAdapterPosition(1)!!.itemView.findViewById(R.id.rl_title))

        assertEquals(R.id.mmrateagents_detail, nav.currentDestination?.id)
        assertEquals(older, nav.currentBackStackEntry!!.arguments!!.getString("orderID"))
    }

    @Test
    fun theLastPageIsAddedBelowTheEarlierOnes() {
        val (screen, list) = firstPageOfTwelvePaidOrders()
        screen.onMainGraph(list)
        // Scrolling by the list's whole height reaches its end and asks for the next page.
        list.scrollBy(0, list.height)
        idleMain { screen.isLastPage }

        // Ten rows from the first page and two from the second.
        assertEquals(12, list.adapter!!.itemCount)
    }

    @Test
    fun aLaterPageThatFailedLoadsOnTheNextScroll() {
        val (screen, list) = firstPageOfTwelvePaidOrders()
        signedIn.server.stop() // the connection drops while the second page is asked for
        screen.onMainGraph(list)
        // Waits until the failed request has set the status.
        idleMain { screen.viewModel.statusLiveData.value != null }
        // Restarted on API_SERVICE_PORT so the next request can reach it.
        signedIn.server.start(API_SERVICE_PORT)
        // On the device's screen height the rows scroll, and the user scrolls to the end again.
        val screenSize = list.resources.displayMetrics
        list.measure(View.MeasureSpec.makeMeasureSpec(screenSize.widthPixels, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(screenSize.heightPixels, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, screenSize.widthPixels, screenSize.heightPixels)
        // Scrolling by the full scroll range takes the list to its end, which asks for page 2
        // again.
        list.scrollBy(0, list.computeVerticalScrollRange())
        idleMain { screen.isLastPage }

        assertEquals(12, list.adapter!!.itemCount)
    }

    /** Twelve paid orders, and the history screen showing the first page of ten. */
    private fun firstPageOfTwelvePaidOrders(): Pair<MMTransactionHistoryListFragment, RecyclerView> {
        val customer = signedIn.customer
        PreferenceStore.saveBasicProfile(BasicProfileResponse(username = customer.mobile, primaryPhoneNumber = customer.mobile))
        customer.paidBills(12, "100")

        val screen = hostScreen(MMTransactionHistoryListFragment())
        val list = (screen.binding as MmtransactionhistoryListFragmentBinding).historyList
        // Waits for at least the ten rows of the first page.
        idleMain { (list.adapter?.itemCount ?: 0) >= 10 }
        return screen to list
    }
}
