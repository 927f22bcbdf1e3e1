/*
 * Builds ObvaTorMainViewModel over a NearbyAgentRepository wired to a local gateway on a free port
 * and fetches agents around one position. It then checks what agentsSource emits as searchText
 * changes: the full list when the text is blank, a single case-insensitive name match for
 * "bogyoke", and an empty list for text that matches no agent.
 */
package com.talsaria.money.android.obvator.presentation

import android.app.Application
import android.provider.Settings
import androidx.lifecycle.Observer
import app.config.BaseUrlProvider
import app.pref.AppSharePreferences
import com.talsaria.money.android.obvator.data.NearbyAgentRepository
import com.talsaria.money.customer.constant.model.AppDataHolder
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import prisalor.PrisaLorUIModel
import stubs.gateway.GatewayServer
import stubs.gateway.SignedInCustomer

@RunWith(RobolectricTestRunner::class)
class ObvaTorMainViewModelTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    private lateinit var server: GatewayServer
    private lateinit var model: ObvaTorMainViewModel
    private var shown: List<PrisaLorUIModel>? = null

    @Before
    fun setUp() {
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "device-obvator")
        // Port 0 lets the system pick a free port; baseUrl() then gives the address written to
        // key_client_host.
        server = GatewayServer().start(0)
        val customer = SignedInCustomer(server, "0912345350")
        if (AppSharePreferences.instance == null) AppSharePreferences.instance = AppSharePreferences(app)
        AppSharePreferences.instance!!.putString("key_client_host", server.baseUrl())
        AppSharePreferences.instance!!.putString("key_client_id", "stub-client-id")
        AppSharePreferences.instance!!.putString("key_client_secret", "stub-client-secret")
        // Clearing the cached base URL makes the next lookup use the host written just above.
        BaseUrlProvider.cachedBaseUrl = null
        AppDataHolder.instance.accessToken = customer.accessToken
        model = ObvaTorMainViewModel(NearbyAgentRepository(app))
        // observeForever needs no lifecycle owner, so shown takes every emission for the whole
        // test.
        model.agentsSource.observeForever(Observer { shown = it })
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun agentSearchFiltersTheNearbyList() {
        runBlocking { model.fetchAgents(16.7745, 96.1588) }
        // Each assertion reads shown right after searchText is set, without idling, so it relies
        // on the value reaching the observer at once.
        model.searchText.value = ""
        assertEquals("Sule Agent Shop", shown!!.first().name)
        assertTrue(shown!!.size > 1)

        model.searchText.value = "bogyoke"
        assertEquals(listOf("Bogyoke Market Agent"), shown!!.map { it.name })

        model.searchText.value = "no such agent"
        assertTrue(shown!!.isEmpty())
    }
}
