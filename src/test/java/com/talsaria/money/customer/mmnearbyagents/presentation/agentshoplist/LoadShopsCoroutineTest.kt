/*
 * Checks that LoadShopsCoroutine fills the shop list view model with the agents of one city. It
 * uses the agents API of a signed-in customer on the gateway rule's server.
 */
package com.talsaria.money.customer.mmnearbyagents.presentation.agentshoplist

import app.lorrerio.di.LorreRioAgentsFetchUseCase
import app.lorrerio.di.LorreRioAgentsSearchUseCase
import app.obvator.LorreRioAgentsShopRequest
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.gateway.GatewayRule
import stubs.navigation.agentsApi

@RunWith(RobolectricTestRunner::class)
class LoadShopsCoroutineTest {

    @get:Rule val gateway = GatewayRule()

    @Test
    fun agentShopsOfTheCityAreListed() = runBlocking {
        val api = agentsApi(gateway.server, "0912345262")
        val model = LorreRioAgentsShopListViewModel(LorreRioAgentsFetchUseCase(LorreRioAgentsSearchUseCase(api)))
        // load is called inside runBlocking, and the assert follows with no looper idling, so
        // filteredList must already be set when load returns.
        LoadShopsCoroutine(model, LorreRioAgentsShopRequest(city = "Yangon")).load()
        // Both Yangon shops must appear, in this order.
        assertEquals(listOf("Sule Agent Shop", "Bogyoke Market Agent"), model.filteredList.value!!.map { it.name })
    }
}
