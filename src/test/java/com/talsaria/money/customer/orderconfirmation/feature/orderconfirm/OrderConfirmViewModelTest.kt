/*
 * Exercises OrderConfirmViewModel's execute and PIN paths against a GatewayRule stub. Orders are
 * created through billOrder or the gift repository, and the view model is pointed at them by
 * setting orderId, plus orderKey for gifts. Results are read from uiEventsFlow or orderEventsFlow.
 * Collectors run in a Main-dispatcher scope driven by Robolectric's main looper, so each test
 * idles the looper after launching collection, which makes the collector active before the view
 * model acts. Balances are compared before and after to show money moved or stayed put.
 */
package com.talsaria.money.customer.orderconfirmation.feature.orderconfirm

import android.app.Application
import android.os.Looper
import app.analytics.AnalyticsDispatcher
import app.model.payment.ExecuteOrderRequest
import app.shared.model.OrderType
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.google.gson.Gson
import com.talsaria.money.customer.base.common.CryptoUtil
import app.data.claim.CreateGiftRequest
import app.network.retrofit.RenvaTraApi as ConfirmGiftApi
import app.renvatra.RenvaTraApi
import com.talsaria.money.customer.base.domain.repositories.GiftConfirmRepositoryImpl
import com.talsaria.money.customer.base.data.CustomerRepositoryImpl
import com.talsaria.money.customer.renvatra.data.RenvaTraRepository
import kotlinx.coroutines.flow.single
import kotlinx.coroutines.runBlocking
import com.talsaria.money.customer.base.domain.usecases.ConfirmGiftUseCase
import com.talsaria.money.customer.constant.model.Security
import com.talsaria.money.customer.network.domain.ConfigRepository
import com.talsaria.money.customer.orderconfirmation.data.repository.OrderConfirmationRepositoryImpl
import event.OrderConfirmEvent
import java.math.BigDecimal
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import order.analytics.OrderAnalytics
import orderservice.CashierOrderService
import orderservice.IrOrderService
import orderservice.OrderService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope
import com.talsaria.money.customer.network.R
import com.talsaria.money.customer.orderconfirmation.feature.orderpin.OrderPinState
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.gateway.GatewayRule
import stubs.gateway.billOrder
import stubs.gateway.idleMain
import app.pref.AppSharePreferences

@RunWith(RobolectricTestRunner::class)
class OrderConfirmViewModelTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    @get:Rule val gateway = GatewayRule(mobile = "0912345171")
    private val customer get() = gateway.customer
    private lateinit var viewModel: OrderConfirmViewModel

    @Before
    fun setUp() {
        // The static context is set before the repository and the services that wrap it are built.
        CustomerRepositoryImpl.context = app
        val repository = OrderConfirmationRepositoryImpl(app)
        viewModel = OrderConfirmViewModel(
            CryptoUtil(app), OrderAnalytics(AnalyticsDispatcher(emptyList())), repository,
            OrderService(repository), IrOrderService(repository), CashierOrderService(repository),
            ConfigRepository(FirebaseRemoteConfig.getInstance(), FirebaseRemoteConfigSettings.Builder().build(), Gson()),
            ConfirmGiftUseCase(GiftConfirmRepositoryImpl(customer.retrofit().create(ConfirmGiftApi::class.java)))
        )
    }

    /**
     * toPlainString writes the amount without an exponent (1E+3 is sent as 1000). Returns the new
     * order's id.
     */
    private fun createBillOrder(amount: BigDecimal): String =
        customer.billOrder("""{"service_id":"9201","bill_payment_informations":[{"key":"amount","value":"${amount.toPlainString()}"}]}""")

    /**
     * Starts collecting, idles so the collector is subscribed, then executes with the PIN
     * encrypted by the customer helper. It waits for at least one event and cancels the scope.
     * single() then throws if more than one event arrived.
     */
    private fun executeWithPin(orderType: Int, pin: String): OrderConfirmEvent {
        val events = mutableListOf<OrderConfirmEvent>()
        val scope = CoroutineScope(Dispatchers.Main)
        viewModel.uiEventsFlow.onEach { events.add(it) }.launchIn(scope)
        shadowOf(Looper.getMainLooper()).idle()
        viewModel.executeOrder(orderType, ExecuteOrderRequest(Security(customer.encrypt(pin))))
        idleMain { events.isNotEmpty() }
        scope.cancel()
        return events.single()
    }

    @Test
    fun theRightPinPaysTheBillAndOpensItsReceipt() {
        val before = customer.balance()
        val orderId = createBillOrder(BigDecimal("1500"))
        viewModel.orderId.value = orderId

        // 135790 is the PIN these tests treat as correct.
        val event = executeWithPin(OrderType.ORDER_BILL_PAYMENT.value, "135790")

        assertEquals(orderId, (event as OrderConfirmEvent.OrderDetailLoaded).order!!.orderId)
        // compareTo ignores scale. For example, a starting balance of 50000 must end at exactly
        // 48500.
        assertEquals(0, before.subtract(BigDecimal("1500")).compareTo(customer.balance()))
    }

    @Test
    fun wrongPinsCountDownUntilTheMaxAttemptSheet() {
        // Loads the network module's remote-config defaults. The idle below lets that async task
        // finish before the country is set.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(R.xml.network_remote_configs_default)
        shadowOf(Looper.getMainLooper()).idle()
        AppSharePreferences.instance!!.putString("country_code", "MM")
        val orderId = createBillOrder(BigDecimal("100"))
        val states = mutableListOf<OrderPinState>()
        val scope = CoroutineScope(Dispatchers.Main)
        viewModel.orderEventsFlow.onEach { states.add(it) }.launchIn(scope)
        shadowOf(Looper.getMainLooper()).idle()

        // Submits the wrong PIN until a Cancelled or Idle state arrives. The cap of 10 collected
        // states stops a run that never ends from hanging the test.
        while (states.lastOrNull() !is OrderPinState.Cancelled && states.lastOrNull() !is OrderPinState.Idle && states.size < 10) {
            val seen = states.size
            // validatePin is suspend, so it is launched on viewModelScope. idleMain then waits
            // until at least one new state has been collected.
            viewModel.viewModelScope.launch { viewModel.validatePin("000000", orderId) }
            idleMain { states.size != seen }
        }
        scope.cancel()

        // The Failed messages must count down 4, 3, 2, 1, and the last state must be Cancelled.
        assertEquals(listOf("4", "3", "2", "1"), states.filterIsInstance<OrderPinState.Failed>().map { it.message })
        assertTrue(states.last() is OrderPinState.Cancelled)
    }

    @Test
    fun aGiftAuthorisedWithThePinOpensItsShareableReceipt() {
        // single() takes the creation flow's only emission and fails if it emits more than one.
        val gift = runBlocking {
            RenvaTraRepository(app, customer.retrofit().create(RenvaTraApi::class.java)).createGift(
                CreateGiftRequest(3, "MMK", null, BigDecimal.ONE, "Enjoy", BigDecimal("3000"), emptyList())).single()
        }.data!!
        // Points the view model at the gift: its payment order id becomes orderId and its
        // transaction id becomes orderKey.
        viewModel.orderId.value = gift.paymentOrderId
        viewModel.orderKey = gift.transactionId

        val event = executeWithPin(OrderType.ORDER_GIFT.value, "135790")

        // The shareable receipt text must contain the gift's code.
        assertTrue((event as OrderConfirmEvent.ShareGiftReceipt).order!!.contains(gift.renvaTraCode!!))
    }

    @Test
    fun billOverTheBalanceIsRefusedAndReportedAsFailure() {
        val before = customer.balance()
        // One more than the balance (for example, 50001 against 50000), so the bill cannot be
        // covered.
        viewModel.orderId.value = createBillOrder(before.add(BigDecimal.ONE))
        val events = mutableListOf<OrderConfirmEvent>()
        val scope = CoroutineScope(Dispatchers.Main)
        viewModel.uiEventsFlow.onEach { events.add(it) }.launchIn(scope)
        shadowOf(Looper.getMainLooper()).idle()

        viewModel.executeOrder(OrderType.ORDER_BILL_PAYMENT.value, ExecuteOrderRequest(Security(customer.encrypt("135790"))))
        idleMain { events.isNotEmpty() }
        scope.cancel()

        // The refusal arrives as a single StatusFailure with code insufficient_fund. The balance
        // check after it shows nothing was taken.
        assertEquals("insufficient_fund", (events.single() as OrderConfirmEvent.StatusFailure).status.code)
        assertEquals(0, before.compareTo(customer.balance()))
    }
}
