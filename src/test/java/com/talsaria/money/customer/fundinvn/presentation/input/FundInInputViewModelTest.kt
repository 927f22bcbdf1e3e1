/*
 * Tests the fund-in amount form's view model against a stub gateway on the API port. Setup first
 * runs the graph's configuration fetch for "napas" and then loads the input info for the service
 * id read from ConfigPreferences. It waits until the model is no longer busy, and collects every
 * error-flow result into results. validate writes a value into the single amount item and runs the
 * model's full validation. The tests cover the template's suggested amounts, the minimum-amount
 * check, opening a NAPAS page that names its order, and the case where buildAmountInput returns no
 * amount field.
 */
package com.talsaria.money.customer.fundinvn.presentation.input

import android.app.Application
import app.analytics.AnalyticsDispatcher
import app.config.ConfigPreferences
import app.fundin.FundInVnUseCase
import app.fundin.TemplateUseCase
import app.napas.NapasApi
import app.network.retrofit.CustomerApi
import app.order.model.BankSearchRequest
import com.talsaria.money.customer.base.data.ApiServiceProvider
import com.talsaria.money.customer.base.data.CustomerDataRepository
import com.talsaria.money.customer.base.data.CustomerProfileRepositoryImpl
import com.talsaria.money.customer.base.domain.usecases.GetPaymentSummaryUseCase
import com.talsaria.money.customer.base.domain.usecases.GetServiceDetailUseCase
import com.talsaria.money.customer.base.domain.usecases.GetTemplateFlowUseCase
import com.talsaria.money.customer.base.domain.usecases.KycAccessUseCaseImpl
import com.talsaria.money.customer.base.domain.usecases.PaymentCheckUseCaseImpl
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
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.gateway.API_SERVICE_PORT
import stubs.gateway.GatewayRule
import stubs.gateway.idleMain

@RunWith(RobolectricTestRunner::class)
class FundInInputViewModelTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    @get:Rule val gateway = GatewayRule(API_SERVICE_PORT, "0912345247", "device-fundin-input")
    private lateinit var bank: BankRepository
    private lateinit var model: FundInInputViewModel
    private val results = mutableListOf<FundInInputResult>()

    @Before
    fun setUp() {
        val customer = gateway.customer
        bank = BankRepository(app, customer.retrofit().create(NapasApi::class.java))
        val graph = FundInVNGraphViewModel(
            GetTemplateFlowUseCase(ApiServiceProvider),
            KycAccessUseCaseImpl(CustomerProfileRepositoryImpl(app, customer.retrofit().create(CustomerApi::class.java))),
            FundInVnUseCase(bank), FundInVnUseCase(bank), PaymentCheckUseCaseImpl(CustomerDataRepository(app))
        )
        // Runs before loadInputInfo below, whose service id comes from
        // ConfigPreferences.vnFundinNapasConfiguration; if that is null, null is passed through.
        runBlocking { FetchConfigurationsCoroutine(graph, "napas")() }
        val payments = CustomerDataRepository(app)
        model = FundInInputViewModel(app, TemplateUseCase(ApiServiceProvider), GetPaymentSummaryUseCase(payments),
            GetServiceDetailUseCase(payments), FundInVnUseCase(bank))
        model.analyticsProvider = AnalyticsDispatcher(emptyList())
        // Unconfined collection records each result synchronously as it is emitted, starting
        // before any test action.
        CoroutineScope(Dispatchers.Unconfined).launch { model.errorFlowReadOnly.collect { results.add(it) } }
        runBlocking { model.loadInputInfo(ConfigPreferences.vnFundinNapasConfiguration?.serviceId) }
        // Idles the main looper until isBusy turns false, so the inputs are loaded before any test
        // reads them.
        idleMain { model.isBusy }
    }

    /**
     * Fails unless the loaded inputs hold exactly one amount item.
     */
    private fun amountItem() = model.commonInputsLiveData.value!!.filterIsInstance<ItemAmountModel>().single()

    /**
     * Returns true when validation finds an error: "5,000" returns true and flags the field, while
     * "30,000" returns false. The three strings are passed as the messages for the blank, wrong
     * and self cases.
     */
    private fun validate(amount: String): Boolean {
        amountItem().itemInputDetail!!.valueInput = amount
        return model.validateAllInputs("blank", "wrong", "self", model.updateSelectedBankInList()!!)
    }

    @Test
    fun amountFromTheServiceTemplateOpensTheNapasPageOfTheChosenBank() = runBlocking {
        val inputs = model.commonInputsLiveData.value!!
        assertTrue(inputs.any { it is FundInSelectedBankModel })
        // These suggested amounts come from the service template the gateway serves.
        assertEquals(listOf("50000", "100000", "500000"), amountItem().recommendedAmountsList)
        model.selectedBank = bank.searchBanks(BankSearchRequest("vietcom"))!!.first()!!.data!!.bankList!!.single()
        assertFalse(validate("30,000"))
        // The amount is sent as the plain digits 30000, without the grouping comma the form shows.
        model.submitPayment(listOf(KeyValueRequest("amount", "30000", 1, "ext_transaction_inputs")))
        idleMain { results.isNotEmpty() }
        val page = (results.single() as FundInInputResult.FundInInputLoaded).payload!!
        // The NAPAS page URL must carry the created order's id as its order_id parameter.
        assertTrue(page.napasPage!!.contains("order_id=" + page.orderId))
    }

    @Test
    fun amountBelowTheServiceMinimumIsRefused() {
        assertTrue(validate("5,000"))
        assertTrue(amountItem().itemInputDetail!!.showError == true)
    }

    @Test
    fun aServiceInAnotherCurrencyThanTheWalletGetsNoAmountField() = runBlocking {
        // A copy is passed, so the loaded form's own amount item is not changed by the call.
        val detail = amountItem().itemInputDetail!!.copy()
        // With 7102 as the second argument, buildAmountInput returns null and posts a status whose
        // code is "fail".
        assertEquals(null, model.buildAmountInput(detail, 7102))
        assertEquals("fail", model.statusLiveData.value!!.getContentIfNotHandled()!!.code)
    }
}
