package com.talsaria.money.customer.mmnearbyagents.presentation.agentshoplist

import android.os.Looper
import app.lorrerio.di.LorreRioAgentsFetchUseCase
import app.lorrerio.di.LorreRioAgentsSearchUseCase
import app.obvator.LorreRioAgentsShopRequest
import app.pref.AppSharePreferences
import app.remote.obvator.LorreRioAgentsApi
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.gateway.GatewayServer
import stubs.gateway.SignedInCustomer

@RunWith(RobolectricTestRunner::class)
class LorreRioAgentsShopListViewModelTest {

    private val server = GatewayServer().start(0)
    private lateinit var model: LorreRioAgentsShopListViewModel

    @Before
    fun setUp() {
        if (AppSharePreferences.instance == null) AppSharePreferences.instance = AppSharePreferences(RuntimeEnvironment.getApplication())
        val api = SignedInCustomer(server, "0912345263").retrofit().create(LorreRioAgentsApi::class.java)
        model = LorreRioAgentsShopListViewModel(LorreRioAgentsFetchUseCase(LorreRioAgentsSearchUseCase(api)))
    }

    @After
    fun tearDown() = server.stop()

    private fun load(request: LorreRioAgentsShopRequest) {
        model.fetchAgentShopsList(request)
        val deadline = System.currentTimeMillis() + 10_000
        while (model.shopList.value == null && System.currentTimeMillis() < deadline) shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun townshipOfTheListNarrowsTheShops() {
        load(LorreRioAgentsShopRequest(township = "Pabedan"))
        assertEquals(listOf("Bogyoke Market Agent"), model.filteredList.value!!.map { it.name })
    }

    @Test
    fun agentTypeFilterKeepsOnlyMatchingShops() {
        load(LorreRioAgentsShopRequest(city = "Yangon"))
        assertEquals(2, model.filteredList.value!!.size)
        model.filterQuery("", arrayOf("", "", "Cash-out up to 3 lakh", ""))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        assertEquals(listOf("Bogyoke Market Agent"), model.filteredList.value!!.map { it.name })
    }
}
