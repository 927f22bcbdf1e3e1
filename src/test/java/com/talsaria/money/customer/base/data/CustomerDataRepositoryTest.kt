package com.talsaria.money.customer.base.data

import android.app.Application
import android.provider.Settings
import app.config.BaseUrlProvider
import app.pref.AppSharePreferences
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
import stubs.gateway.GatewayServer
import stubs.gateway.SignedInCustomer

@RunWith(RobolectricTestRunner::class)
class CustomerDataRepositoryTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    private lateinit var server: GatewayServer
    private lateinit var customer: SignedInCustomer

    @Before
    fun setUp() {
        server = GatewayServer().start(0)
        customer = SignedInCustomer(server, "0912345210")
        if (AppSharePreferences.instance == null) AppSharePreferences.instance = AppSharePreferences(app)
        AppSharePreferences.instance!!.putString("key_client_host", server.baseUrl())
        AppSharePreferences.instance!!.putString("key_client_id", "stub-client-id")
        AppSharePreferences.instance!!.putString("key_client_secret", "stub-client-secret")
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "device-base-data")
        BaseUrlProvider.cachedBaseUrl = null
        AppDataHolder.instance.accessToken = customer.accessToken
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun balancesOfTheSignedInCustomer() {
        val reply = runBlocking { CustomerDataRepository(app).getBalances() }

        assertEquals("success", reply.status.code)
        assertEquals(0, customer.balance().compareTo(reply.data!!.first().balance))
    }

    @Test
    fun refusedTokenComesBackAsTheGatewayStatus() {
        AppDataHolder.instance.accessToken = "not-a-token"

        val reply = runBlocking { CustomerDataRepository(app).getBalances() }

        assertEquals("access_denied", reply.status.code)
        assertEquals("Access token is invalid", reply.status.message)
        assertTrue(reply.data == null)
    }
}
