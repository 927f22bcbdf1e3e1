/*
 * Checks that the bill category view model lists only favorites belonging to the bill payment mini
 * app. The test signs in against a local gateway and enables favorites in the stored customer
 * configuration. It fills the global miniAppItems from the dashboard, then creates a bill order
 * and saves it as a favorite. Finally SubcategoryListViewModel loads its data. tearDown restores
 * the stored configuration and clears miniAppItems, since both are process-wide and would
 * otherwise carry into later tests.
 */
package com.talsaria.money.customer.billpayment.presentation

import android.app.Application
import app.analytics.AnalyticsDispatcher
import app.api.ChannelGatewayApi
import app.common.miniAppItems
import app.network.retrofit.CustomerApi
import app.network.retrofit.FavoriteApi
import app.pref.AppSharePreferences
import com.talsaria.money.customer.base.data.CustomerDataRepository
import com.talsaria.money.customer.base.data.CustomerProfileRepositoryImpl
import com.talsaria.money.customer.base.data.FavoriteRepositoryImpl
import com.talsaria.money.customer.base.domain.usecases.FailureTrackerImpl
import com.talsaria.money.customer.base.domain.usecases.KycAccessUseCaseImpl
import com.talsaria.money.customer.base.domain.usecases.PaymentStatusUseCaseImpl
import com.talsaria.money.customer.base.domain.usecases.SearchFavoriteUseCaseImpl
import com.talsaria.money.customer.billpayment.presentation.subcategory.SubcategoryListViewModel
import com.talsaria.money.customer.constant.model.request.AddFavoriteRequest
import com.talsaria.money.customer.home.data.repository.HomeRepositoryImpl
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.gateway.GatewayRule
import stubs.gateway.appRetrofit
import stubs.gateway.billOrder
import stubs.gateway.idleMain
import stubs.gateway.signInApp

@RunWith(RobolectricTestRunner::class)
class BillFavoritesTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    @get:Rule val gateway = GatewayRule()
    private val server get() = gateway.server
    /**
     * The configuration stored before this test, or null when there was none, so tearDown can
     * either put it back or remove the key.
     */
    private var previousConfig: String? = null

    @After
    fun tearDown() {
        // Nothing is restored when the preferences singleton was never created.
        AppSharePreferences.instance?.run { previousConfig?.let { putString("customer_configuration", it) } ?: remove("customer_configuration") }
        miniAppItems = null
    }

    @Test
    fun billScreenListsTheFavoritesOfTheBillMiniAppOnly() = runBlocking {
        val customer = signInApp(app, server, "0912345471")
        previousConfig = AppSharePreferences.instance!!.getStringWithDefault("customer_configuration", null)
        // The file's closing brace is removed and a favorite.configurations object is appended
        // with two closing braces. The stored text thus stays one JSON object with favorites
        // enabled and a 20-character name limit.
        AppSharePreferences.instance!!.putString("customer_configuration", javaClass.getResource("/stubs/gateway/configurations.json")!!
            .readText().trim().removeSuffix("}") + ""","favorite.configurations":{"enabled":true,"maximum_preference_name":20}}""")
        val retrofit = customer.retrofit()
        // The mini-app list comes from the dashboard response and is set before any favorites
        // search runs.
        miniAppItems = HomeRepositoryImpl(app, retrofit.create(ChannelGatewayApi::class.java)).fetchDashboard().data!!.listMiniApp
        val orderId = customer.billOrder("""{"service_id":"12","amount":"5000"}""")
        val favorites = FavoriteRepositoryImpl(app, retrofit.create(FavoriteApi::class.java))
        // The bill order is saved under the name "Power bill", the one favorite the view model is
        // expected to list.
        favorites.favoriteService.addFavorite(AddFavoriteRequest(orderId, "Power bill", ""))

        val model = SubcategoryListViewModel(app,
            KycAccessUseCaseImpl(CustomerProfileRepositoryImpl(app, appRetrofit(app, server).create(CustomerApi::class.java))),
            FailureTrackerImpl(AnalyticsDispatcher(emptyList())), PaymentStatusUseCaseImpl(CustomerDataRepository(app)))
        // The favorite use case is a settable property, assigned before loadData so the load
        // searches this repository.
        model.getListFavoriteUseCase = SearchFavoriteUseCaseImpl(favorites)
        model.loadData()
        // Runs the main looper until the favorites live data holds a value.
        idleMain { model.favoriteListLiveData.value != null }

        assertEquals(listOf("Power bill"), model.favoriteListLiveData.value!!.map { it.preferenceName })
        // A search under the "ma-topup" key finds nothing, so the saved favorite is tied to the
        // bill mini app alone.
        assertTrue(SearchFavoriteUseCaseImpl(favorites).searchFavorites(listOf("ma-topup")).first().data!!.listFavorite!!.isEmpty())
    }
}
