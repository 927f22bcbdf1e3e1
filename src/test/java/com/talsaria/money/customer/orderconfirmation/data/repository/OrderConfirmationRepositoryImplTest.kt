/*
 * Calls OrderConfirmationRepositoryImpl directly against the gateway for a signed-in customer and
 * checks the balance around each call. Helpers create a bill order or a cash-out code through the
 * customer's client, and RSA-encrypt a PIN with the gateway's public key. The tests cover a paid
 * bill, a bill over the balance, PIN retries down to a lock, and cancelling a cash-out code twice.
 */
package com.talsaria.money.customer.orderconfirmation.data.repository

import android.app.Application
import app.common.RsaUtil
import app.model.payment.ExecuteOrderRequest
import com.talsaria.money.customer.constant.model.PaymentPinValidationModel
import com.talsaria.money.customer.constant.model.Security
import java.math.BigDecimal
import kotlinx.coroutines.flow.single
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.gateway.GatewayRule
import stubs.gateway.billOrder
import stubs.gateway.gatewayGet
import stubs.gateway.post

@RunWith(RobolectricTestRunner::class)
class OrderConfirmationRepositoryImplTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    @get:Rule val gateway = GatewayRule(mobile = "0912345160")
    private val server get() = gateway.server
    private val customer get() = gateway.customer
    private lateinit var repository: OrderConfirmationRepositoryImpl

    @Before
    fun setUp() {
        repository = OrderConfirmationRepositoryImpl(app)
    }

    /**
     * Posts the amount to cashout-code and returns data.code from the reply.
     */
    private fun createCashoutCode(amount: String) =
        customer.post("customers/payments/cashout-code", """{"cash_out_informations":[{"key":"amount","value":"$amount"}]}""")["data"].asJsonObject["code"].asString

    /**
     * toPlainString keeps the amount out of exponent form; for example, BigDecimal("1E+3") is sent
     * as 1000.
     */
    private fun createBillOrder(amount: BigDecimal) = customer.billOrder(
        """{"service_id":"9201","bill_payment_informations":[{"key":"amount","value":"${amount.toPlainString()}"}]}""")

    private fun encrypted(pin: String): String {
        // The public key is fetched from the gateway on every call.
        return RsaUtil.encryptWithPublicKey(pin, gatewayGet(server, "stub/public-key"))
    }

    @Test
    fun paidBillDebitsTheBalance() = runBlocking {
        val before = customer.balance()
        val orderId = createBillOrder(BigDecimal("2500"))

        // 135790 is the PIN these tests treat as correct; the third argument is passed as null.
        val reply = repository.executeBillPaymentOrder(orderId, ExecuteOrderRequest(Security(encrypted("135790"))), null)

        assertTrue(reply.status.isSuccessful)
        // Exactly 2500 less than before, compared by value.
        assertEquals(0, before.subtract(BigDecimal("2500")).compareTo(customer.balance()))
    }

    @Test
    fun orderOverTheBalanceIsRefused() = runBlocking {
        val before = customer.balance()
        // One unit more than the balance; for example, 50001 against 50000.
        val orderId = createBillOrder(before.add(BigDecimal.ONE))

        val reply = repository.executeBillPaymentOrder(orderId, ExecuteOrderRequest(Security(encrypted("135790"))), null)

        assertEquals("insufficient_fund", reply.status.code)
        // The refusal leaves the balance as it was.
        assertEquals(0, before.compareTo(customer.balance()))
    }

    @Test
    fun wrongPinsAreCountedUntilTheAccountLocks() = runBlocking {
        val orderId = createBillOrder(BigDecimal("100"))
        val wrong = PaymentPinValidationModel(orderId, encrypted("000000"))

        // single() throws unless the flow emits exactly one reply.
        val first = repository.validatePinAsFlow(wrong).single()
        assertEquals("invalid_pin", first.status.code)
        // totalPinRetry is read from the reply rather than fixed, so the count follows the
        // gateway.
        val total = first.data!!.totalPinRetry!!
        assertEquals(total - 1, first.data!!.remainPinRetry)
        // With a total of 5, the first try leaves 4, three more leave 1, and the next leaves 0. So
        // the total number of wrong tries brings the count to zero.
        repeat(total - 2) { repository.validatePinAsFlow(wrong).single() }
        assertEquals(0, repository.validatePinAsFlow(wrong).single().data!!.remainPinRetry)

        val right = repository.validatePinAsFlow(PaymentPinValidationModel(orderId, encrypted("135790"))).single()
        // Once no tries remain, even the right PIN is denied.
        assertEquals("access_denied", right.status.code)
    }

    @Test
    fun cancelledCashoutCodeIsRefundedAndCannotBeCancelledAgain() = runBlocking {
        val before = customer.balance()
        val code = createCashoutCode("1000")
        // Creating the code holds the 1000 at once.
        assertEquals(0, before.subtract(BigDecimal("1000")).compareTo(customer.balance()))

        assertTrue(repository.cancelCashoutCode(code).status.isSuccessful)
        // Cancelling returns the full 1000.
        assertEquals(0, before.compareTo(customer.balance()))

        val again = repository.cancelCashoutCode(code)
        // A second cancel is refused and refunds nothing.
        assertEquals("cashout_code_not_active", again.status.code)
        assertEquals(0, before.compareTo(customer.balance()))
    }
}
