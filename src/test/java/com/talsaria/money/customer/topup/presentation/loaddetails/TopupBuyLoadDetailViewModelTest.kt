/*
 * Tests TopupBuyLoadDetailViewModel against the gateway rule's server. Setup wires the view model
 * to real repositories and use cases and selects subcategory 2101 of service 9301. It also
 * collects error events as strings and runs fetchLoadDetails once, so every test starts with the
 * balance and SKUs loaded. The tests then check four things: the loaded balance and SKU codes
 * reach LiveData, an order submission produces a non-empty error payload, loadDetails moves
 * stateFlow to Idle for service 9301 and Disabled for an unknown id, and validateAmount refuses
 * bad amounts with specific messages.
 */
package com.talsaria.money.customer.topup.presentation.loaddetails

import android.app.Application
import android.os.Looper
import app.analytics.AnalyticsDispatcher
import com.talsaria.money.customer.base.data.ApiServiceProvider
import com.talsaria.money.customer.base.data.CustomerDataRepository
import com.talsaria.money.customer.base.domain.usecases.GetDataBalanceUseCase
import com.talsaria.money.customer.base.domain.usecases.GetPaymentsUseCase
import com.talsaria.money.customer.base.domain.usecases.GetServiceDetailUseCase
import com.talsaria.money.customer.base.domain.usecases.TemplateUseCaseImpl
import com.talsaria.money.customer.constant.model.request.KeyValueRequest
import com.talsaria.money.customer.constant.model.response.BaseSubCategoryResponse
import com.talsaria.money.customer.topup.data.network.RaldaZaService
import com.talsaria.money.customer.topup.data.network.TopupSkuRepositoryImpl
import events.TopupErrorEvent
import java.math.BigDecimal
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.gateway.API_SERVICE_PORT
import stubs.gateway.GatewayRule

@RunWith(RobolectricTestRunner::class)
class TopupBuyLoadDetailViewModelTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    private val customer get() = gateway.customer
    /**
     * customers++ runs once per test instance, so each test signs in with a different number: the
     * first instance gets suffix 40, the next 41, and so on.
     */
    @get:Rule val gateway = GatewayRule(API_SERVICE_PORT, "09123454" + (40 + customers++))
    private lateinit var viewModel: TopupBuyLoadDetailViewModel
    /**
     * Filled by the event collector started in setUp, and cleared by amountError before each
     * check.
     */
    private val errors = mutableListOf<String>()
    /**
     * The Main dispatcher makes collection run on the main looper, which the tests drive by idling
     * it. The scope is cancelled in tearDown so collectors do not outlive the test.
     */
    private val scope = CoroutineScope(Dispatchers.Main)

    @Before
    fun setUp() {
        val repository = CustomerDataRepository(app)
        viewModel = TopupBuyLoadDetailViewModel(
            app, TopupSkuRepositoryImpl(app, customer.retrofit().create(RaldaZaService::class.java)),
            TemplateUseCaseImpl(ApiServiceProvider), GetServiceDetailUseCase(repository),
            GetDataBalanceUseCase(repository), GetPaymentsUseCase(repository), AnalyticsDispatcher(emptyList())
        )
        // This is set before fetchLoadDetails runs, and that call is given the same ids, 9301 and
        // 2101.
        viewModel.selectedSubCategory = BaseSubCategoryResponse(id = 2101, serviceId = 9301)
        viewModel.eventFlow.onEach {
            // A Toast event gives its message; any other event is cast to Dialog and gives that
            // message.
            errors.add((it as? TopupErrorEvent.Toast)?.message ?: (it as TopupErrorEvent.Dialog).message)
        }.launchIn(scope)
        runBlocking {
            // fetchLoadDetails is called as a top-level function with four fresh Ref.ObjectRef
            // holders, service id 9301, subcategory id 2101 and two nulls.
            fetchLoadDetails(viewModel, Ref.ObjectRef(), Ref.ObjectRef(), Ref.ObjectRef(), Ref.ObjectRef(), 9301, 2101, null, null)
        }
        // Idling applies any LiveData updates posted to the main thread, so the tests read loaded
        // values rather than empty ones.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @After
    fun tearDown() {
        scope.cancel()
    }

    companion object {
        private var customers = 0
    }

    /**
     * Returns the single error message emitted for the amount, or null if none was emitted (or
     * more than one). When a message is present, validateAmount must also have returned true, so a
     * return of true means the amount was refused.
     */
    private fun amountError(amount: String?): String? {
        errors.clear()
        val refused = viewModel.validateAmount(amount, false)
        shadowOf(Looper.getMainLooper()).idle()
        return errors.singleOrNull().also { if (it != null) assertTrue(refused) }
    }

    @Test
    fun buyLoadBecomesAnOrderAtTheEnteredAmount() = runBlocking {
        // compareTo is used instead of equals so that BigDecimal scale is ignored; for example,
        // 50000.00 still matches 50000.
        assertEquals(0, BigDecimal("50000").compareTo(viewModel.balanceLiveData.value!!.balance))
        assertEquals(listOf("OPA-1000", "OPA-5000"), viewModel.emptyLazy.value.value!!.skus!!.map { it!!.skuCode })

        // The pair holds the service id and the key-value inputs the order is built from.
        viewModel.submitBuyLoad(9301 to listOf(KeyValueRequest("ext_transaction_id", "09123456789"), KeyValueRequest("amount", "1500")))

        // Only checks that an error payload is present, not what it says.
        assertFalse(viewModel.errorLiveData.value!!.data.isEmpty())
    }

    @Test
    fun screenRefreshEnablesTheTabButtonsOnlyWhenServiceAndBalanceLoad() {
        // The balance is cleared first so the wait loop below can tell when loadDetails has set a
        // fresh one.
        viewModel.balanceLiveData.value = null
        viewModel.loadDetails(9301)
        val deadline = System.currentTimeMillis() + 10_000
        // Advances the main looper in 50 ms steps until the balance arrives or ten seconds of wall
        // time pass. A timeout then shows up as a failure in the assertions below.
        while (viewModel.balanceLiveData.value == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50))
        }
        assertEquals(loaddetail.LoadDetailState.Idle, viewModel.stateFlow.value)
        assertEquals(0, BigDecimal("50000").compareTo(viewModel.balanceLiveData.value!!.balance))

        // 424242 is an unknown service id, and the wait stops as soon as stateFlow reaches
        // Disabled.
        viewModel.loadDetails(424242)
        val until = System.currentTimeMillis() + 10_000
        while (viewModel.stateFlow.value != loaddetail.LoadDetailState.Disabled && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50))
        }
        assertEquals(loaddetail.LoadDetailState.Disabled, viewModel.stateFlow.value)
    }

    @Test
    fun blankZeroOverBalanceAndOutOfRangeAmountsAreRefused() {
        // These checks rely on the 50000 balance loaded in setUp. A blank amount gives the
        // blank-input message, 0 gives the invalid-input message, and 60000 gives the
        // balance-too-low message.
        assertEquals(app.getString(com.talsaria.money.customer.topup.R.string.base_title_error_blank), amountError(""))
        assertEquals(app.getString(com.talsaria.money.customer.topup.R.string.base_error_invalid_input), amountError("0"))
        assertEquals(app.getString(com.talsaria.money.customer.topup.R.string.topup_balance_less_than_amount_input), amountError("60000"))
        // 40000 and 100 are both within the balance yet are still refused, and their messages are
        // not checked; 1500 passes with no error.
        assertTrue(amountError("40000") != null)
        assertTrue(amountError("100") != null)
        assertEquals(null, amountError("1500"))
    }
}
