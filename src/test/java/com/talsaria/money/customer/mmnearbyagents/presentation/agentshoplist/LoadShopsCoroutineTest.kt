package com.talsaria.money.customer.mmnearbyagents.presentation.agentshoplist

import app.lorrerio.di.LorreRioAgentsFetchUseCase
import app.lorrerio.di.LorreRioAgentsSearchUseCase
import app.obvator.LorreRioAgentsShopRequest
import app.pref.AppSharePreferences
import app.remote.obvator.LorreRioAgentsApi
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.gateway.GatewayServer
import stubs.gateway.SignedInCustomer

@RunWith(RobolectricTestRunner::class)
class LoadShopsCoroutineTest {

    private val server = GatewayServer().start(0)

    @Before
    fun setUp() {
        if (AppSharePreferences.instance == null) AppSharePreferences.instance = AppSharePreferences(RuntimeEnvironment.getApplication())
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun agentShopsOfTheCityAreListed() = runBlocking {
        val api = SignedInCustomer(server, "0912345262").retrofit().create(LorreRioAgentsApi::class.java)
        val model = LorreRioAgentsShopListViewModel(LorreRioAgentsFetchUseCase(LorreRioAgentsSearchUseCase(api)))
        LoadShopsCoroutine(model, LorreRioAgentsShopRequest(city = "Yangon")).load()
        assertEquals(listOf("Sule Agent Shop", "Bogyoke Market Agent"), model.filteredList.value!!.map { it.name })
    }
}
