/*
 * Drives SolvilixGraphViewModel through a new-card payment, the issuer challenge and the order
 * lookup against the gateway server. setUp subscribes to the ViewModel's result, event and payment
 * flows before any action, and every test reads the lists these fill. payByNewCard tokenizes a
 * card and launches the payment. The tests then pass or fail the challenge over HTTP and call
 * observeOrder with the order id taken from the verify page. Finally they check which list filled
 * and the wallet balance.
 */
package com.talsaria.money.customer.solvilix.presentation

import android.app.Application
import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsDispatcher
import co.solvilix.android.api.Client
import co.solvilix.android.models.CardParam
import com.talsaria.money.customer.constant.model.ItemInputDetail
import com.talsaria.money.customer.constant.model.response.BaseResponseModel
import com.talsaria.money.customer.solvilix.data.network.SolvilixRemoteDataSource
import com.talsaria.money.customer.solvilix.data.repository.SolvilixRepositoryImpl
import java.math.BigDecimal
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import solvilix.SolvilixAssets
import stubs.gateway.API_SERVICE_PORT
import stubs.gateway.GatewayRule
import stubs.gateway.Sent
import stubs.gateway.idleMain
import stubs.gateway.smsTo

@RunWith(RobolectricTestRunner::class)
class SolvilixGraphViewModelTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    @get:Rule val gateway = GatewayRule(API_SERVICE_PORT, "0912345416")
    private val server get() = gateway.server
    private val customer get() = gateway.customer
    private lateinit var viewModel: SolvilixGraphViewModel
    private lateinit var sdk: SolvilixRemoteDataSource
    private val results = mutableListOf<Pair<String, Any?>>()
    private lateinit var failures: MutableList<BaseResponseModel<*>>
    private lateinit var events: MutableList<CheckoutEvent?>

    @Before
    fun setUp() {
        val repository = SolvilixRepositoryImpl(app)
        sdk = SolvilixRemoteDataSource(Client("", server.baseUrl() + "stub/vault"))
        // One repository instance fills the first three constructor slots.
        viewModel = SolvilixGraphViewModel(repository, repository, repository, sdk)
        viewModel.analyticsProvider = AnalyticsDispatcher(emptyList())
        // Collection starts in setUp so no later result is missed; null values are skipped.
        viewModel.viewModelScope.launch { viewModel.resultStateFlow.collect { if (it != null) results.add(it) } }
        // The tests wait on and assert against the lists that Sent exposes, after advancing the
        // main looper with idleMain.
        failures = Sent(viewModel.viewModelScope, viewModel.eventFlow).items
        events = Sent(viewModel.viewModelScope, viewModel.paymentStateFlow).items
    }

    private fun page(url: String) = OkHttpClient().newCall(Request.Builder().url(url).build()).execute().body!!.string()

    private fun sms() = smsTo(server, customer.mobile)["otp_code"].asString

    /** Pays a new card through the graph and returns the issuer's page it is sent to, as the app would open it. */
    private fun amount(value: String) =
        ItemInputDetail(key = "amount", value = value, displayValue = value, category = "ext_transaction_inputs", paymentType = 1)

    /**
     * Waits for the first payment event and removes it, so later checks start from an empty list.
     * It then casts the event; if any other event type arrives first, the cast throws.
     */
    private fun payByNewCard(amount: String): String {
        val token = runBlocking { sdk.createToken(CardParam("A CARDHOLDER", "5555555555554444", 1, 2031, "321")).first() }
        viewModel.launchPayment(assets = SolvilixAssets(token = token.id), items = listOf(amount(amount)))
        idleMain { events.isNotEmpty() }
        return (events.removeAt(0) as CheckoutEvent.NavigateAuthorizingPayment).authorizeUri
    }

    @Test
    fun aCardReloadAuthorisedByTheIssuerCreditsTheWalletAndOpensTheOrder() {
        val authorize = payByNewCard("15000")
        page(authorize)
        val back = page(server.baseUrl() + "stub/3ds/verify?charge=${authorize.substringAfter("charge=")}&otp=${sms()}")
        // The order id is the text after "order_id=" up to the next quote on the verify page.
        val orderId = back.substringAfter("order_id=").substringBefore("\"")
        viewModel.observeOrder(orderId)
        idleMain { results.isNotEmpty() }
        assertEquals(orderId, results.single().first)
        // 50000 plus the 15000 reload gives 65000.
        assertEquals(0, BigDecimal("65000").compareTo(customer.balance()))
    }

    @Test
    fun aScreenComingBackDoesNotReopenTheIssuerPage() {
        payByNewCard("15000")
        // A second subscriber is started after the navigate event was consumed. The test expects
        // it to receive nothing, meaning the flow does not replay that event.
        val late = Sent(viewModel.viewModelScope, viewModel.paymentStateFlow).items
        assertTrue(late.isEmpty())
    }

    @Test
    fun aFailedChallengeEndsInTheFailureResult() {
        val authorize = payByNewCard("15000")
        page(authorize)
        // The code is chosen to differ from the one actually sent.
        val wrong = if (sms() == "000000") "111111" else "000000"
        var back = ""
        // Three wrong codes are sent, and only the page from the last attempt is kept, since that
        // page carries the order id.
        repeat(3) { back = page(server.baseUrl() + "stub/3ds/verify?charge=${authorize.substringAfter("charge=")}&otp=$wrong") }
        viewModel.observeOrder(back.substringAfter("order_id=").substringBefore("\""))
        idleMain { failures.isNotEmpty() }
        // Exactly one failure event is expected, with no result and the balance unchanged at
        // 50000.
        assertEquals(1, failures.size)
        assertTrue(results.isEmpty())
        assertEquals(0, BigDecimal("50000").compareTo(customer.balance()))
    }
}
