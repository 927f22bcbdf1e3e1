/*
 * Tests the shop list view model's two ways of narrowing agents: a request by township, and an
 * agent-type filter over a city's shops. setUp builds a fresh model for each test on one
 * customer's agents API. Each load goes through fetchAgentShopsList and idles the main looper
 * until shopList is set.
 */
package com.talsaria.money.customer.mmnearbyagents.presentation.agentshoplist

import android.os.Looper
import app.lorrerio.di.LorreRioAgentsFetchUseCase
import app.lorrerio.di.LorreRioAgentsSearchUseCase
import app.obvator.LorreRioAgentsShopRequest
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.gateway.GatewayRule
import stubs.gateway.idleMain
import stubs.navigation.agentsApi

@RunWith(RobolectricTestRunner::class)
class LorreRioAgentsShopListViewModelTest {

    @get:Rule val gateway = GatewayRule()
    private lateinit var model: LorreRioAgentsShopListViewModel

    @Before
    fun setUp() {
        val api = agentsApi(gateway.server, "0912345263")
        model = LorreRioAgentsShopListViewModel(LorreRioAgentsFetchUseCase(LorreRioAgentsSearchUseCase(api)))
    }

    private fun load(request: LorreRioAgentsShopRequest) {
        model.fetchAgentShopsList(request)
        // The wait ends when shopList is set, while the asserts read filteredList.
        idleMain { model.shopList.value != null }
    }

    @Test
    fun townshipOfTheListNarrowsTheShops() {
        load(LorreRioAgentsShopRequest(township = "Pabedan"))
        assertEquals(listOf("Bogyoke Market Agent"), model.filteredList.value!!.map { it.name })
    }

    @Test
    fun agentTypeFilterKeepsOnlyMatchingShops() {
        load(LorreRioAgentsShopRequest(city = "Yangon"))
        // Both Yangon shops must be listed before the filter is applied.
        assertEquals(2, model.filteredList.value!!.size)
        // Empty search text, with one agent type in the third of the four filter slots.
        model.filterQuery("", arrayOf("", "", "Cash-out up to 3 lakh", ""))
        // Moves the looper clock 600 ms ahead so work posted with a delay up to that has run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        // Only Bogyoke Market Agent matches the 3-lakh type; the other Yangon shop drops out.
        assertEquals(listOf("Bogyoke Market Agent"), model.filteredList.value!!.map { it.name })
    }
}
