/*
 * Checks the first bill payment detail step end to end against a local gateway. A paid bill must
 * lower the balance by exactly the amount, and an amount above the balance must be refused before
 * any order exists. setUp wires PaymentDetailStep1ViewModel to one provider and collects
 * balanceErrorFlow into results. fillBill loads the template and fills the meter and amount rows.
 * A successful submit carries the order id, which OrderConfirmViewModel executes with an encrypted
 * security value.
 */
package com.talsaria.money.customer.billpayment.presentation.paymentdetail

import android.app.Application
import app.analytics.AnalyticsDispatcher
import app.billpayment.BillPaymentRepositoryHolder
import app.domain.result.ApiResult
import app.model.payment.ExecuteOrderRequest
import app.shared.model.OrderType
import api.model.ConfirmGiftRequest
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.google.gson.Gson
import com.talsaria.money.customer.base.common.CryptoUtil
import com.talsaria.money.customer.base.data.ApiServiceProvider
import com.talsaria.money.customer.base.data.CustomerDataRepository
import com.talsaria.money.customer.base.domain.repositories.ServiceRepository
import com.talsaria.money.customer.base.domain.usecases.ConfirmGiftUseCase
import com.talsaria.money.customer.base.domain.usecases.GetDataBalanceUseCase
import com.talsaria.money.customer.base.domain.usecases.GetPaymentsUseCase
import com.talsaria.money.customer.base.domain.usecases.GetServiceDetailUseCase
import com.talsaria.money.customer.base.domain.usecases.TemplateUseCaseImpl
import com.talsaria.money.customer.billpayment.presentation.paymentdetail.viewmodels.PaymentDetailStep1ViewModel
import com.talsaria.money.customer.constant.model.ItemAmountModel
import com.talsaria.money.customer.constant.model.ItemInputDetail
import com.talsaria.money.customer.constant.model.Security
import com.talsaria.money.customer.constant.model.response.BaseSubCategoryResponse
import com.talsaria.money.customer.network.domain.ConfigRepository
import com.talsaria.money.customer.orderconfirmation.data.repository.OrderConfirmationRepositoryImpl
import com.talsaria.money.customer.orderconfirmation.feature.orderconfirm.OrderConfirmViewModel
import java.math.BigDecimal
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import order.analytics.OrderAnalytics
import orderservice.CashierOrderService
import orderservice.IrOrderService
import orderservice.OrderService
import org.junit.After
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
class PaymentDetailStep1ViewModelTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    private val customer get() = gateway.customer
    /**
     * Each test instance increments customers, so the first signs in as "0912345420" ("09123454" +
     * 20), the next as "0912345421". Each test therefore gets its own customer.
     */
    @get:Rule val gateway = GatewayRule(API_SERVICE_PORT, "09123454" + (20 + customers++))
    private lateinit var viewModel: PaymentDetailStep1ViewModel
    /**
     * Every value emitted by balanceErrorFlow, success or error, in arrival order.
     */
    private val results = mutableListOf<ApiResult>()
    /**
     * Collection runs on the main dispatcher, so emissions are delivered only when the main looper
     * runs.
     */
    private val scope = CoroutineScope(Dispatchers.Main)

    @Before
    fun setUp() {
        val repository = CustomerDataRepository(app)
        viewModel = PaymentDetailStep1ViewModel(
            app, BillPaymentRepositoryHolder(repository), TemplateUseCaseImpl(ApiServiceProvider),
            GetServiceDetailUseCase(repository), GetDataBalanceUseCase(repository), GetPaymentsUseCase(repository),
            AnalyticsDispatcher(emptyList())
        )
        viewModel.providerData = BaseSubCategoryResponse(id = 1101, serviceId = 9201, subtypeId = 11)
        // Collection starts in setUp, before any submit, so a result emitted during a test is
        // recorded.
        viewModel.balanceErrorFlow.onEach { results.add(it) }.launchIn(scope)
    }

    @After
    fun tearDown() {
        // Stops the collector; each test instance has its own scope.
        scope.cancel()
    }

    companion object {
        /**
         * JUnit creates a new instance per test, so only this companion field keeps counting
         * across tests.
         */
        private var customers = 0
    }

    private fun fillBill(meter: String, amount: String) {
        viewModel.loadTemplate()
        // Waits until a balance is selected and the amount row has its user balance, since the
        // rows filled below exist only after the template loads.
        idleMain { viewModel.selectedBalance != null && viewModel.items.any { it is ItemAmountModel && it.amountUser != null } }
        // As the input rows do: what is typed is both the shown and the entered value.
        (viewModel.items.first { it is ItemInputDetail && it.key == "ext_transaction_id" } as ItemInputDetail).apply {
            displayValue = meter
            valueInput = meter
        }
        (viewModel.items.first { it is ItemAmountModel } as ItemAmountModel).itemInputDetail!!.apply {
            displayValue = amount
            valueInput = amount
        }
    }

    @Test
    fun paidBillDebitsTheBalance() {
        val before = customer.balance()
        fillBill("123456789", "1500")
        viewModel.submitPayment()
        idleMain { results.isNotEmpty() }
        // On success, the message is the new order id; single also fails if more than one result
        // arrived.
        val orderId = (results.single() as ApiResult.Success).message!!

        val repository = OrderConfirmationRepositoryImpl(app)
        val confirm = OrderConfirmViewModel(
            CryptoUtil(app), OrderAnalytics(AnalyticsDispatcher(emptyList())), repository,
            OrderService(repository), IrOrderService(repository), CashierOrderService(repository),
            ConfigRepository(FirebaseRemoteConfig.getInstance(), FirebaseRemoteConfigSettings.Builder().build(), Gson()),
            ConfirmGiftUseCase(object : ServiceRepository {
                // Both gift calls throw if reached; a bill order is not expected to use them.
                override suspend fun sendRequest(payload: ConfirmGiftRequest, key: String) = error("no gift order here")
                override fun sendRequestFlow(request: ConfirmGiftRequest, key: String) = error("no gift order here")
            })
        )
        // The order id is put on the view model's state before executeOrder runs.
        confirm.orderId.value = orderId
        confirm.executeOrder(OrderType.ORDER_BILL_PAYMENT.value, ExecuteOrderRequest(Security(customer.encrypt("135790"))))
        // Waits for any change in balance. The check then requires the new balance to equal the
        // old one minus exactly 1500, and compareTo ignores BigDecimal scale.
        idleMain { customer.balance().compareTo(before) != 0 }

        assertEquals(0, before.subtract(BigDecimal("1500")).compareTo(customer.balance()))
    }

    @Test
    fun amountOverTheBalanceIsRefusedWithoutAnOrder() {
        // 60000 exceeds the customer's balance, so submit is expected to emit an error instead of
        // an order id.
        fillBill("123456789", "60000")
        viewModel.submitPayment()
        idleMain { results.isNotEmpty() }

        assertTrue(results.single() is ApiResult.Error)
        // isResponseObtained stays false, showing no order response was received.
        assertFalse(viewModel.isResponseObtained)
    }
}
