/*
 * Sends a domestic remittance through the stub before each test, then checks the unclaimed
 * remittance repository and the detail view model against it. setUp keeps the order id from the
 * cash-in reply. The repository test finds the order through the customer's mobile in either
 * request field and in the detail. The view model test loads that order's detail and then an order
 * id the stub does not know.
 */
package com.talsaria.money.customer.mmunclaimedremittance.data

import android.app.Application
import com.google.gson.JsonParser
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import app.analytics.AnalyticsDispatcher
import com.talsaria.money.customer.base.common.MixpanelTracker
import com.talsaria.money.customer.mmunclaimedremittance.presentation.remittancedetail.MMDravaRenDetailViewModel
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.gateway.GatewayRule
import w9.UnclaimedDetailRequest
import w9.UnclaimedListRequest

@RunWith(RobolectricTestRunner::class)
class DravaRenRepositoryImplTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    @get:Rule val gateway = GatewayRule(mobile = "0912345230", device = "device-mm-unclaimed")
    private val server get() = gateway.server
    private val customer get() = gateway.customer
    private lateinit var orderId: String

    @Before
    fun setUp() {
        // Cash-in for service 12 worth 2500, to the receiver phone given in the order details.
        val body = """{"service_id":"12","order_details":[{"key":"amount","value":"2500"},""" +
            """{"key":"voucher_reference.receiver_phone_number","value":"0987654321"}]}"""
        val reply = customer.retrofit().callFactory().newCall(
            Request.Builder().url(server.baseUrl() + "ami-channel-gateway/channel-adapter/payments/domestic-remittances/cash-in")
                .post(body.toRequestBody("application/json".toMediaType())).build()).execute().body!!.string()
        // The order id sits under data.order_id, and parsing fails if it is missing.
        orderId = JsonParser.parseString(reply).asJsonObject["data"].asJsonObject["order_id"].asString
    }

    @Test
    fun sentRemittanceIsListedWithItsTotalAndDetail() = runBlocking {
        val repository = DravaRenRepositoryImpl(app)
        // With the customer's mobile in the first field, the list must hold only this order, with
        // a total of 2500.
        val sent = repository.getUnclaimedList(UnclaimedListRequest(customer.mobile, null)).data!!
        assertEquals(listOf(orderId), sent.unclaimedItemList!!.map { it.cashInOrderId })
        assertEquals(2500.0, sent.unclaimedTotalAmount!!.toDouble(), 0.0)
        // With the mobile in the second field instead, nothing is listed; orEmpty counts a null
        // list as empty.
        assertEquals(0, repository.getUnclaimedList(UnclaimedListRequest(null, customer.mobile)).data!!.unclaimedItemList.orEmpty().size)
        // The detail is looked up by the order id and must hold exactly that order.
        val detail = repository.getUnclaimedDetail(UnclaimedDetailRequest(orderId, "", "")).data!!
        assertEquals(orderId, detail.orders!!.single().orderId)
    }

    @Test
    fun detailScreenLoadsTheRemittanceOrdersAndAnUnknownOrderReportsItsFailure() = runBlocking {
        val viewModel = MMDravaRenDetailViewModel(DravaRenRepositoryImpl(app), MixpanelTracker(app), AnalyticsDispatcher(emptyList()))
        // The results are read right after the call returns, without idling.
        viewModel.loadUnclaimedDetail(UnclaimedDetailRequest(orderId, "", ""))
        assertEquals(orderId, viewModel.orderList.value!!.single().orderId)
        // Loading is off after a successful load.
        assertEquals(false, viewModel.loadingLiveData.value)

        viewModel.loadUnclaimedDetail(UnclaimedDetailRequest("no-such-order", "", ""))
        // An unknown order gives an unsuccessful status and a non-empty error message.
        assertFalse(viewModel.statusLiveData.value!!.getContentIfNotHandled()!!.isSuccessful)
        assertTrue(viewModel.errorMessage.isNotEmpty())
    }
}
