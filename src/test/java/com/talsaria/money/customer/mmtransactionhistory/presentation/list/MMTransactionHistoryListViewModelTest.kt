package com.talsaria.money.customer.mmtransactionhistory.presentation.list

import android.app.Application
import android.os.Looper
import app.analytics.AnalyticsDispatcher
import com.google.gson.JsonParser
import com.talsaria.money.customer.base.common.MixpanelTracker
import com.talsaria.money.customer.mmtransactionhistory.data.TransactionHistoryRepository
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.gateway.GatewayServer
import stubs.gateway.SignedInCustomer
import transactionhistory2.MmTransactionHistoryInteractor
import transactionhistory2.MmTransactionHistoryUseCase
import stubs.gateway.signInApp

@RunWith(RobolectricTestRunner::class)
class MMTransactionHistoryListViewModelTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    private lateinit var server: GatewayServer
    private lateinit var customer: SignedInCustomer
    private lateinit var viewModel: MMTransactionHistoryListViewModel

    private fun post(path: String, json: String) = JsonParser.parseString(customer.retrofit().callFactory().newCall(
        Request.Builder().url(server.baseUrl() + "ami-channel-gateway/channel-adapter/" + path)
            .post(json.toRequestBody("application/json".toMediaType())).build()).execute().body!!.string()).asJsonObject

    @Before
    fun setUp() {
        server = GatewayServer().start(0)
        customer = signInApp(app, server, "0912345181", "device-mm-history-list")
        repeat(12) {
            val id = post("bill-managements/bills/orders", """{"service_id":"12","amount":"100"}""")["data"].asJsonObject["order_id"].asString
            post("bill-managements/bills/orders/$id", """{"security":{"code":"${customer.encrypt("135790")}"}}""")
        }
        val repository = TransactionHistoryRepository(app)
        viewModel = MMTransactionHistoryListViewModel(MmTransactionHistoryInteractor(repository),
            MmTransactionHistoryUseCase(repository), MixpanelTracker(app), AnalyticsDispatcher(emptyList()))
    }

    @After
    fun tearDown() = server.stop()

    private fun loaded(page: Int) = run {
        val before = viewModel.pagedResponse.value
        viewModel.loadPage(page)
        val deadline = System.currentTimeMillis() + 10_000
        while (viewModel.pagedResponse.value === before && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        viewModel.pagedResponse.value!!
    }

    @Test
    fun pagesOfTenUntilTheLastPage() {
        val first = loaded(1)
        assertEquals(10, first.getOrders()!!.size)
        assertEquals(2, first.getPage()!!.getTotalPages())
        assertEquals(2, loaded(2).getOrders()!!.size)
    }
}
