package com.talsaria.money.android.obvator.presentation

import android.app.Application
import android.provider.Settings
import app.config.BaseUrlProvider
import app.pref.AppSharePreferences
import com.talsaria.money.android.obvator.data.NearbyAgentRepository
import com.talsaria.money.customer.base.common.BaseApplication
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
import org.robolectric.annotation.Config
import stubs.gateway.GatewayServer
import stubs.gateway.SignedInCustomer

@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class ObvaTorMainViewModelTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    private lateinit var server: GatewayServer

    @Before
    fun setUp() {
        server = GatewayServer().start(0)
        val customer = SignedInCustomer(server, "0912345333")
        if (AppSharePreferences.instance == null) AppSharePreferences.instance = AppSharePreferences(app)
        AppSharePreferences.instance!!.putString("key_client_host", server.baseUrl())
        AppSharePreferences.instance!!.putString("key_client_id", "stub-client-id")
        AppSharePreferences.instance!!.putString("key_client_secret", "stub-client-secret")
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "device-0912345333")
        BaseUrlProvider.cachedBaseUrl = null
        AppDataHolder.instance.accessToken = customer.accessToken
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun nearestAgentsAreListedAndASearchWithNoMatchIsEmpty() {
        val model = ObvaTorMainViewModel(NearbyAgentRepository(app))
        model.agentsSource.observeForever { }

        runBlocking { model.fetchAgents(16.7745, 96.1588) }
        val agents = model.agents.value!!
        assertEquals("Sule Agent Shop", agents.first().name)
        assertEquals(false, model.loadingLiveData.value)

        model.searchText.value = "bogyoke"
        assertEquals(listOf("Bogyoke Market Agent"), model.agentsSource.value!!.map { it.name })

        model.searchText.value = "no such agent"
        assertTrue(model.agentsSource.value!!.isEmpty())
    }
}
