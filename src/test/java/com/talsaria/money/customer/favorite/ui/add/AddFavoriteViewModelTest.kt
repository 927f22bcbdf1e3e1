package com.talsaria.money.customer.favorite.ui.add

import android.os.Looper
import app.network.retrofit.FavoriteApi
import com.talsaria.money.customer.base.data.FavoriteRepositoryImpl
import com.talsaria.money.customer.base.domain.usecases.GetAppSettingsUseCase
import com.google.gson.JsonParser
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.gateway.GatewayServer
import stubs.gateway.SignedInCustomer

@RunWith(RobolectricTestRunner::class)
class AddFavoriteViewModelTest {

    private val server = GatewayServer().start(0)

    @After
    fun tearDown() = server.stop()

    @Test
    fun addingFromAPaidOrderSavesTheFavoriteUnderItsName() {
        val retrofit = SignedInCustomer(server, "0912345152").retrofit()
        val order = retrofit.callFactory().newCall(Request.Builder()
            .url(server.baseUrl() + "ami-channel-gateway/channel-adapter/bill-managements/bills/orders")
            .post("""{"service_id":"12","amount":"5000"}""".toRequestBody("application/json".toMediaType())).build()).execute()
        val orderId = JsonParser.parseString(order.body!!.string()).asJsonObject["data"].asJsonObject["order_id"].asString
        val favorites = retrofit.create(FavoriteApi::class.java)
        val viewModel = AddFavoriteViewModel(GetAppSettingsUseCase(FavoriteRepositoryImpl(RuntimeEnvironment.getApplication(), favorites)))

        viewModel.addFavorite(orderId, "Water bill", "5000")
        val until = System.currentTimeMillis() + 5000
        while (viewModel.state.value is AddFavoriteState.AddFavoriteInitState && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }

        val state = viewModel.state.value
        assertTrue(state.toString(), state is AddFavoriteState.AddFavoriteSuccessState)
        val id = (state as AddFavoriteState.AddFavoriteSuccessState).favoriteId!!
        assertEquals("Water bill", runBlocking { favorites.getFavorite(id) }.body()!!.data!!.preferenceName)
    }
}
