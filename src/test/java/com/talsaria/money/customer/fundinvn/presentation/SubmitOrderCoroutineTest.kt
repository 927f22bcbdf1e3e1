/*
 * Runs the order submission step of the NAPAS top-up flow against a stub gateway on the API port.
 * Setup builds the graph view model over a bank repository for the rule's signed-in customer. It
 * turns analytics off with an empty dispatcher list and records every error-flow emission into
 * emitted. payAtNapas creates a 30000 order, stores it as the selected bank info and returns the
 * NAPAS result link. A valid checksum must emit exactly one order confirmation for that order. A
 * checksum changed in one character must post invalid_checksum and emit nothing.
 */
package com.talsaria.money.customer.fundinvn.presentation

import android.app.Application
import android.net.Uri
import app.analytics.AnalyticsDispatcher
import app.fundin.FundInVnUseCase
import app.napas.NapasApi
import app.network.retrofit.CustomerApi
import app.order.OrderResponse
import app.order.model.BankInformation
import app.order.model.BankSearchRequest
import app.order.model.ExecuteOrderRequest
import app.order.model.OrderCreationRequest
import com.talsaria.money.customer.base.data.ApiServiceProvider
import com.talsaria.money.customer.base.data.CustomerProfileRepositoryImpl
import com.talsaria.money.customer.base.domain.usecases.GetTemplateFlowUseCase
import com.talsaria.money.customer.base.domain.usecases.KycAccessUseCaseImpl
import com.talsaria.money.customer.base.domain.usecases.PaymentCheckUseCaseImpl
import com.talsaria.money.customer.base.data.CustomerDataRepository
import com.talsaria.money.customer.constant.model.OrderConfirmInfoModel
import com.talsaria.money.customer.constant.model.request.KeyValueRequest
import com.talsaria.money.customer.fundinvn.data.BankRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.gateway.API_SERVICE_PORT
import stubs.gateway.GatewayRule

@RunWith(RobolectricTestRunner::class)
class SubmitOrderCoroutineTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    @get:Rule val gateway = GatewayRule(API_SERVICE_PORT, "0912345246", "device-fundin-vn")
    /**
     * Read through the rule on each access, because the rule sets up the customer only when it
     * runs.
     */
    private val customer get() = gateway.customer
    private lateinit var bank: BankRepository
    private lateinit var model: FundInVNGraphViewModel
    private val emitted = mutableListOf<Any?>()

    @Before
    fun setUp() {
        bank = BankRepository(app, customer.retrofit().create(NapasApi::class.java))
        model = FundInVNGraphViewModel(
            GetTemplateFlowUseCase(ApiServiceProvider),
            KycAccessUseCaseImpl(CustomerProfileRepositoryImpl(app, customer.retrofit().create(CustomerApi::class.java))),
            FundInVnUseCase(bank),
            FundInVnUseCase(bank),
            PaymentCheckUseCaseImpl(CustomerDataRepository(app))
        )
        model.analyticsProvider = AnalyticsDispatcher(emptyList())
        // Dispatchers.Unconfined runs the collector at once in the caller's thread. Each emission
        // is added to emitted before the emitting call returns, so the tests can assert without
        // waiting.
        CoroutineScope(Dispatchers.Unconfined).launch { model.errorFlowShared.collect { emitted.add(it) } }
    }

    /** Opens a NAPAS page for the order and returns the result deep link the page hands back to the app. */
    private fun payAtNapas(): Uri = runBlocking {
        val code = bank.searchBanks(BankSearchRequest("vietcom"))!!.first()!!.data!!.bankList!!.single().bankCode
        val page = bank.fetchBankDetails(
            OrderCreationRequest(listOf(KeyValueRequest("amount", "30000")), BankInformation(code, false))
        )!!.first()!!.data as OrderResponse
        // Stored so the confirmation test can match the emitted order id against the order this
        // page was created for.
        model.selectedBankInfo = page
        val html = OkHttpClient().newCall(Request.Builder().url(page.napasPage!!).build()).execute().body!!.string()
        Uri.parse(Regex("href=\"([^\"]+)\"").find(html)!!.groupValues[1])
    }

    @Test
    fun napasResultOpensTheFundInOrderConfirmation() = runBlocking {
        val link = payAtNapas()
        SubmitOrderCoroutine(model, ExecuteOrderRequest(null, link.getQueryParameter("data"), link.getQueryParameter("checksum")))()
        // single() also proves that nothing else, such as an error, was emitted first.
        val confirmed = emitted.single() as OrderConfirmInfoModel
        assertEquals(model.selectedBankInfo!!.orderId, confirmed.orderId)
    }

    @Test
    fun wrongChecksumIsRefusedWithoutAnOrder() = runBlocking {
        val link = payAtNapas()
        val checksum = link.getQueryParameter("checksum")!!
        // Changes one character and keeps the length, as in the repository test; "7c1e" becomes
        // "0c1e", and "0c1e" becomes "1c1e".
        val wrong = (if (checksum[0] == '0') "1" else "0") + checksum.drop(1)
        SubmitOrderCoroutine(model, ExecuteOrderRequest(null, link.getQueryParameter("data"), wrong))()
        assertEquals("invalid_checksum", model.statusLiveData.value!!.getContentIfNotHandled()!!.code)
        assertTrue(emitted.isEmpty())
    }
}
