package com.talsaria.money.customer.transactionhistory.domain.repositories

import api.AllServicesHost
import kotlinx.coroutines.flow.first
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
import request.TransactionListRequest
import stubs.gateway.GatewayRule
import stubs.gateway.SignedInCustomer
import stubs.gateway.paidBills

@RunWith(RobolectricTestRunner::class)
class TransactionHistoryRepositoryImplTest {

    @get:Rule val gateway = GatewayRule()
    private val server get() = gateway.server
    private lateinit var repository: TransactionHistoryRepositoryImpl
    private val paid = mutableListOf<String>()

    @Before
    fun setUp() {
        val customer = SignedInCustomer(server, "0912345160")
        val retrofit = customer.retrofit()
        paid.addAll(customer.paidBills(3, "1000"))
        repository = TransactionHistoryRepositoryImpl(RuntimeEnvironment.getApplication(), retrofit.create(AllServicesHost::class.java))
    }

    @Test
    fun historyPagesStopAtTheLastPage() = runBlocking {
        val first = repository.getTransactionHistory(TransactionListRequest(pageIndex = 1, pageSize = 2)).first().data!!
        val last = repository.getTransactionHistory(TransactionListRequest(pageIndex = 2, pageSize = 2)).first().data!!
        assertTrue(first.page!!.isHasNext)
        assertFalse(last.page!!.isHasNext)
        assertEquals(paid.reversed(), (first.orders!! + last.orders!!).map { it.orderId })
    }
}
