package com.talsaria.money.customer.jalvazo.data

import android.app.Application
import android.provider.Settings
import app.config.BaseUrlProvider
import app.pref.AppSharePreferences
import app.request.model.CreateOrderRequest
import app.request.model.ServiceMenuRequest
import com.talsaria.money.customer.constant.model.AppDataHolder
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
class RemoteDataSourceTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    private lateinit var server: GatewayServer

    @Before
    fun setUp() {
        server = GatewayServer().start(0)
        val customer = SignedInCustomer(server, "0912345190")
        if (AppSharePreferences.instance == null) AppSharePreferences.instance = AppSharePreferences(app)
        AppSharePreferences.instance!!.putString("key_client_host", server.baseUrl())
        AppSharePreferences.instance!!.putString("key_client_id", "stub-client-id")
        AppSharePreferences.instance!!.putString("key_client_secret", "stub-client-secret")
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "device-data-pack")
        BaseUrlProvider.cachedBaseUrl = null
        AppDataHolder.instance.accessToken = customer.accessToken
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun chosenProviderPackBecomesAnOrderAtItsPrice() = runBlocking {
        val source = RemoteDataSource(app)
        val menu = source.queryStatus(ServiceMenuRequest(80)).data!!
        val provider = menu.mmServiceResponse!!.first { it.serviceName == "Provider A" }
        val pack = menu.mmServiceItemResponse!!.first { it.mmServiceId == provider.id && it.name == "5 GB / 30 days" }

        val orderId = source.submitOrder(CreateOrderRequest(serviceId = provider.id, serviceItemId = pack.id)).data!!.orderId!!

        val order = source.fetchInfo(orderId).data as Map<*, *>
        assertEquals(6000.0, order["amount"] as Double, 0.0)
        assertEquals(listOf("Provider A", "Provider B"), menu.mmServiceResponse!!.map { it.serviceName })
    }
}
