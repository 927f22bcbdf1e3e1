package com.talsaria.money.customer.account.ui.merchants

import android.app.Application
import android.os.Looper
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import app.config.BaseUrlProvider
import app.pref.AppSharePreferences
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
import org.robolectric.Shadows.shadowOf
import stubs.gateway.API_SERVICE_PORT
import stubs.gateway.GatewayServer
import stubs.gateway.SignedInCustomer

/** My account -> Connected merchants: the screen lists the customer's merchants and a confirmed disconnect removes one. */
@RunWith(RobolectricTestRunner::class)
class ConnectedMerchantsFragmentTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    private lateinit var server: GatewayServer

    @Before
    fun setUp() {
        server = GatewayServer().start(API_SERVICE_PORT)
        if (AppSharePreferences.instance == null) AppSharePreferences.instance = AppSharePreferences(app)
        AppSharePreferences.instance!!.putString("key_client_host", server.baseUrl())
        AppSharePreferences.instance!!.putString("key_client_id", "stub-client-id")
        AppSharePreferences.instance!!.putString("key_client_secret", "stub-client-secret")
        BaseUrlProvider.cachedBaseUrl = null
    }

    @After
    fun tearDown() {
        AppDataHolder.instance.accessToken = null
        server.stop()
    }

    private fun idleUntil(done: () -> Boolean) {
        repeat(200) { if (!done()) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(25) } }
    }

    @Test
    fun theListShowsTheMerchantsAndAConfirmedDisconnectRemovesOne() {
        AppDataHolder.instance.accessToken = SignedInCustomer(server, "0911000971").accessToken
        val activity = Robolectric.buildActivity(CashBackHostActivity::class.java).setup().get()
        val navHost = NavHostFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, navHost).commitNow()
        val graph = navHost.navController.navInflater.inflate(R.xml.account_navigation_graph)
        graph.setStartDestination(R.id.fragment_connected_merchants)
        navHost.navController.graph = graph
        idleUntil { navHost.childFragmentManager.primaryNavigationFragment is ConnectedMerchantsFragment }
        val screen = navHost.childFragmentManager.primaryNavigationFragment as ConnectedMerchantsFragment
        idleUntil { screen.merchants.isNotEmpty() }
        assertEquals(listOf(11, 12, 13), screen.merchants.map { it.id })

        DisconnectMerchantFunction(screen)(1)
        screen.parentFragmentManager.setFragmentResult("positive_button_clicked", bundleOf())
        idleUntil { screen.merchants.size < 3 }

        assertEquals(listOf(11, 13), screen.merchants.map { it.id })
        assertEquals(2, screen.binding.rcvMerchant.adapter!!.itemCount)
    }
}
