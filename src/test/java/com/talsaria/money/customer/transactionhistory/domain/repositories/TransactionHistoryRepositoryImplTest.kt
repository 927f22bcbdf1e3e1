package com.talsaria.money.customer.transactionhistory.domain.repositories

import api.AllServicesHost
import com.google.gson.JsonParser
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import request.TransactionListRequest
import retrofit2.Retrofit
import stubs.gateway.GatewayServer
import stubs.gateway.SignedInCustomer

@RunWith(RobolectricTestRunner::class)
class TransactionHistoryRepositoryImplTest {

    private lateinit var server: GatewayServer
    private lateinit var repository: TransactionHistoryRepositoryImpl
    private val paid = mutableListOf<String>()

    private fun post(retrofit: Retrofit, path: String, json: String) = JsonParser.parseString(retrofit.callFactory().newCall(
        Request.Builder().url(server.baseUrl() + "ami-channel-gateway/channel-adapter/" + path)
            .post(json.toRequestBody("application/json".toMediaType())).build()).execute().body!!.string()).asJsonObject

    @Before
    fun setUp() {
        server = GatewayServer().start(0)
        val customer = SignedInCustomer(server, "0912345160")
        val retrofit = customer.retrofit()
        repeat(3) {
            val id = post(retrofit, "bill-managements/bills/orders", """{"service_id":"12","amount":"1000"}""")["data"].asJsonObject["order_id"].asString
            post(retrofit, "bill-managements/bills/orders/$id", """{"security":{"code":"${customer.encrypt("135790")}"}}""")
            paid.add(id)
        }
        repository = TransactionHistoryRepositoryImpl(RuntimeEnvironment.getApplication(), retrofit.create(AllServicesHost::class.java))
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun historyPagesStopAtTheLastPage() = runBlocking {
        val first = repository.getTransactionHistory(TransactionListRequest(pageIndex = 1, pageSize = 2)).first().data!!
        val last = repository.getTransactionHistory(TransactionListRequest(pageIndex = 2, pageSize = 2)).first().data!!
        assertTrue(first.page!!.isHasNext)
        assertFalse(last.page!!.isHasNext)
        assertEquals(paid.reversed(), (first.orders!! + last.orders!!).map { it.orderId })
    }
}
