/*
 * Loads the townships for province 1 into the township view model and expects three names. It then
 * runs searchTextCoroutine with lowercase kyauk and expects only Kyauktada, so the search matches
 * part of a name whatever its case.
 */
package com.talsaria.money.customer.mmnearbyagents.presentation.township

import android.os.Looper
import app.lorrerio.di.LorreRioAgentsSearchUseCase
import com.talsaria.money.customer.mmnearbyagents.presentation.searchTextCoroutine
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.gateway.GatewayRule
import stubs.gateway.idleMain
import stubs.navigation.agentsApi

@RunWith(RobolectricTestRunner::class)
class LorreRioAgentsTownshipViewModelTest {

    @get:Rule val gateway = GatewayRule()

    @Test
    fun townshipFilterNarrowsTheProvinceList() {
        val api = agentsApi(gateway.server, "0912345242")
        val model = LorreRioAgentsTownshipViewModel(LorreRioAgentsSearchUseCase(api))
        model.fetchTownships(1)
        // A null value keeps the wait going, so an empty list would also end it.
        idleMain { model.filteredTownships.value != null }
        assertEquals(listOf("Kamayut", "Kyauktada", "Pabedan"), model.filteredTownships.value!!.map { it.name })

        // searchTextCoroutine is a suspending extension, so it is launched in the model's scope.
        // The looper idle below is what lets it run.
        model.scope.launch { model.searchTextCoroutine("kyauk") }
        // 600 ms of clock time lets a delayed search fall due before the list is checked.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(600))
        assertEquals(listOf("Kyauktada"), model.filteredTownships.value!!.map { it.name })
    }
}
