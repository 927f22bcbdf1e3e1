/*
 * Renames a saved favorite through the edit view model against a stubbed gateway, and checks the
 * change at the gateway. Setup signs a customer in, creates a bill order and saves it as a
 * favorite through the raw favorite API. It then builds the view model over two repositories that
 * share that customer's Retrofit. The test loads the favorite by the returned id and renames it.
 * It reads the favorite back through the raw API, so the rename is proven server-side and not only
 * in view model state.
 */
package com.talsaria.money.customer.favorite.ui.edit

import app.network.retrofit.FavoriteApi
import com.talsaria.money.customer.base.data.FavoriteRepositoryImpl
import com.talsaria.money.customer.base.domain.usecases.FavoriteUseCase
import com.talsaria.money.customer.constant.model.request.AddFavoriteRequest
import com.talsaria.money.customer.favorite.data.FavoriteApiService
import com.talsaria.money.customer.favorite.data.FavoriteRepository
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.gateway.GatewayRule
import stubs.gateway.SignedInCustomer
import stubs.gateway.billOrder

@RunWith(RobolectricTestRunner::class)
class EditFavoriteViewModelTest {

    @get:Rule val gateway = GatewayRule()
    private val server get() = gateway.server
    private lateinit var favorites: FavoriteApi
    private lateinit var viewModel: EditFavoriteViewModel
    private var favoriteId = 0

    @Before
    fun setUp() = runBlocking {
        val customer = SignedInCustomer(server, "0912345151")
        val retrofit = customer.retrofit()
        val orderId = customer.billOrder("""{"service_id":"12","amount":"5000"}""")
        favorites = retrofit.create(FavoriteApi::class.java)
        // The id from the add reply is the only link between setup and the test. Each !! fails
        // setup at once if the gateway's reply has no body, data or id.
        favoriteId = favorites.addFavorite(AddFavoriteRequest(orderId, "Power bill", "")).body()!!.data!!.id!!
        val app = RuntimeEnvironment.getApplication()
        viewModel = EditFavoriteViewModel(
            FavoriteRepository(app, retrofit.create(FavoriteApiService::class.java)),
            FavoriteUseCase(FavoriteRepositoryImpl(app, favorites))
        )
    }

    @Test
    fun screenLoadsTheFavoriteAndSavesTheNewName() = runBlocking {
        // The suspend variants run to completion inside runBlocking, so the state can be asserted
        // right after each call with no looper idling.
        viewModel.loadFavoriteSuspend(favoriteId)
        assertEquals("Power bill", viewModel.state.value?.preferenceName)

        // The null middle argument leaves that field unset; only the name is meant to change here.
        viewModel.updateFavoriteSuspend("Home power", null, favoriteId)
        assertEquals("Home power", favorites.getFavorite(favoriteId).body()!!.data!!.preferenceName)
    }
}
