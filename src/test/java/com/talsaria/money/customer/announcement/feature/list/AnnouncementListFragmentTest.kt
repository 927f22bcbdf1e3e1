package com.talsaria.money.customer.announcement.feature.list

import android.content.Intent
import android.os.Looper
import androidx.recyclerview.widget.ItemTouchHelper
import com.talsaria.money.customer.announcement.databinding.AnnouncementListFragmentBinding
import com.talsaria.money.customer.superapp.presentation.CashBackHostActivity
import com.truemoney.tmnphagentnegoapp.customer.R
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.gateway.API_SERVICE_PORT
import stubs.gateway.GatewayServer
import stubs.navigation.hostGraph
import stubs.navigation.screen
import stubs.gateway.signInApp

@RunWith(RobolectricTestRunner::class)
class AnnouncementListFragmentTest {

    private lateinit var server: GatewayServer

    @Before
    fun setUp() {
        server = GatewayServer().start(API_SERVICE_PORT)
        signInApp(RuntimeEnvironment.getApplication(), server, "0912345142")
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun theInboxListsItsMessagesWithTheSwipeToDeleteHandlerAttached() {
        val app = RuntimeEnvironment.getApplication()
        val navHost = hostGraph(R.xml.announcement_navigation_graph, activity = Robolectric.buildActivity(CashBackHostActivity::class.java, Intent(app, CashBackHostActivity::class.java)).setup().get())
        repeat(30) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
        val inbox = navHost.screen as AnnouncementListFragment
        val list = (inbox.binding as AnnouncementListFragmentBinding).rvList.recyclerView

        assertEquals(listOf("Welcome", "New services", "Summer campaign"), inbox.adapter!!.items.dropLast(1).map { it.heading })
        assertTrue((0 until list.itemDecorationCount).any { list.getItemDecorationAt(it) is ItemTouchHelper })
    }
}
