/*
 * Opens the announcement inbox in a signed-in app and checks three things: the message headings,
 * the attached swipe-to-delete helper, and that the second message lies within the list's visible
 * height.
 */
package com.talsaria.money.customer.announcement.feature.list

import androidx.recyclerview.widget.ItemTouchHelper
import com.talsaria.money.customer.announcement.databinding.AnnouncementListFragmentBinding
import com.truemoney.tmnphagentnegoapp.customer.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.navigation.SignedInAppRule
import stubs.navigation.cashBackHost
import stubs.navigation.hostGraph
import stubs.navigation.idleSteps
import stubs.navigation.screen

@RunWith(RobolectricTestRunner::class)
class AnnouncementListFragmentTest {

    @get:Rule val signedIn = SignedInAppRule("0912345142")

    @Test
    fun theInboxListsItsMessagesWithTheSwipeToDeleteHandlerAttached() {
        val navHost = hostGraph(R.xml.announcement_navigation_graph, activity = cashBackHost())
        idleSteps()
        val inbox = navHost.screen as AnnouncementListFragment
        val list = (inbox.binding as AnnouncementListFragmentBinding).rvList.recyclerView

        // The adapter's last item is dropped before comparing, so only the three message headings
        // are checked, in order.
        assertEquals(listOf("Welcome", "New services", "Summer campaign"), inbox.adapter!!.items.dropLast(1).map { it.heading })
        // ItemTouchHelper is a RecyclerView item decoration, so once attached it shows up among
        // the decorations searched here.
        assertTrue((0 until list.itemDecorationCount).any { list.getItemDecorationAt(it) is ItemTouchHelper })
        // With no holder at position 1, the top falls back to the list height and the check fails.
        // Otherwise the holder's top must lie above the list's bottom edge.
        assertTrue("the second message is off the first screen", (list.findViewHolderForAdapterPosition(1)?.itemView?.top ?: list.height) < list.height)
    }
}
