/*
 * Tests the scanner view model against merchant codes registered on the stub server. scan launches
 * scannerRequest in the view model's scope. An accepted code arrives in verified, which is
 * gathered from reloadState. A refused code sets statusLiveData with an error code and leaves
 * verified empty, so each test waits on whichever outcome it expects. A payable code is then
 * turned into an order through observeRequest, whose responses are gathered from requestState.
 */
package com.talsaria.money.customer.bscanc.presentation.scanner

import android.app.Application
import androidx.lifecycle.viewModelScope
import api.model.TransactionInformation
import app.analytics.AnalyticsDispatcher
import com.talsaria.money.customer.base.data.ApiServiceProvider
import com.talsaria.money.customer.base.data.CustomerDataRepository
import com.talsaria.money.customer.base.domain.repositories.RequestRepositoryImpl
import com.talsaria.money.customer.base.domain.usecases.GetDataBalanceUseCase
import com.talsaria.money.customer.base.domain.usecases.GetRewardsUseCase
import com.talsaria.money.customer.base.domain.usecases.GetTemplateFlowUseCase
import com.talsaria.money.customer.base.domain.usecases.UserUseCase
import java.math.BigDecimal
import kotlinx.coroutines.launch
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
import stubs.gateway.API_SERVICE_PORT
import stubs.gateway.GatewayRule
import stubs.gateway.Sent
import stubs.gateway.idleMain
import stubs.gateway.merchantCode

@RunWith(RobolectricTestRunner::class)
class MyScannerViewModelTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    @get:Rule val gateway = GatewayRule(API_SERVICE_PORT, "0912345413")
    private val server get() = gateway.server
    private val customer get() = gateway.customer
    private lateinit var viewModel: MyScannerViewModel
    private lateinit var verified: MutableList<VerifyPaymentCodeResponse>
    private lateinit var orders: MutableList<CreateOrderPaymentCodeResponse>

    @Before
    fun setUp() {
        val requests = RequestRepositoryImpl(app)
        viewModel = MyScannerViewModel(GetDataBalanceUseCase(CustomerDataRepository(app)), GetTemplateFlowUseCase(ApiServiceProvider),
            GetRewardsUseCase(requests), UserUseCase(requests), AnalyticsDispatcher(emptyList()))
        // Both lists are attached in setup, before any scan, so every emission is captured.
        verified = Sent(viewModel.viewModelScope, viewModel.reloadState).items
        orders = Sent(viewModel.viewModelScope, viewModel.requestState).items
    }

    private fun scan(code: String) {
        viewModel.viewModelScope.launch { viewModel.scannerRequest(VerifyPaymentCodeRequest(code)) }
    }

    @Test
    fun aMerchantCodeWithItsAmountBecomesAnOrder() {
        // A code that carries its own amount is expected to verify as payable.
        server.merchantCode("MERCHANT-A", """"amount":"2500","service_id":9001,"product_name":"Tea shop"""")
        scan("MERCHANT-A")
        idleMain { verified.isNotEmpty() }
        val merchant = verified.single()
        assertEquals(true, merchant.isPayable)
        assertEquals(9001, merchant.serviceID)
        viewModel.viewModelScope.launch {
            // The service id is taken from the verification response rather than repeated as a
            // constant.
            viewModel.observeRequest(CreateOrderPaymentCodeRequest(qrCode = "MERCHANT-A", serviceID = merchant.serviceID,
                transactionInformation = listOf(TransactionInformation("product.product_name", "online payment: via QR"))))
        }
        idleMain { orders.isNotEmpty() }
        assertTrue(orders.single().orderId!!.isNotEmpty())
        // Creating the order alone leaves the 50000 balance untouched on the server.
        assertEquals(0, BigDecimal("50000").compareTo(customer.balance()))
    }

    @Test
    fun aMerchantCodeWithoutAmountAsksForTheAmount() {
        server.merchantCode("MERCHANT-B", """"service_id":9002,"product_name":"Market stall"""")
        scan("MERCHANT-B")
        idleMain { verified.isNotEmpty() }
        // Without an amount the code is not payable, but its product name still comes back for the
        // amount screen.
        assertFalse(verified.single().isPayable!!)
        assertEquals("Market stall", verified.single().productName)
    }

    @Test
    fun anUnknownCodeIsRefused() {
        scan("NOT-A-MERCHANT")
        idleMain { viewModel.statusLiveData.value != null }
        // An unregistered code is refused with invalid_qr_code and produces no verification
        // response.
        assertEquals("invalid_qr_code", viewModel.statusLiveData.value!!.data.code)
        assertTrue(verified.isEmpty())
    }

    @Test
    fun anExpiredMerchantCodeIsRefusedAndShown() {
        server.merchantCode("MERCHANT-C", """"amount":"1000","service_id":9001,"validity_seconds":60""")
        // Advancing the server clock 61 seconds moves past the 60-second validity, so the code has
        // expired by the time it is scanned.
        server.state().advanceClock(61)
        scan("MERCHANT-C")
        idleMain { viewModel.statusLiveData.value != null }
        assertEquals("payment_code_expired", viewModel.statusLiveData.value!!.data.code)
        // The loading flag must be cleared after the refusal, not left on.
        assertEquals(false, viewModel.loadingState.value)
        assertTrue(verified.isEmpty())
    }
}
