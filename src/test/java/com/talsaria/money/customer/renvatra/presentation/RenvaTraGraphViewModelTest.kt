/*
 * Tests deep-link claim validation in RenvaTraGraphViewModel against a GatewayServer on
 * API_SERVICE_PORT. One customer creates and pays a real gift. A view model built from real use
 * cases over a second customer's repositories then validates that gift's code. A valid code's
 * result arrives on claimValidationFlow and is also kept in validationResponse. An unknown code
 * shows up as a failed status on statusLiveData. AppSharePreferences.instance is set before each
 * test, so code that reads that singleton finds one.
 */
package com.talsaria.money.customer.renvatra.presentation

import app.analytics.AnalyticsDispatcher
import app.data.claim.CreateGiftRequest
import app.network.retrofit.CustomerApi
import app.pref.AppSharePreferences
import app.renvatra.RenvaTraApi
import com.talsaria.money.customer.base.data.ApiServiceProvider
import com.talsaria.money.customer.base.data.CustomerProfileRepositoryImpl
import com.talsaria.money.customer.base.domain.usecases.GetCustomerProfileUseCase2
import com.talsaria.money.customer.base.domain.usecases.GetKycUpdateStatusUseCase
import com.talsaria.money.customer.base.domain.usecases.GetTemplateFlowUseCase
import com.talsaria.money.customer.renvatra.data.RenvaTraRepository
import com.talsaria.money.customer.renvatra.domain.usecase.GetRenvaTraConfigUseCase
import com.talsaria.money.customer.renvatra.domain.usecase.GetRenvaTraStatusUseCase
import com.talsaria.money.customer.renvatra.domain.usecase.GetRenvaTraUserUseCase
import java.math.BigDecimal
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.single
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.gateway.API_SERVICE_PORT
import stubs.gateway.GatewayServer
import stubs.gateway.SignedInCustomer

@RunWith(RobolectricTestRunner::class)
class RenvaTraGraphViewModelTest {

    private lateinit var server: GatewayServer

    @Before
    fun setUp() {
        // Uses the fixed API_SERVICE_PORT rather than port 0. GetTemplateFlowUseCase below is
        // given ApiServiceProvider, not a customer's Retrofit.
        server = GatewayServer().start(API_SERVICE_PORT)
        AppSharePreferences.instance = AppSharePreferences(RuntimeEnvironment.getApplication())
    }

    @After
    fun tearDown() = server.stop()

    /**
     * Profile use cases run over the customer's CustomerApi, and gift use cases run over the
     * customer's RenvaTraApi. Analytics gets a dispatcher with an empty list.
     */
    private fun graphViewModel(customer: SignedInCustomer): RenvaTraGraphViewModel {
        val app = RuntimeEnvironment.getApplication()
        val profiles = CustomerProfileRepositoryImpl(app, customer.retrofit().create(CustomerApi::class.java))
        val gifts = RenvaTraRepository(app, customer.retrofit().create(RenvaTraApi::class.java))
        return RenvaTraGraphViewModel(GetTemplateFlowUseCase(ApiServiceProvider), GetCustomerProfileUseCase2(profiles),
            GetKycUpdateStatusUseCase(profiles), GetRenvaTraUserUseCase(gifts), GetRenvaTraStatusUseCase(gifts),
            GetRenvaTraConfigUseCase(gifts), AnalyticsDispatcher(emptyList()))
    }

    @Test
    fun claimLinkValidatesTheGiftCodeAndAnUnknownCodeReportsItsFailure() = runBlocking {
        val sender = SignedInCustomer(server, "0912345060")
        // The sender creates and pays a gift for two, so its code can be claimed by someone else.
        val created = RenvaTraRepository(RuntimeEnvironment.getApplication(), sender.retrofit().create(RenvaTraApi::class.java))
            .createGift(CreateGiftRequest(2, "MMK", null, BigDecimal.ONE, "Happy day", BigDecimal("2000"), emptyList())).single()
        sender.payGift(created.data!!.transactionId)
        // A different customer validates the code, as the receiver of a claim link would.
        val viewModel = graphViewModel(SignedInCustomer(server, "0912345061"))

        viewModel.deeplinkValue = created.data!!.renvaTraCode
        // CoroutineStart.UNDISPATCHED runs the collector up to its first suspension right away, so
        // it is already waiting when validateGiftClaimFlow emits.
        val validation = async(start = CoroutineStart.UNDISPATCHED) { viewModel.claimValidationFlow.first() }
        viewModel.validateGiftClaimFlow()
        // The message given at creation comes back in the validation response.
        assertEquals("Happy day", validation.await().receiverMessage)
        assertEquals(validation.await(), viewModel.validationResponse)

        // The same view model is reused with a code the server does not know. The failure is read
        // from statusLiveData, not from the flow.
        viewModel.deeplinkValue = "NO-SUCH-CODE"
        viewModel.validateGiftClaimFlow()
        assertFalse(viewModel.statusLiveData.value!!.getContentIfNotHandled()!!.isSuccessful)
    }
}
