package com.talsaria.money.customer.account.ui.merchants

import android.app.Application
import androidx.core.os.bundleOf
import com.talsaria.money.customer.constant.model.AppDataHolder
import com.talsaria.money.customer.superapp.presentation.CashBackHostActivity
import com.truemoney.tmnphagentnegoapp.customer.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.gateway.API_SERVICE_PORT
import stubs.gateway.GatewayServer
import stubs.navigation.hostGraph
import stubs.navigation.screen
import stubs.gateway.signInApp
import stubs.gateway.idleMain

/** My account -> Connected merchants: the screen lists the customer's merchants and a confirmed disconnect removes one. */
@RunWith(RobolectricTestRunner::class)
class ConnectedMerchantsFragmentTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    private lateinit var server: GatewayServer

    @Before
    fun setUp() {
        server = GatewayServer().start(API_SERVICE_PORT)
    }

    @After
    fun tearDown() {
        AppDataHolder.instance.accessToken = null
        server.stop()
    }

    @Test
    fun theListShowsTheMerchantsAndAConfirmedDisconnectRemovesOne() {
        signInApp(app, server, "0911000971")
        val navHost = hostGraph(R.xml.account_navigation_graph, R.id.fragment_connected_merchants, activity = Robolectric.buildActivity(CashBackHostActivity::class.java).setup().get())
        idleMain { navHost.screen is ConnectedMerchantsFragment }
        val screen = navHost.screen as ConnectedMerchantsFragment
        idleMain { screen.merchants.isNotEmpty() }
        assertEquals(listOf(11, 12, 13), screen.merchants.map { it.id })

        DisconnectMerchantFunction(screen)(1)
        screen.parentFragmentManager.setFragmentResult("positive_button_clicked", bundleOf())
        idleMain { screen.merchants.size < 3 }

        assertEquals(listOf(11, 13), screen.merchants.map { it.id })
        assertEquals(2, screen.binding.rcvMerchant.adapter!!.itemCount)
    }
}
