/*
 * Calls AddFavoriteViewModel.addFavorite on a paid order and waits for its state to leave the
 * initial state. It then requires the success state and reads the favorite back by its id to check
 * the saved name. Unlike the rule-based tests, this class starts a GatewayServer itself and stops
 * it after each test.
 */
package com.talsaria.money.customer.favorite.ui.add

import app.network.retrofit.FavoriteApi
import com.talsaria.money.customer.base.data.FavoriteRepositoryImpl
import com.talsaria.money.customer.base.domain.usecases.GetAppSettingsUseCase
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.gateway.GatewayServer
import stubs.gateway.SignedInCustomer
import stubs.gateway.billOrder
import stubs.gateway.idleMain

@RunWith(RobolectricTestRunner::class)
class AddFavoriteViewModelTest {

    /**
     * JUnit creates a new instance for each test, so each test gets its own server.
     */
    private val server = GatewayServer().start(0)

    @After
    fun tearDown() = server.stop()

    @Test
    fun addingFromAPaidOrderSavesTheFavoriteUnderItsName() {
        val customer = SignedInCustomer(server, "0912345152")
        val retrofit = customer.retrofit()
        val orderId = customer.billOrder("""{"service_id":"12","amount":"5000"}""")
        val favorites = retrofit.create(FavoriteApi::class.java)
        val viewModel = AddFavoriteViewModel(GetAppSettingsUseCase(FavoriteRepositoryImpl(RuntimeEnvironment.getApplication(), favorites)))

        viewModel.addFavorite(orderId, "Water bill", "5000")
        // Any state other than the initial one ends the wait, including a failure, which the next
        // assertion then reports.
        idleMain { viewModel.state.value !is AddFavoriteState.AddFavoriteInitState }

        val state = viewModel.state.value
        // state.toString() is the failure message, so an unexpected state shows its contents.
        assertTrue(state.toString(), state is AddFavoriteState.AddFavoriteSuccessState)
        val id = (state as AddFavoriteState.AddFavoriteSuccessState).favoriteId!!
        assertEquals("Water bill", runBlocking { favorites.getFavorite(id) }.body()!!.data!!.preferenceName)
    }
}
