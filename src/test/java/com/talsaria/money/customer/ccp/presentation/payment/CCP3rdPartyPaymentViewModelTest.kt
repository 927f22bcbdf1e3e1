/*
 * Checks how CCP3rdPartyPaymentViewModel reports the outcome of initPaymentSession. With a
 * signed-in API it emits session data on paymentData and ends with loading switched off. With a
 * Retrofit built without that customer it emits on failureEvents and posts an unsuccessful status.
 * Each test starts collecting the relevant flow before calling initPaymentSession, so the emission
 * is not missed.
 */
package com.talsaria.money.customer.ccp.presentation.payment

import android.app.Application
import com.talsaria.money.customer.ccp.domain.repositories.PaymentSessionRepositoryImpl
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.gateway.GatewayRule
import stubs.gateway.SignedInCustomer
import telnoto.PaymentSessionApi
import usecase.InitPaymentSessionUseCase

@RunWith(RobolectricTestRunner::class)
class CCP3rdPartyPaymentViewModelTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    @get:Rule val gateway = GatewayRule()
    private val server get() = gateway.server
    /**
     * Built before each test; only the success test uses its Retrofit.
     */
    private lateinit var customer: SignedInCustomer

    @Before
    fun setUp() {
        customer = SignedInCustomer(server, "0912345184")
    }

    /**
     * Each test builds its own view model over a different API, sharing only the use case and
     * repository wiring.
     */
    private fun viewModelWith(api: PaymentSessionApi) =
        CCP3rdPartyPaymentViewModel(InitPaymentSessionUseCase(PaymentSessionRepositoryImpl(app, api)))

    @Test
    fun signedInCustomerGetsAMerchantSession() = runBlocking {
        val viewModel = viewModelWith(customer.retrofit().create(PaymentSessionApi::class.java))
        // UNDISPATCHED makes the collector subscribe before initPaymentSession runs; a collector
        // started later could miss the emission.
        val session = async(start = CoroutineStart.UNDISPATCHED) { viewModel.paymentData.first() }

        viewModel.initPaymentSession()

        assertTrue(session.await()!!.sessionKey.isNotEmpty())
        // Loading must be explicitly false after success; null would fail this check.
        assertEquals(false, viewModel.loadingLiveData.value)
    }

    @Test
    fun sessionRefusedWithoutSignInIsReportedAsFailure() = runBlocking {
        // A plain Retrofit on the same server with only a Gson converter, built without the
        // signed-in customer's setup.
        val anonymous = retrofit2.Retrofit.Builder().baseUrl(server.baseUrl())
            .addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create()).build()
        val viewModel = viewModelWith(anonymous.create(PaymentSessionApi::class.java))
        val failure = async(start = CoroutineStart.UNDISPATCHED) { viewModel.failureEvents.first() }

        viewModel.initPaymentSession()

        // The failure event must be PaymentSingleton.Default.INSTANCE.
        assertEquals(PaymentSingleton.Default.INSTANCE, failure.await())
        assertTrue(viewModel.statusLiveData.value!!.getContentIfNotHandled()!!.isSuccessful.not())
    }
}
