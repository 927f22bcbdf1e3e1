/*
 * Runs ValtaViaRepositoryImpl against a fresh GatewayServer for each test, stopped in tearDown,
 * with one signed-in customer whose balance the asserts compare. submitValtaVia is reached by
 * casting to the implementation. A request of 10000 succeeds with an eight-character code and
 * leaves 40000, so the account starts at 50000. A request of 60000 exceeds that and is refused
 * with the server's code and message, leaving the balance unchanged.
 */
package com.talsaria.money.customer.valtavia.domain.repository

import app.cashout.CashoutApi
import cashout.CreateCashoutCodeRequest
import com.talsaria.money.customer.constant.model.ItemOrderDetail
import java.math.BigDecimal
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.gateway.GatewayServer
import stubs.gateway.SignedInCustomer

@RunWith(RobolectricTestRunner::class)
class ValtaViaRepositoryImplTest {

    private lateinit var server: GatewayServer
    private lateinit var customer: SignedInCustomer
    private lateinit var repository: ValtaViaRepository

    @Before
    fun setUp() {
        // Port 0 lets the OS pick a free port, so each test's server binds without clashing with
        // another.
        server = GatewayServer().start(0)
        customer = SignedInCustomer(server, "0912345001")
        repository = ValtaViaRepositoryImpl(RuntimeEnvironment.getApplication(), customer.retrofit().create(CashoutApi::class.java))
    }

    @After
    fun tearDown() = server.stop()

    /**
     * The order details hold amount as their only key, with the amount given as a string.
     */
    private fun request(amount: String) = CreateCashoutCodeRequest(listOf(ItemOrderDetail(key = "amount", value = amount)))

    @Test
    fun cashOutCodeIsCreatedAndDebited() = runBlocking {
        val response = (repository as ValtaViaRepositoryImpl).submitValtaVia(request("10000"))
        assertTrue(response.status.isSuccessful)
        assertEquals(8, response.data!!.cashoutCode!!.length)
        // compareTo is used rather than equals, because BigDecimal.equals also compares scale:
        // 40000 and 40000.00 are unequal under equals.
        assertEquals(0, BigDecimal("40000").compareTo(customer.balance()))
    }

    @Test
    fun cashOutAboveBalanceIsRefusedWithServerMessage() = runBlocking {
        val response = (repository as ValtaViaRepositoryImpl).submitValtaVia(request("60000"))
        assertFalse(response.status.isSuccessful)
        assertEquals("insufficient_fund", response.status.code)
        assertEquals("Insufficient balance", response.status.message)
        assertEquals(0, BigDecimal("50000").compareTo(customer.balance()))
    }
}
