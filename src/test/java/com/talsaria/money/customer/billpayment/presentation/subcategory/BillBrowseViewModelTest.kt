/*
 * Checks bill browsing against a local gateway. It covers the loaded categories, search that
 * narrows only from three characters, deep-link targets that select a biller or category, an
 * unknown target reported as an error, and picking a biller within its category. setUp signs in,
 * clears the cached subcategory list and builds the use cases every view model shares. Each test
 * makes its own view model and waits with until, which polls the main looper. Event streams are
 * collected on a main-dispatcher scope that tearDown cancels.
 */
package com.talsaria.money.customer.billpayment.presentation.subcategory

import android.app.Application
import android.os.Looper
import app.analytics.AnalyticsDispatcher
import app.network.retrofit.CustomerApi
import app.network.retrofit.FavoriteApi
import com.talsaria.money.customer.base.data.CustomerDataRepository
import com.talsaria.money.customer.base.data.CustomerProfileRepositoryImpl
import com.talsaria.money.customer.base.data.FavoriteRepositoryImpl
import com.talsaria.money.customer.base.domain.usecases.FailureTrackerImpl
import com.talsaria.money.customer.base.domain.usecases.KycAccessUseCaseImpl
import com.talsaria.money.customer.base.domain.usecases.PaymentStatusUseCaseImpl
import com.talsaria.money.customer.base.domain.usecases.SearchFavoriteUseCaseImpl
import com.talsaria.money.customer.base.util.PreferenceStore
import com.talsaria.money.customer.billpayment.presentation.provider.ProviderListEvent
import com.talsaria.money.customer.billpayment.presentation.provider.ProviderListViewModel
import com.talsaria.money.customer.constant.model.response.BaseCategoryResponse
import com.talsaria.money.customer.constant.model.response.BaseSubCategoryResponse
import java.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.gateway.GatewayRule
import stubs.gateway.appRetrofit
import stubs.gateway.signInApp

@RunWith(RobolectricTestRunner::class)
class BillBrowseViewModelTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    @get:Rule val gateway = GatewayRule()
    private val server get() = gateway.server
    private lateinit var kyc: KycAccessUseCaseImpl
    private lateinit var payments: PaymentStatusUseCaseImpl
    private lateinit var favorites: SearchFavoriteUseCaseImpl
    private val scope = CoroutineScope(Dispatchers.Main)

    @Before
    fun setUp() {
        val customer = signInApp(app, server, "0912345430")
        // Clears any category list left behind by another test.
        PreferenceStore.saveBillPaymentSubcategoryList(emptyList())
        val retrofit = appRetrofit(app, server)
        kyc = KycAccessUseCaseImpl(CustomerProfileRepositoryImpl(app, retrofit.create(CustomerApi::class.java)))
        payments = PaymentStatusUseCaseImpl(CustomerDataRepository(app))
        favorites = SearchFavoriteUseCaseImpl(FavoriteRepositoryImpl(app, retrofit.create(FavoriteApi::class.java)))
    }

    @After
    fun tearDown() {
        scope.cancel()
    }

    /**
     * Polls for up to 10 seconds. Each round advances the main looper 50 ms and sleeps 10 ms so
     * network threads can deliver. On timeout it returns without error, leaving the next assertion
     * to fail.
     */
    private fun until(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(10)
        }
    }

    private fun loadedCategories(): SubcategoryListViewModel {
        val model = SubcategoryListViewModel(app, kyc, FailureTrackerImpl(AnalyticsDispatcher(emptyList())), payments).also { it.getListFavoriteUseCase = favorites }
        model.loadSubcategoriesData()
        // Returns once isBusy reports true or the 10-second limit passes.
        until { model.isBusy }
        return model
    }

    @Test
    fun billCategoriesAreBrowsedAndSearchedFromThreeCharacters() {
        val model = loadedCategories()
        assertEquals(listOf("electricity", "water"), model.categories.value!!.map { it.key })

        // With two characters, two items remain, as many as the loaded categories.
        model.search("wa")
        until { model.searchText.value == "wa" }
        assertEquals(2, model.viewItems.value!!.size)

        model.search("wat")
        // Also waits for a biller entry to appear, not just for the search text to update.
        until { model.searchText.value == "wat" && model.viewItems.value!!.any { it is BaseSubCategoryResponse } }
        // The matching category first, then the matching billers of every category.
        assertEquals(listOf("water", "water_board"), model.viewItems.value!!.map {
            (it as? BaseCategoryResponse)?.key ?: (it as BaseSubCategoryResponse).key
        })
    }

    @Test
    fun billPaymentDeepLinkSelectsTheBillerOrCategoryItNames() {
        val model = SubcategoryListViewModel(app, kyc, FailureTrackerImpl(AnalyticsDispatcher(emptyList())), payments).also { it.getListFavoriteUseCase = favorites }
        val events = mutableListOf<SubcategoryEvent>()
        model.events.onEach { events.add(it) }.launchIn(scope)
        // "1101" is a provider id, and the single event must be SelectedProvider naming
        // city_power.
        model.loadSubcategoriesData(targetProviderId = "1101")
        until { events.isNotEmpty() }
        assertEquals("city_power", (events.single() as SubcategoryEvent.SelectedProvider).selectedProvider.key)

        // Events are cleared so the second load's event is checked alone. The same model then
        // loads with subtype "11", which selects the electricity category.
        events.clear()
        model.loadSubcategoriesData(targetSubTypeId = "11")
        until { events.isNotEmpty() }
        assertEquals("electricity", (events.single() as SubcategoryEvent.SelectedSubCategory).selectedSubCate.key)
    }

    @Test
    fun unknownTargetProviderIsReported() {
        val model = SubcategoryListViewModel(app, kyc, FailureTrackerImpl(AnalyticsDispatcher(emptyList())), payments).also { it.getListFavoriteUseCase = favorites }
        model.loadSubcategoriesData(targetProviderId = "9999")
        until { model.isBusy }
        // No biller has id "9999", so the status live data carries the code PROVIDER_NOT_FOUND.
        assertEquals("PROVIDER_NOT_FOUND", model.statusLiveData.value!!.data.code)
    }

    @Test
    fun billerIsPickedFromItsCategory() {
        val electricity = loadedCategories().categories.value!!.first { it.key == "electricity" }
        val providers = ProviderListViewModel(app, kyc, FailureTrackerImpl(AnalyticsDispatcher(emptyList())), payments)
        val picked = mutableListOf<BaseSubCategoryResponse>()
        // Each shared event is cast to ProviderSelected, so any other event type fails the test
        // with a cast error.
        providers.sharedEvents.onEach { picked.add((it as ProviderListEvent.ProviderSelected).provider) }.launchIn(scope)
        providers.category = electricity
        // Category and providerId are set before loadProviders. With providerId "1101", the load
        // also emits that biller as selected.
        providers.providerId = "1101"
        providers.loadProviders()
        until { picked.isNotEmpty() }

        assertEquals(listOf("city_power"), providers.providers.value!!.map { it.key })
        // The selected biller carries service id 9201, the same value the payment detail tests use
        // as serviceId.
        assertEquals(9201, picked.single().serviceId)
    }
}
