/*
 * Drives CashoutDetailViewModel against a GatewayRule stub server. A cash-out code is created with
 * a raw OkHttp POST, the view model loads its receipt rows, and then cancelling is checked end to
 * end. setUp builds the view model with real repositories and sets appContext and
 * customerDataRepository by hand before any request. After cancelling, the test expects the
 * balance to be back where it began, a second cancel to be refused, and no code left in the
 * customer's list.
 */
package com.talsaria.money.customer.orderconfirmation.feature.cashoutdetail

import android.app.Application
import app.analytics.AnalyticsDispatcher
import app.network.retrofit.FavoriteApi
import com.google.gson.JsonParser
import com.talsaria.money.customer.base.common.CryptoUtil
import com.talsaria.money.customer.base.data.CustomerDataRepository
import com.talsaria.money.customer.base.data.FavoriteRepositoryImpl
import com.talsaria.money.customer.base.domain.usecases.UpdateSettingsUseCase
import com.talsaria.money.customer.constant.model.TransactionReceiptStatusModel
import com.talsaria.money.customer.constant.model.response.HeaderOrderDetailModel
import com.talsaria.money.customer.orderconfirmation.data.repository.OrderConfirmationRepositoryImpl
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import order.analytics.OrderAnalytics
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import receiptitem.EndMarkerModel
import receiptitem.SeparatorModel
import stubs.gateway.API_SERVICE_PORT
import stubs.gateway.GatewayRule
import stubs.gateway.idleMain

@RunWith(RobolectricTestRunner::class)
class CashoutDetailViewModelTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    @get:Rule val gateway = GatewayRule(API_SERVICE_PORT, "0912345182")
    /**
     * Read through getters, so each access goes to the rule's current server and customer instead
     * of a value captured when the test object is built.
     */
    private val server get() = gateway.server
    private val customer get() = gateway.customer
    private lateinit var viewModel: CashoutDetailViewModel

    @Before
    fun setUp() {
        viewModel = CashoutDetailViewModel(
            UpdateSettingsUseCase(FavoriteRepositoryImpl(app, customer.retrofit().create(FavoriteApi::class.java))),
            OrderConfirmationRepositoryImpl(app), OrderAnalytics(AnalyticsDispatcher(emptyList())), CryptoUtil(app)
        )
        viewModel.appContext = app
        viewModel.customerDataRepository = CustomerDataRepository(app)
    }

    /**
     * Posts through the call factory of the customer's Retrofit, so it uses the same OkHttp client
     * as the app calls. It then returns data.code from the JSON reply. A missing field throws and
     * fails the test.
     */
    private fun createCashoutCode(amount: String): String {
        val request = Request.Builder().url(server.baseUrl() + "ami-channel-gateway/channel-adapter/customers/payments/cashout-code")
            .post("""{"cash_out_informations":[{"key":"amount","value":"$amount"}]}""".toRequestBody("application/json".toMediaType())).build()
        val reply = customer.retrofit().callFactory().newCall(request).execute().body!!.string()
        return JsonParser.parseString(reply).asJsonObject["data"].asJsonObject["code"].asString
    }

    @Test
    fun myCashoutCodeIsShownAndCancellingRefundsIt() {
        val before = customer.balance()
        val code = createCashoutCode("1000")

        // Called with nulls and an empty HeaderOrderDetailModel. The assertions below still expect
        // the code created above to be loaded.
        viewModel.requestOrderData(null, HeaderOrderDetailModel(), null)
        // Runs the main looper until the receipt rows have been posted.
        idleMain { viewModel.receiptItemsLiveData.value != null }

        val items = viewModel.receiptItemsLiveData.value!!
        // The receipt must open with a status row and a separator, and close with an end marker.
        assertTrue(items.first() is TransactionReceiptStatusModel)
        assertTrue(items[1] is SeparatorModel)
        assertTrue(items.last() is EndMarkerModel)
        assertEquals(code, viewModel.cashoutCodeDetail?.code)

        // cancelCashout is a suspend function, run to completion before the checks.
        runBlocking { viewModel.cancelCashout() }
        // getContentIfNotHandled yields the content only on its first read, so this check also
        // consumes the event.
        assertEquals(true, viewModel.cancelState.value?.getContentIfNotHandled())
        // compareTo is used rather than equals, so BigDecimal values such as 50000 and 50000.00
        // still count as equal.
        assertEquals(0, before.compareTo(customer.balance()))
        // Cancelling the same code again, through a fresh repository, must return the status code
        // cashout_code_not_active.
        assertEquals("cashout_code_not_active", runBlocking { OrderConfirmationRepositoryImpl(app).cancelCashoutCode(code) }.status.code)
        // The customer's list of cash-out codes must be empty after the cancel.
        assertTrue(runBlocking { com.talsaria.money.customer.base.data.CustomerDataRepository2.getCashoutCodeDetails() }.data!!.isEmpty())
    }
}
