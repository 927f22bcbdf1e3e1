/*
 * Tests the payment-code view model through a repository built on the customer's Retrofit client
 * against the stub gateway. In each test, Sent is attached to the state flow before refreshQrCode
 * is called, and next() supplies the state that the assertions read. The success test then charges
 * the displayed code over plain HTTP, as a merchant would, and reads the balance back from the
 * server. The error test rebuilds the view model around a different client and token so that the
 * code request is refused.
 */
package com.talsaria.money.customer.bscanc.presentation.myqr

import android.app.Application
import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsDispatcher
import app.auth.AuthCoordinator
import app.auth.SessionCoordinator
import app.events.EventEmitterApi
import app.events.QrCodeService
import com.talsaria.money.customer.base.data.CustomerDataRepository
import com.talsaria.money.customer.bscanc.domain.repository.BsCancelRepositoryImpl
import com.talsaria.money.customer.constant.model.AppDataHolder
import java.math.BigDecimal
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.gateway.GatewayRule
import stubs.gateway.Sent

@RunWith(RobolectricTestRunner::class)
class MyQrViewModelTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    @get:Rule val gateway = GatewayRule(mobile = "0912345411")
    private val server get() = gateway.server
    private val customer get() = gateway.customer
    private lateinit var viewModel: MyQrViewModel

    @Before
    fun setUp() {
        // The same Retrofit instance supplies both the QR code service and the event emitter API
        // to the repository.
        val retrofit = customer.retrofit()
        val repository = BsCancelRepositoryImpl(app, retrofit.create(QrCodeService::class.java), retrofit.create(EventEmitterApi::class.java))
        viewModel = MyQrViewModel(AuthCoordinator(repository), SessionCoordinator(repository), SessionCoordinator(repository),
            AnalyticsDispatcher(emptyList()), CustomerDataRepository(app))
    }

    @Test
    fun myPaymentCodeIsShownAndAMerchantCanChargeIt() {
        val states = Sent(viewModel.viewModelScope, viewModel.state)
        viewModel.refreshQrCode(isRefreshQrCode = false, isRefreshQrCodeManually = false)
        val shown = states.next() as MyQrState.ShowQRCode
        // The countdown attached to the shown code must be positive and no longer than one minute.
        assertTrue(shown.millisInFuture in 1..60_000)
        // The first published balance entry must hold the customer's 50000 starting balance.
        assertEquals(0, BigDecimal("50000").compareTo(viewModel.balances.value!![0].balance))
        // The charge bypasses the view model and goes straight to the stub endpoint with its own
        // OkHttp client.
        val charge = Request.Builder().url(server.baseUrl() + "stub/merchant-charges")
            .post("""{"payment_code":"${shown.paymentCode}","amount":"2000"}""".toRequestBody("application/json".toMediaType())).build()
        assertTrue(OkHttpClient().newCall(charge).execute().isSuccessful)
        // 50000 minus the 2000 charge gives 48000, read from the server rather than from the view
        // model.
        assertEquals(0, BigDecimal("48000").compareTo(customer.balance()))
    }

    @Test
    fun aRefusedCodeRequestIsShownAsAnError() {
        // The stored access token is replaced with "expired", and the Retrofit instance below is
        // rebuilt with a bare OkHttpClient in place of the one customer.retrofit() configured.
        AppDataHolder.instance.accessToken = "expired"
        val retrofit = customer.retrofit().newBuilder().client(OkHttpClient()).build()
        val repository = BsCancelRepositoryImpl(app, retrofit.create(QrCodeService::class.java), retrofit.create(EventEmitterApi::class.java))
        viewModel = MyQrViewModel(AuthCoordinator(repository), SessionCoordinator(repository), SessionCoordinator(repository),
            AnalyticsDispatcher(emptyList()), CustomerDataRepository(app))
        val states = Sent(viewModel.viewModelScope, viewModel.state)
        // Both refresh flags are true here, whereas the success test passes both as false.
        viewModel.refreshQrCode(isRefreshQrCode = true, isRefreshQrCodeManually = true)
        assertTrue(states.next() is MyQrState.ShowErrorMessage)
    }
}
