/*
 * Pays three bills through the stub before each test. It then checks the history repository's
 * paged order search and its balances against those payments.
 */
package com.talsaria.money.customer.mmtransactionhistory.data

import android.app.Application
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import request.TransactionRequest
import stubs.gateway.GatewayRule
import stubs.gateway.paidBills

@RunWith(RobolectricTestRunner::class)
class TransactionHistoryRepositoryTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    @get:Rule val gateway = GatewayRule(mobile = "0912345180", device = "device-mm-history")
    private val customer get() = gateway.customer
    private val paid = mutableListOf<String>()

    @Before
    fun setUp() {
        // Three bills of 1000, with their ids kept in payment order.
        paid.addAll(customer.paidBills(3, "1000"))
    }

    @Test
    fun ordersPageUntilTheLastAndPointsFollowThePayments() = runBlocking {
        val repository = TransactionHistoryRepository(app)
        val first = repository.searchOrders(TransactionRequest(true, true, 2, 1)).data!!
        // Pages 1 and 2 of the same search together must hold all three orders, newest first,
        // which the reversed payment list checks.
        val last = repository.searchOrders(TransactionRequest(true, true, 2, 2)).data!!
        assertEquals(2, first.getPage()!!.getTotalPages())
        assertEquals(paid.reversed(), (first.getOrders()!! + last.getOrders()!!).map { it.orderId })
        // The first balance must equal the customer's balance on the stub, compared as doubles.
        assertEquals(customer.balance().toDouble(), repository.fetchBalances().data!!.first().getBalance(), 0.0)
    }
}
