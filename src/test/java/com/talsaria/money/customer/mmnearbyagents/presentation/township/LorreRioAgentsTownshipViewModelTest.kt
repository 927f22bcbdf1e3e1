package com.talsaria.money.customer.mmnearbyagents.presentation.township

import android.os.Looper
import app.pref.AppSharePreferences
import app.lorrerio.di.LorreRioAgentsSearchUseCase
import app.remote.obvator.LorreRioAgentsApi
import com.talsaria.money.customer.mmnearbyagents.presentation.searchTextCoroutine
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.gateway.GatewayServer
import stubs.gateway.SignedInCustomer

@RunWith(RobolectricTestRunner::class)
class LorreRioAgentsTownshipViewModelTest {

    private val server = GatewayServer().start(0)

    @Before
    fun setUp() {
        if (AppSharePreferences.instance == null) AppSharePreferences.instance = AppSharePreferences(RuntimeEnvironment.getApplication())
    }

    @After
    fun tearDown() = server.stop()

    private fun idleUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < deadline) shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun townshipFilterNarrowsTheProvinceList() {
        val api = SignedInCustomer(server, "0912345242").retrofit().create(LorreRioAgentsApi::class.java)
        val model = LorreRioAgentsTownshipViewModel(LorreRioAgentsSearchUseCase(api))
        model.fetchTownships(1)
        idleUntil { model.filteredTownships.value != null }
        assertEquals(listOf("Kamayut", "Kyauktada", "Pabedan"), model.filteredTownships.value!!.map { it.name })

        model.scope.launch { model.searchTextCoroutine("kyauk") }
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(600))
        assertEquals(listOf("Kyauktada"), model.filteredTownships.value!!.map { it.name })
    }
}
