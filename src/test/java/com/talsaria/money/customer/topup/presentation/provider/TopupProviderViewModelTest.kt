/*
 * Tests TopupProviderViewModel with real repositories and use cases wired to the rule's server.
 * Setup signs in a customer, clears the stored top-up providers, builds the view model, assigns
 * its remaining dependencies as properties and records every emitted event. The run helper
 * launches a suspend block in viewModelScope and drives the main looper until the block finishes.
 * Through it the tests load providers and SKUs, check amounts against service and balance, create
 * an order and look up a subtype among stored categories. The last test sets miniAppItems from a
 * fetched dashboard to check favoriteKeys, then resets it.
 */
package com.talsaria.money.customer.topup.presentation.provider

import android.app.Application
import android.os.Looper
import app.api.ChannelGatewayApi
import app.common.miniAppItems
import app.dto.GetMiniAppsResponse
import com.talsaria.money.customer.home.data.repository.HomeRepositoryImpl
import app.analytics.AnalyticsDispatcher
import app.network.retrofit.CustomerApi
import app.network.retrofit.FavoriteApi
import com.talsaria.money.customer.base.data.CustomerDataRepository
import com.talsaria.money.customer.base.data.CustomerProfileRepositoryImpl
import com.talsaria.money.customer.base.data.FavoriteRepositoryImpl
import com.talsaria.money.customer.base.domain.usecases.FailureTrackerImpl
import com.talsaria.money.customer.base.domain.usecases.GetDataBalanceUseCase
import com.talsaria.money.customer.base.domain.usecases.GetPaymentsUseCase
import com.talsaria.money.customer.base.domain.usecases.GetServiceDetailUseCase
import com.talsaria.money.customer.base.domain.usecases.KycAccessUseCaseImpl
import com.talsaria.money.customer.base.domain.usecases.PaymentStatusUseCaseImpl
import com.talsaria.money.customer.base.domain.usecases.SearchFavoriteUseCaseImpl
import com.talsaria.money.customer.base.util.PreferenceStore
import com.talsaria.money.customer.constant.model.request.KeyValueRequest
import com.talsaria.money.customer.topup.data.network.RaldaZaService
import com.talsaria.money.customer.topup.data.network.TopupSkuRepositoryImpl
import java.math.BigDecimal
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope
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
import stubs.gateway.GatewayRule
import stubs.gateway.appRetrofit
import stubs.gateway.idleMain
import stubs.gateway.signInApp

@RunWith(RobolectricTestRunner::class)
class TopupProviderViewModelTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    @get:Rule val gateway = GatewayRule()
    private val server get() = gateway.server
    private lateinit var viewModel: TopupProviderViewModel
    /**
     * Tests read these by index, so index 0 is the first event emitted after the collector starts
     * in setUp.
     */
    private val events = mutableListOf<Any?>()
    private val scope = CoroutineScope(Dispatchers.Main)

    @Before
    fun setUp() {
        val customer = signInApp(app, server, "0912345450")
        // Cleared so provider lookups start with nothing stored; the subtype test relies on its
        // own first load to fill this list.
        PreferenceStore.saveTopupBillProviders(emptyList())
        val retrofit = appRetrofit(app, server)
        val repository = CustomerDataRepository(app)
        viewModel = TopupProviderViewModel(app, KycAccessUseCaseImpl(CustomerProfileRepositoryImpl(app, retrofit.create(CustomerApi::class.java))),
            FailureTrackerImpl(AnalyticsDispatcher(emptyList())), PaymentStatusUseCaseImpl(repository)).apply {
            // These dependencies are assigned after construction and must be in place before any
            // test calls into the view model.
            topupRepository = AnalyticsDispatcher(emptyList())
            configRepository = TopupSkuRepositoryImpl(app, customer.retrofit().create(RaldaZaService::class.java))
            categoriesUseCase = GetServiceDetailUseCase(repository)
            subCategoriesUseCase = GetDataBalanceUseCase(repository)
            providersUseCase = GetPaymentsUseCase(repository)
            getListFavoriteUseCase = SearchFavoriteUseCaseImpl(FavoriteRepositoryImpl(app, retrofit.create(FavoriteApi::class.java)))
        }
        viewModel.events.onEach { events.add(it) }.launchIn(scope)
        // Lets the collector start on the main looper before a test runs.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @After
    fun tearDown() {
        scope.cancel()
    }

    /**
     * Launches block in viewModelScope so it runs like the view model's own coroutines, then idles
     * the main looper until done becomes true. The assertion fails the test if idleMain returns
     * before the block has completed.
     */
    private fun run(block: suspend () -> Unit) {
        var done = false
        viewModel.viewModelScope.launch { block(); done = true }
        idleMain { done }
        assertTrue(done)
    }

    @Test
    fun operatorProductIsPickedCheckedAgainstTheBalanceAndOrdered() {
        // Provider "2101" with subcategory "2" is expected to select the operator_a subcategory
        // and move the state to SkuSelected.
        run { LoadTopupProvidersAndSkus(viewModel, "2101", "2").invoke() }
        val selected = viewModel.stateFlow.value as ProviderUiState.SkuSelected
        assertEquals("operator_a", selected.subCategory.key)
        // The SKU with id 2 from the selected provider; its amount is used for both the balance
        // check and the order.
        val sku = viewModel.selectedProviderResponse!!.data!!.skus!!.first { it!!.id == 2 }!!

        // The SKU's own amount is checked first and 60000 second, each adding one event. The first
        // emits SkuDetails and the 60000 check emits Idle.
        run { viewModel.validateServiceAndBalanceCoroutine(9301, BigDecimal.valueOf(sku.amount!!), selected.subCategory, sku) }
        run { viewModel.validateServiceAndBalanceCoroutine(9301, BigDecimal("60000"), selected.subCategory, sku) }
        assertTrue(events[0] is ProviderUiState.SkuDetails)
        assertEquals(ProviderUiState.Idle, events[1])

        // Creates an order for service 9301 at the SKU's amount; the test only checks that an
        // error payload results.
        run { CreateBillPaymentOrder(viewModel, 9301 to listOf(KeyValueRequest("amount", sku.amount)), selected.subCategory).invoke() }
        assertFalse(viewModel.errorLiveData.value!!.data.isEmpty())
    }

    @Test
    fun unknownProviderIsReported() {
        run { LoadTopupProvidersAndSkus(viewModel, "9999", null).invoke() }
        // The code is compared exactly, so case matters.
        assertEquals("PROVIDER_NOT_FOUND", viewModel.statusLiveData.value!!.data.code)
    }

    @Test
    fun anUnknownSubTypeAmongTheStoredCategoriesEndsTheLoading() {
        // The first call fills the stored providers, as the next assertion confirms. The second
        // call looks up 9999 among those stored categories, must report SUBTYPE_NOT_FOUND and must
        // leave loading false.
        run { LoadSubTypeCoroutine(viewModel, "9999").invoke() }
        assertTrue(PreferenceStore.getTopupBillProviders().isNotEmpty())
        run { LoadSubTypeCoroutine(viewModel, "9999").invoke() }
        assertEquals("SUBTYPE_NOT_FOUND", viewModel.statusLiveData.value!!.data.code)
        assertEquals(false, viewModel.loadingLiveData.value)
    }

    @Test
    fun favouriteKeysAreTheTopUpMiniAppsHomeLoaded() {
        val retrofit = appRetrofit(app, server)
        val dashboard = kotlinx.coroutines.runBlocking { HomeRepositoryImpl(app, retrofit.create(ChannelGatewayApi::class.java)).fetchDashboard() }
        // miniAppItems is a top-level var, so it is set before the view model is built and cleared
        // in finally to keep it from leaking into other tests.
        miniAppItems = (dashboard.data as GetMiniAppsResponse?)?.listMiniApp
        try {
            val repository = CustomerDataRepository(app)
            val topup = TopupProviderViewModel(app, KycAccessUseCaseImpl(CustomerProfileRepositoryImpl(app, retrofit.create(CustomerApi::class.java))),
                FailureTrackerImpl(AnalyticsDispatcher(emptyList())), PaymentStatusUseCaseImpl(repository))

            // favoriteKeys is read right after construction with no looper idle, so its value must
            // not depend on posted work.
            assertEquals(listOf("ma-topup"), topup.favoriteKeys)
        } finally {
            miniAppItems = null
        }
    }
}
