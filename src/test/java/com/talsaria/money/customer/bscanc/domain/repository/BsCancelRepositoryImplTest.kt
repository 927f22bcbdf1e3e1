/*
 * Checks the customer-presented payment code flow. The repository requests a code, the local
 * gateway lets a merchant charge it, and the outcome arrives as an event on a server-sent events
 * stream. setUp signs in, builds the repository from two Retrofit services and opens an SseClient
 * for the B scan C payment type. Events are parsed into SSEDataResponse and queued. Tests poll
 * that queue with a 5-second limit and then compare the balance.
 */
package com.talsaria.money.customer.bscanc.domain.repository

import android.os.Looper
import app.events.EventEmitterApi
import app.events.QrCodeService
import app.payment.PaymentCodeRequest2
import app.shared.model.AnalyticsEventType
import app.shared.model.FundSource
import app.shared.model.PaymentType
import com.google.gson.Gson
import com.talsaria.money.customer.constant.model.response.SSEDataResponse
import java.math.BigDecimal
import java.time.Duration
import java.util.Date
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import okhttp3.Response
import okhttp3.sse.EventSource
import okhttp3.sse.EventSourceListener
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import sse.SseClient
import stubs.gateway.GatewayRule
import stubs.gateway.SignedInCustomer
import stubs.gateway.idleMain
import stubs.gateway.stubPost

@RunWith(RobolectricTestRunner::class)
class BsCancelRepositoryImplTest {

    @get:Rule val gateway = GatewayRule()
    private val server get() = gateway.server
    private lateinit var customer: SignedInCustomer
    private lateinit var repository: BsCancelRepositoryImpl
    private lateinit var sse: SseClient
    /**
     * Filled on the stream listener's thread and drained by the test thread, which is why blocking
     * queues are used.
     */
    private val events = LinkedBlockingQueue<SSEDataResponse>()
    /**
     * Receives one entry for each time the stream opens, including a reopening after the server
     * restarts.
     */
    private val opened = LinkedBlockingQueue<Boolean>()

    @Before
    fun setUp() {
        customer = SignedInCustomer(server, "0912345003")
        val retrofit = customer.retrofit()
        repository = BsCancelRepositoryImpl(RuntimeEnvironment.getApplication(),
            retrofit.create(QrCodeService::class.java), retrofit.create(EventEmitterApi::class.java))
        sse = SseClient(SseClient.Builder().apply {
            host = server.baseUrl()
            contextPath = "ami-sse-gateway/event-emitter/events/subscription"
            accessToken = customer.accessToken
            eventTypes.add(PaymentType.PAYMENT_B_SCAN_C.type)
            listener = object : EventSourceListener() {
                override fun onOpen(eventSource: EventSource, response: Response) {
                    opened.add(true)
                }

                override fun onEvent(eventSource: EventSource, id: String?, type: String?, data: String) {
                    events.add(Gson().fromJson(data, SSEDataResponse::class.java))
                }
            }
        })
        sse.connect()
        // The result is not checked; setUp continues after 5 seconds even if the stream never
        // opened.
        opened.poll(5, TimeUnit.SECONDS)
    }

    @After
    fun tearDown() {
        // Marks the client closed and then cancels its open event source, if any.
        sse.isClosed = true
        sse.eventSource?.cancel()
    }

    private fun paymentCode() = runBlocking {
        // Requests a cash-funded code for the signed-in customer's wallet id.
        repository.requestCancellation(PaymentCodeRequest2(FundSource.CASH.key, customer.wallet()["id"].asInt, false))
    }

    /**
     * Returns the stub's raw response body so tests can search it for error codes.
     */
    private fun merchantCharges(code: String, amount: String): String =
        stubPost(server, "stub/merchant-charges", """{"payment_code":"$code","amount":"$amount"}""")

    @Test
    fun merchantScanOfMyCodeIsPaidAndReported() {
        val response = paymentCode()
        assertTrue(response.status.isSuccessful)
        assertTrue(response.data!!.expiryDate.after(Date()))
        merchantCharges(response.data!!.paymentCode!!, "1500")
        val event = events.poll(5, TimeUnit.SECONDS)!!
        assertEquals(AnalyticsEventType.B_SCAN_C_EXEC_SUCCESS, event.eventType)
        assertTrue(event.data!!.orderId!!.isNotEmpty())
        // The starting balance is 50000, as the expired-code test shows unchanged, and a 1500
        // charge leaves 48500.
        assertEquals(0, BigDecimal("48500").compareTo(customer.balance()))
    }

    @Test
    fun expiredPaymentCodeIsRefusedAndReported() {
        val code = paymentCode().data!!.paymentCode!!
        // Moves the gateway's clock forward so the code has expired when the merchant charges it.
        server.state().advanceClock(61)
        assertTrue(merchantCharges(code, "1500").contains("payment_code_expired"))
        assertEquals(AnalyticsEventType.B_SCAN_C_EXEC_FAIL, events.poll(5, TimeUnit.SECONDS)!!.eventType)
        // A refused charge leaves the starting balance of 50000 untouched.
        assertEquals(0, BigDecimal("50000").compareTo(customer.balance()))
    }

    @Test
    fun aChargeAfterTheServerDroppedTheStreamIsStillReported() {
        // Restarting on the same port drops the open stream while keeping the URL the client
        // reconnects to.
        server.port().let { server.stop(); server.start(it) }
        // setUp's poll already removed the first open, so this waits for the reconnection's open,
        // advancing the main looper a second per check.
        idleMain { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); opened.isNotEmpty() }
        merchantCharges(paymentCode().data!!.paymentCode!!, "1500")
        // With ?. a timeout fails as a value mismatch rather than a null pointer error.
        assertEquals(AnalyticsEventType.B_SCAN_C_EXEC_SUCCESS, events.poll(5, TimeUnit.SECONDS)?.eventType)
    }
}
