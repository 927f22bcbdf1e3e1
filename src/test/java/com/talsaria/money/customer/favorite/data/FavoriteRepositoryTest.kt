package com.talsaria.money.customer.favorite.data

import app.network.retrofit.FavoriteApi
import com.talsaria.money.customer.constant.model.request.AddFavoriteRequest
import kotlinx.coroutines.flow.first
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
import stubs.gateway.SignedInCustomer
import stubs.gateway.billOrder

@RunWith(RobolectricTestRunner::class)
class FavoriteRepositoryTest {

    @get:Rule val gateway = GatewayRule()
    private val server get() = gateway.server
    private lateinit var favorites: FavoriteApi
    private lateinit var repository: FavoriteRepository
    private var favoriteId = 0

    @Before
    fun setUp() = runBlocking {
        val customer = SignedInCustomer(server, "0912345150")
        val retrofit = customer.retrofit()
        val orderId = customer.billOrder("""{"service_id":"12","amount":"5000"}""")
        favorites = retrofit.create(FavoriteApi::class.java)
        favoriteId = favorites.addFavorite(AddFavoriteRequest(orderId, "Power bill", "")).body()!!.data!!.id!!
        repository = FavoriteRepository(RuntimeEnvironment.getApplication(), retrofit.create(FavoriteApiService::class.java))
    }

    @Test
    fun editedNameAndAmountAreSaved() = runBlocking {
        val reply = repository.updateFavoriteFlow(favoriteId, UpdateFavoritesRequest("Home power", "7500"))!!.first()
        assertTrue(reply.status.isSuccessful)
        val saved = favorites.getFavorite(favoriteId).body()!!.data!!
        assertEquals("Home power", saved.preferenceName)
        assertEquals("7500", saved.amount)
    }
}
