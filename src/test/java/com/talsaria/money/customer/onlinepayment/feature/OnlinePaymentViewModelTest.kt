/*
 * Drives OnlinePaymentViewModel the way the deep-link screen does: verify a payment code, then
 * create the order with the verified service. Verification results and created orders are gathered
 * into two lists from the view model's events and navigation streams. Failures show up in
 * statusLiveData instead. The test registers a short-lived code, moves the gateway clock past its
 * validity and expects a refusal.
 */
package com.talsaria.money.customer.onlinepayment.feature

import android.app.Application
import androidx.lifecycle.viewModelScope
import api.model.TransactionInformation
import com.talsaria.money.customer.base.domain.repositories.RequestRepositoryImpl
import com.talsaria.money.customer.base.domain.usecases.GetRewardsUseCase
import com.talsaria.money.customer.base.domain.usecases.UserUseCase
import java.math.BigDecimal
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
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
import stubs.gateway.Sent
import stubs.gateway.idleMain
import stubs.gateway.merchantCode

@RunWith(RobolectricTestRunner::class)
class OnlinePaymentViewModelTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    @get:Rule val gateway = GatewayRule(mobile = "0912345418")
    private val server get() = gateway.server
    private val customer get() = gateway.customer
    private lateinit var viewModel: OnlinePaymentViewModel
    /**
     * Filled from viewModel.events; created in setUp, before pay triggers anything.
     */
    private lateinit var verified: MutableList<VerifyPaymentCodeResponse>
    /**
     * Filled from viewModel.navigation; stays empty unless an order is created.
     */
    private lateinit var orders: MutableList<CreateOrderPaymentCodeResponse>

    @Before
    fun setUp() {
        val requests = RequestRepositoryImpl(app)
        viewModel = OnlinePaymentViewModel(UserUseCase(requests), GetRewardsUseCase(requests))
        verified = Sent(viewModel.viewModelScope, viewModel.events).items
        orders = Sent(viewModel.viewModelScope, viewModel.navigation).items
    }

    /** What the deep-link screen does with its payment code: verify it, then create the order with the verified service. */
    private fun pay(paymentCode: String) {
        // The payment code also serves as the view model's orderId.
        viewModel.orderId = paymentCode
        viewModel.viewModelScope.launch { PaymentStatusCollector(viewModel, VerifyPaymentCodeRequest(paymentCode, null)).collect() }
        // Stops on either a verification result or an error status, whichever comes first.
        idleMain { verified.isNotEmpty() || viewModel.statusLiveData.value != null }
        // Without a verification result, the order step is skipped, so orders stays empty.
        verified.firstOrNull()?.let { result ->
            val request = CreateOrderPaymentCodeRequest(paymentCode, null, result.serviceID,
                arrayListOf(TransactionInformation("product.product_name", "online payment: via app redirect")))
            viewModel.viewModelScope.launch { PaymentRequestCollector(viewModel, request).collect() }
            idleMain { orders.isNotEmpty() || viewModel.statusLiveData.value != null }
        }
    }

    @Test
    fun anExpiredPaymentCodeIsRefusedAndShown() {
        // Gives the code a 30-second validity; advancing the clock 31 seconds puts it one second
        // past that.
        server.merchantCode("SHOP-ORDER-2", """"amount":"4200","service_id":9100,"validity_seconds":30""")
        server.state().advanceClock(31)
        pay("SHOP-ORDER-2")
        assertEquals("payment_code_expired", viewModel.statusLiveData.value!!.data.code)
        assertTrue(orders.isEmpty())
        // The balance is still 50000, because the refused code took nothing.
        assertEquals(0, BigDecimal("50000").compareTo(customer.balance()))
    }
}
