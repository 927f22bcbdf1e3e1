package com.talsaria.money.customer.transactionhistory.feature.transactionhistorylist

import android.os.Looper
import api.AllServicesHost
import app.history.ListState
import app.pref.AppSharePreferences
import com.talsaria.money.customer.transactionhistory.domain.repositories.TransactionHistoryRepositoryImpl
import com.google.gson.JsonParser
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import stubs.gateway.GatewayServer
import stubs.gateway.SignedInCustomer
import transactionhistory.TransactionDetailUseCase
import transactionhistory.TransactionListUseCase

@RunWith(RobolectricTestRunner::class)
class TransactionListViewModelTest {

    private lateinit var server: GatewayServer
    private lateinit var viewModel: TransactionListViewModel
    private val paid = mutableListOf<String>()

    private fun post(retrofit: Retrofit, path: String, json: String) = JsonParser.parseString(retrofit.callFactory().newCall(
        Request.Builder().url(server.baseUrl() + "ami-channel-gateway/channel-adapter/" + path)
            .post(json.toRequestBody("application/json".toMediaType())).build()).execute().body!!.string()).asJsonObject

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        if (AppSharePreferences.instance == null) AppSharePreferences.instance = AppSharePreferences(app)
        AppSharePreferences.instance!!.putString("customer_configuration", """{"mobile.customer.records.per.page":2}""")
        server = GatewayServer().start(0)
        val customer = SignedInCustomer(server, "0912345162")
        val retrofit = customer.retrofit()
        repeat(3) {
            val id = post(retrofit, "bill-managements/bills/orders", """{"service_id":"12","amount":"1000"}""")["data"].asJsonObject["order_id"].asString
            post(retrofit, "bill-managements/bills/orders/$id", """{"security":{"code":"${customer.encrypt("135790")}"}}""")
            paid.add(id)
        }
        val repository = TransactionHistoryRepositoryImpl(app, retrofit.create(AllServicesHost::class.java))
        viewModel = TransactionListViewModel(TransactionListUseCase(repository), TransactionDetailUseCase(repository))
    }

    @After
    fun tearDown() {
        AppSharePreferences.instance!!.putString("customer_configuration", "{}")
        server.stop()
    }

    private fun load(page: Int): ListState {
        viewModel.result.value = null
        viewModel.loadTransactions(page, false)
        val deadline = System.currentTimeMillis() + 10_000
        while (viewModel.result.value == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return viewModel.result.value!!.data!!
    }

    @Test
    fun historyPagesThroughThePaidOrdersNewestFirst() {
        val first = load(1) as ListState.Success
        val second = load(2) as ListState.Success

        assertEquals(2, first.data!!.page!!.totalPage)
        assertEquals(paid.reversed(), (first.data!!.orders!! + second.data!!.orders!!).map { it.orderId })
        assertEquals("Bill payment", first.data!!.orders!!.first().transactionInformation!!.transactionName)
    }

    @Test
    fun aDateRangeBeforeThePaymentsGivesAnEmptyFilteredList() {
        viewModel.startDate = "2020-01-01T00:00:00Z"
        viewModel.endDate = "2020-01-31T23:59:59Z"

        val state = load(1) as ListState.EmptyList

        assertTrue(state.isFilterList)
    }

    @Test
    fun aTypeFilterKeepsOnlyThatTypesOrders() {
        runBlocking { viewModel.loadTransactionTypes() }
        assertEquals(listOf("Bill payment", "Money transfer", "Add money"), viewModel.searchLabels.map { it.label })

        viewModel.searchLabels.first { it.label == "Money transfer" }.isSelect = true
        assertTrue(load(1) is ListState.EmptyList)

        viewModel.clearSelectedLabels()
        viewModel.searchLabels.first { it.label == "Bill payment" }.isSelect = true
        assertEquals(2, (load(1) as ListState.Success).data!!.orders!!.size)
    }
}
