/*
 * Drives RequestRepositoryImpl through the payment-code flow against the stub gateway. A code is
 * first verified with fetchDataWithParams, and the service id from that reply is then used to
 * create an order with fetchData. The repository returns an untyped Flow, so each call is cast to
 * the expected response type and only its first emission is read. The failure cases cover a code
 * the server does not know and a null request.
 */
package com.talsaria.money.customer.base.domain.repositories

import android.app.Application
import com.talsaria.money.customer.constant.model.response.BaseResponseModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import payment2.CreateOrderPaymentCodeRequest
import payment2.VerifyPaymentCodeRequest
import response.CreateOrderPaymentCodeResponse
import response.VerifyPaymentCodeResponse
import stubs.gateway.GatewayRule
import stubs.gateway.merchantCode

@RunWith(RobolectricTestRunner::class)
class RequestRepositoryImplTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    @get:Rule val gateway = GatewayRule(mobile = "0912345261", device = "device-0912345261")
    private val server get() = gateway.server
    private val customer get() = gateway.customer

    @Before
    fun setUp() {
        // Registers PAY-261 on the server with amount 25, service_id 7 and a validity of 300
        // seconds; the verify step reads that service_id back.
        server.merchantCode("PAY-261", """"amount":"25","service_id":7,"validity_seconds":300""")
    }

    @Suppress("UNCHECKED_CAST")
    @Test
    fun paymentCodeIsVerifiedThenOrderedForThePin() = runBlocking {
        val repository = RequestRepositoryImpl(app)
        val before = customer.balance()
        val verified = (repository.fetchDataWithParams(VerifyPaymentCodeRequest("PAY-261", "session"))
            as Flow<BaseResponseModel<VerifyPaymentCodeResponse>>).first()
        assertTrue(verified.status.isSuccessful)
        // The order carries the serviceID from the verify reply, so verification has to succeed
        // first.
        val order = (repository.fetchData(CreateOrderPaymentCodeRequest("PAY-261", "session", verified.data!!.serviceID))
            as Flow<BaseResponseModel<CreateOrderPaymentCodeResponse>>).first()
        assertTrue(order.status.isSuccessful)
        assertFalse(order.data!!.orderId.isNullOrEmpty())
        // Creating the order leaves the balance unchanged, so no money moves at this step.
        assertEquals(0, before.compareTo(customer.balance()))
    }

    @Suppress("UNCHECKED_CAST")
    @Test
    fun unknownPaymentCodeIsRefused() = runBlocking {
        val verified = (RequestRepositoryImpl(app).fetchDataWithParams(VerifyPaymentCodeRequest("NOPE", "session"))
            as Flow<BaseResponseModel<VerifyPaymentCodeResponse>>).first()
        assertFalse(verified.status.isSuccessful)
    }

    @Suppress("UNCHECKED_CAST")
    @Test
    fun missingOrderRequestComesBackAsAFailedResponse() = runBlocking {
        // A null request still yields a failed response in the flow rather than an exception.
        val order = (RequestRepositoryImpl(app).fetchData(null)
            as Flow<BaseResponseModel<CreateOrderPaymentCodeResponse>>).first()
        assertFalse(order.status.isSuccessful)
    }
}
