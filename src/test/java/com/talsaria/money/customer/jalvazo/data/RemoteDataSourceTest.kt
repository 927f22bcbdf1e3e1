/*
 * Runs a data-pack purchase through RemoteDataSource against the gateway stub. It fetches the
 * service menu of group 80, picks Provider A and its 5 GB / 30 days pack, then submits an order
 * for them and reads it back. The order's amount must be 6000, and the menu must list Provider A
 * before Provider B.
 */
package com.talsaria.money.customer.jalvazo.data

import android.app.Application
import app.request.model.CreateOrderRequest
import app.request.model.ServiceMenuRequest
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.gateway.GatewayRule

@RunWith(RobolectricTestRunner::class)
class RemoteDataSourceTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    @get:Rule val gateway = GatewayRule(mobile = "0912345190", device = "device-data-pack")

    @Test
    fun chosenProviderPackBecomesAnOrderAtItsPrice() = runBlocking {
        val source = RemoteDataSource(app)
        val menu = source.getServiceMenu(ServiceMenuRequest(80)).data!!
        val provider = menu.mmServiceResponse!!.first { it.serviceName == "Provider A" }
        // A pack belongs to a provider when its mmServiceId equals the provider's id.
        val pack = menu.mmServiceItemResponse!!.first { it.mmServiceId == provider.id && it.name == "5 GB / 30 days" }

        val orderId = source.submitOrder(CreateOrderRequest(serviceId = provider.id, serviceItemId = pack.id)).data!!.orderId!!

        // The order comes back as an untyped map, so amount is read as a Double and compared with
        // zero tolerance.
        val order = source.getOrder(orderId).data as Map<*, *>
        assertEquals(6000.0, order["amount"] as Double, 0.0)
        assertEquals(listOf("Provider A", "Provider B"), menu.mmServiceResponse!!.map { it.serviceName })
    }
}
