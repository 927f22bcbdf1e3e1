package com.talsaria.money.customer.fundinvn.presentation.input

import android.app.Application
import android.os.Looper
import android.provider.Settings
import app.analytics.AnalyticsDispatcher
import app.config.BaseUrlProvider
import app.config.ConfigPreferences
import app.fundin.FundInVnUseCase
import app.fundin.TemplateUseCase
import app.napas.NapasApi
import app.network.retrofit.CustomerApi
import app.order.model.BankSearchRequest
import app.pref.AppSharePreferences
import com.talsaria.money.customer.base.data.ApiServiceProvider
import com.talsaria.money.customer.base.data.CustomerDataRepository
import com.talsaria.money.customer.base.data.CustomerProfileRepositoryImpl
import com.talsaria.money.customer.base.domain.usecases.GetPaymentSummaryUseCase
import com.talsaria.money.customer.base.domain.usecases.GetServiceDetailUseCase
import com.talsaria.money.customer.base.domain.usecases.GetTemplateFlowUseCase
import com.talsaria.money.customer.base.domain.usecases.KycAccessUseCaseImpl
import com.talsaria.money.customer.base.domain.usecases.PaymentCheckUseCaseImpl
import com.talsaria.money.customer.constant.model.AppDataHolder
import com.talsaria.money.customer.constant.model.FundInSelectedBankModel
import com.talsaria.money.customer.constant.model.ItemAmountModel
import com.talsaria.money.customer.constant.model.request.KeyValueRequest
import com.talsaria.money.customer.fundinvn.data.BankRepository
import com.talsaria.money.customer.fundinvn.presentation.FetchConfigurationsCoroutine
import com.talsaria.money.customer.fundinvn.presentation.FundInVNGraphViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.gateway.API_SERVICE_PORT
import stubs.gateway.GatewayServer
import stubs.gateway.SignedInCustomer

@RunWith(RobolectricTestRunner::class)
class FundInInputViewModelTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    private val server = GatewayServer().start(API_SERVICE_PORT)
    private lateinit var bank: BankRepository
    private lateinit var model: FundInInputViewModel
    private val results = mutableListOf<FundInInputResult>()

    @Before
    fun setUp() {
        val customer = SignedInCustomer(server, "0912345247")
        if (AppSharePreferences.instance == null) AppSharePreferences.instance = AppSharePreferences(app)
        AppSharePreferences.instance!!.putString("key_client_host", server.baseUrl())
        AppSharePreferences.instance!!.putString("key_client_id", "stub-client-id")
        AppSharePreferences.instance!!.putString("key_client_secret", "stub-client-secret")
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "device-fundin-input")
        BaseUrlProvider.cachedBaseUrl = null
        AppDataHolder.instance.accessToken = customer.accessToken
        bank = BankRepository(app, customer.retrofit().create(NapasApi::class.java))
        val graph = FundInVNGraphViewModel(
            GetTemplateFlowUseCase(ApiServiceProvider),
            KycAccessUseCaseImpl(CustomerProfileRepositoryImpl(app, customer.retrofit().create(CustomerApi::class.java))),
            FundInVnUseCase(bank), FundInVnUseCase(bank), PaymentCheckUseCaseImpl(CustomerDataRepository(app))
        )
        runBlocking { FetchConfigurationsCoroutine(graph, "napas")() }
        val payments = CustomerDataRepository(app)
        model = FundInInputViewModel(app, TemplateUseCase(ApiServiceProvider), GetPaymentSummaryUseCase(payments),
            GetServiceDetailUseCase(payments), FundInVnUseCase(bank))
        model.analyticsProvider = AnalyticsDispatcher(emptyList())
        CoroutineScope(Dispatchers.Unconfined).launch { model.errorFlowReadOnly.collect { results.add(it) } }
        runBlocking { model.loadInputInfo(ConfigPreferences.vnFundinNapasConfiguration?.serviceId) }
        await { model.isBusy }
    }

    @After
    fun tearDown() = server.stop()

    private fun await(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    private fun amountItem() = model.commonInputsLiveData.value!!.filterIsInstance<ItemAmountModel>().single()

    private fun validate(amount: String): Boolean {
        amountItem().itemInputDetail!!.valueInput = amount
        return model.validateAllInputs("blank", "wrong", "self", model.updateSelectedBankInList()!!)
    }

    @Test
    fun amountFromTheServiceTemplateOpensTheNapasPageOfTheChosenBank() = runBlocking {
        val inputs = model.commonInputsLiveData.value!!
        assertTrue(inputs.any { it is FundInSelectedBankModel })
        assertEquals(listOf("50000", "100000", "500000"), amountItem().recommendedAmountsList)
        model.selectedBank = bank.searchBanks(BankSearchRequest("vietcom"))!!.first()!!.data!!.bankList!!.single()
        assertFalse(validate("30,000"))
        model.submitPayment(listOf(KeyValueRequest("amount", "30000", 1, "ext_transaction_inputs")))
        await { results.isNotEmpty() }
        val page = (results.single() as FundInInputResult.FundInInputLoaded).payload!!
        assertTrue(page.napasPage!!.contains("order_id=" + page.orderId))
    }

    @Test
    fun amountBelowTheServiceMinimumIsRefused() {
        assertTrue(validate("5,000"))
        assertTrue(amountItem().itemInputDetail!!.showError == true)
    }

    @Test
    fun aServiceInAnotherCurrencyThanTheWalletGetsNoAmountField() = runBlocking {
        val detail = amountItem().itemInputDetail!!.copy()
        assertEquals(null, model.buildAmountInput(detail, 7102))
        assertEquals("fail", model.statusLiveData.value!!.getContentIfNotHandled()!!.code)
    }
}
