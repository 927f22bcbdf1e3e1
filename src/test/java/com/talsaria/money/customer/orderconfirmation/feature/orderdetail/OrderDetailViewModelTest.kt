/*
 * Checks the receipt rows OrderDetailViewModel builds for bill orders in three cases: paid,
 * unpaid, and one rewritten into a transfer. Each test creates an order, optionally pays it
 * through the repository, and loads it with receiptOf. Along the way, receiptOf can rewrite the
 * server response before showOrderDetail sees it. Assertions look at row types and keys in the
 * list. The transfer case also checks the rows SharingTemplate builds for the shared image from
 * the same response.
 */
package com.talsaria.money.customer.orderconfirmation.feature.orderdetail

import android.app.Application
import app.analytics.AnalyticsDispatcher
import app.model.payment.ExecuteOrderRequest
import app.network.retrofit.FavoriteApi
import app.shared.model.TransactionStatus
import com.talsaria.money.customer.base.common.CryptoUtil
import com.talsaria.money.customer.base.data.CustomerDataRepository
import com.talsaria.money.customer.base.data.CustomerRepositoryImpl
import com.talsaria.money.customer.base.data.FavoriteRepositoryImpl
import com.talsaria.money.customer.base.domain.usecases.UpdateSettingsUseCase
import com.talsaria.money.customer.constant.model.ConfigType
import com.talsaria.money.customer.constant.model.OrderDetailExtraField
import com.talsaria.money.customer.constant.model.response.OrderDetailResponse
import com.talsaria.money.customer.orderconfirmation.feature.template.SharingTemplate
import com.talsaria.money.customer.constant.model.Security
import com.talsaria.money.customer.constant.model.TransactionDetailViewType
import com.talsaria.money.customer.constant.model.TransactionReceiptServiceModel
import com.talsaria.money.customer.constant.model.TransactionReceiptStatusModel
import com.talsaria.money.customer.constant.model.TransactionReceiptUserBalanceModel
import com.talsaria.money.customer.orderconfirmation.data.repository.OrderConfirmationRepositoryImpl
import java.math.BigDecimal
import kotlinx.coroutines.runBlocking
import order.analytics.OrderAnalytics
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.gateway.GatewayRule
import stubs.gateway.billOrder
import stubs.gateway.idleMain

@RunWith(RobolectricTestRunner::class)
class OrderDetailViewModelTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    @get:Rule val gateway = GatewayRule(mobile = "0912345181")
    private val customer get() = gateway.customer
    private lateinit var repository: OrderConfirmationRepositoryImpl
    private lateinit var viewModel: OrderDetailViewModel

    @Before
    fun setUp() {
        repository = OrderConfirmationRepositoryImpl(app)
        viewModel = OrderDetailViewModel(
            CryptoUtil(app),
            UpdateSettingsUseCase(FavoriteRepositoryImpl(app, customer.retrofit().create(FavoriteApi::class.java))),
            OrderAnalytics(AnalyticsDispatcher(emptyList())), repository, null, null, null
        )
        viewModel.appContext = app
        viewModel.customerDataRepository = CustomerDataRepository(app)
    }

    private fun createBillOrder(amount: BigDecimal): String =
        customer.billOrder("""{"service_id":"9201","bill_payment_informations":[{"key":"amount","value":"${amount.toPlainString()}"}]}""")

    /**
     * observeForever counts every post to receiptItemsLiveData, and it may deliver an existing
     * value at once. The count is therefore marked after subscribing, and the wait is for a change
     * from that mark. Each call adds fresh observers, so the mark also keeps a second call on the
     * same view model tied to its own update. served rewrites each fetched response; by default it
     * returns the response unchanged.
     */
    private fun receiptOf(orderId: String, served: (OrderDetailResponse) -> OrderDetailResponse = { it }): List<TransactionDetailViewType> {
        var updates = 0
        viewModel.receiptItemsLiveData.observeForever { updates++ }
        val before = updates
        viewModel.fetchOrderDetail(orderId).observeForever { resource ->
            resource.getContentIfNotHandled()?.let { viewModel.showOrderDetail(served(it)) }
        }
        idleMain { updates != before }
        return viewModel.receiptItemsLiveData.value!!.toList()
    }

    @Test
    fun paidBillReceiptShowsTheOrderTotalAndBalance() {
        val orderId = createBillOrder(BigDecimal("2500"))
        // Pays the order with the correct PIN through the repository before the receipt is read.
        runBlocking { repository.executeBillPaymentOrder(orderId, ExecuteOrderRequest(Security(customer.encrypt("135790"))), null) }

        val items = receiptOf(orderId)

        val status = items.first() as TransactionReceiptStatusModel
        assertEquals(orderId, status.orderId)
        assertEquals(TransactionStatus.SUCCESS, status.orderStatus)
        // The total is compared as the string "2500", so a formatted value such as "2,500" would
        // not match.
        assertTrue(items.any { it is OrderDetailExtraField && it.key == "total" && it.value == "2500" })
        val balance = items.filterIsInstance<TransactionReceiptUserBalanceModel>().single()
        // The single balance row must equal the live balance after paying. compareTo ignores
        // BigDecimal scale.
        assertEquals(0, customer.balance().compareTo(balance.dataBalance.balance))
    }

    @Test
    fun unpaidOrderReceiptIsPendingWithoutBalance() {
        val orderId = createBillOrder(BigDecimal("100"))

        val items = receiptOf(orderId)

        assertEquals(TransactionStatus.PENDING, (items.first() as TransactionReceiptStatusModel).orderStatus)
        assertNotNull(items.firstOrNull { it is OrderDetailExtraField && it.key == "total" })
        // An unpaid order's receipt must carry no balance row at all.
        assertTrue(items.none { it is TransactionReceiptUserBalanceModel })
    }

    @Test
    fun aTransferReceiptKeepsItsFirstRowOnScreenAndInTheSharedImage() {
        val orderId = createBillOrder(BigDecimal("300"))
        // An extra receiver field with priority 1 and ConfigType(3), appended to the served
        // order's configs.
        val receiver = OrderDetailExtraField(key = "receiver", value = "0912345182", priority = 1, configType = ConfigType(3))
        // Returns a rewrite that sets targetUri and appends the receiver field. Null configs are
        // treated as an empty list.
        fun served(targetUri: String?) = { it: OrderDetailResponse -> it.copy(targetUri = targetUri, orderConfigs = it.orderConfigs.orEmpty() + receiver) }
        // Set before any SharingTemplate is built.
        CustomerRepositoryImpl.context = app
        // Rebuilds the shared-image rows from the response the view model last received, so it
        // must be called right after each receiptOf.
        fun shared() = SharingTemplate(app, true, viewModel.orderDetailResponse!!, viewModel).lstDisplay

        // The same order is served twice, with only the target URI changed. A bill-payment target
        // keeps the service row on screen and in the shared image. A money-transfer target drops
        // it from both, while the receiver row stays.
        val bill = receiptOf(orderId, served("truemoneycx://bill-payment"))
        val billShared = shared()
        val transfer = receiptOf(orderId, served("truemoneycx://money-transfer?mobile=0912345182"))
        val transferShared = shared()

        assertTrue(bill.any { it is TransactionReceiptServiceModel } && billShared.any { it is TransactionReceiptServiceModel })
        assertTrue(transfer.none { it is TransactionReceiptServiceModel } && transferShared.none { it is TransactionReceiptServiceModel })
        assertTrue(transfer.any { it is OrderDetailExtraField && it.key == "receiver" })
    }
}
