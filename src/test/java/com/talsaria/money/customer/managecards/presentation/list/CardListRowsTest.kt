package com.talsaria.money.customer.managecards.presentation.list

import android.app.Application
import com.talsaria.money.customer.auth.presentation.HiltHostActivity
import com.truemoney.tmnphagentnegoapp.customer.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.gateway.API_SERVICE_PORT
import stubs.gateway.GatewayServer
import stubs.gateway.idleMain
import stubs.gateway.signInApp
import stubs.navigation.hostGraph
import stubs.navigation.screen
import stubs.navigation.startThemed

/** Saved cards arrive after the list's first layout; the rows are laid out on screen under the toolbar. */
@RunWith(RobolectricTestRunner::class)
class CardListRowsTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    private lateinit var server: GatewayServer
    private val mobile = "0912345482"

    @Before
    fun setUp() {
        server = GatewayServer().start(API_SERVICE_PORT)
        signInApp(app, server, mobile, "device-card-rows")
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun savedCardsShowAsRowsOneUnderAnother() {
        server.saveCard(mobile, "Solvilix", "My Visa", "**** 1111")
        server.saveCard(mobile, "GHL", "Bank card", "**** 2222")
        val navHost = hostGraph(R.xml.nav_global_app, R.id.managecards_nav_graph, activity = startThemed(HiltHostActivity::class.java).visible().get())
        fun screen() = navHost.screen as? MyCreditDebitCardsFragment
        idleMain { screen()?.binding?.cardList?.childCount == 2 }

        val rows = screen()!!.binding.cardList
        assertEquals(2, rows.childCount)
        assertTrue(rows.height > 0)
        assertTrue(rows.getChildAt(1).top >= rows.getChildAt(0).bottom)
        assertTrue(rows.top >= screen()!!.binding.toolbar.bottom)
    }
}
