/*
 * Drives the favorite list view model against a fresh stub gateway per test, seeded with two
 * favorites named "Power bill" and "Water bill". Loading is asynchronous on the main looper. The
 * until helper keeps idling Robolectric's main looper until a condition holds, and it fails the
 * test after ten seconds. One-shot flows are read by starting a collector on the main dispatcher
 * and idling once before the action that emits. Without that step the emission could happen before
 * anyone listens. The tests cover listing, deleting at the gateway, switching to delete mode, and
 * the KYC check and deep link a tapped favorite leads to.
 */
package com.talsaria.money.customer.favorite.ui.list

import android.net.Uri
import android.os.Looper
import app.shared.model.UpgradeStatus
import app.model.result.ResultState
import app.network.retrofit.CustomerApi
import app.network.retrofit.FavoriteApi
import com.talsaria.money.customer.base.data.CustomerProfileRepositoryImpl
import com.talsaria.money.customer.base.data.FavoriteRepositoryImpl
import com.talsaria.money.customer.base.domain.usecases.KycAccessUseCaseImpl
import com.talsaria.money.customer.base.domain.usecases.SearchFavoriteUseCaseImpl
import com.talsaria.money.customer.base.domain.usecases.UpdateSettingsUseCase
import com.talsaria.money.customer.constant.model.request.AddFavoriteRequest
import com.talsaria.money.customer.favorite.ui.model.FavoriteUiModel
import com.google.gson.JsonParser
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import stubs.gateway.GatewayServer
import stubs.gateway.SignedInCustomer
import stubs.navigation.mainGraphNavController

@RunWith(RobolectricTestRunner::class)
class FavoriteListViewModelTest {

    private lateinit var server: GatewayServer
    private lateinit var retrofit: Retrofit
    private lateinit var favorites: FavoriteApi
    private lateinit var viewModel: FavoriteListViewModel

    @Before
    fun setUp() {
        // Port 0 lets the server pick a free port, so this test does not clash with rules that
        // bind a fixed port; tearDown stops it after every test.
        server = GatewayServer().start(0)
        retrofit = SignedInCustomer(server, "0912345161").retrofit()
        favorites = retrofit.create(FavoriteApi::class.java)
        add("Power bill")
        add("Water bill")
        val app = RuntimeEnvironment.getApplication()
        val repository = FavoriteRepositoryImpl(app, favorites)
        viewModel = FavoriteListViewModel(
            SearchFavoriteUseCaseImpl(repository),
            UpdateSettingsUseCase(repository),
            KycAccessUseCaseImpl(CustomerProfileRepositoryImpl(app, retrofit.create(CustomerApi::class.java)))
        )
    }

    @After
    fun tearDown() = server.stop()

    /**
     * Creates a bill order by posting straight to the gateway path, reads order_id from the JSON
     * reply's data object, and saves that order as a favorite with the given name. Any missing
     * field throws and fails setUp.
     */
    private fun add(name: String) = runBlocking {
        val order = retrofit.callFactory().newCall(Request.Builder()
            .url(server.baseUrl() + "ami-channel-gateway/channel-adapter/bill-managements/bills/orders")
            .post("""{"service_id":"12","amount":"5000"}""".toRequestBody("application/json".toMediaType())).build()).execute()
        val orderId = JsonParser.parseString(order.body!!.string()).asJsonObject["data"].asJsonObject["order_id"].asString
        favorites.addFavorite(AddFavoriteRequest(orderId, name, "")).body()!!.data!!.id!!
    }

    /**
     * Polls up to about ten seconds of real time. Each round runs every task queued on the main
     * looper, then sleeps 10 ms so background network work can finish. The final assertTrue
     * re-checks the condition, so a timeout fails with a plain assertion error.
     */
    private fun until(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertTrue(done())
    }

    @Test
    fun listLoadsTheCustomersFavoritesAndDeletingOneRemovesItAtTheGateway() {
        viewModel.setSelectionMode(false)
        until { viewModel.favoritesState.value?.size == 2 }
        val list = viewModel.favoritesState.value!!
        assertEquals(setOf("Power bill", "Water bill"), list.map { it.preferenceName }.toSet())
        assertTrue(list.all { it.mode == FavoriteUiModel.Mode.NORMAL })

        var deleted: ResultState? = null
        // The collector is launched and the looper idled before deleteFavorite, so it is already
        // waiting when the loading state emits.
        CoroutineScope(Dispatchers.Main).launch { deleted = viewModel.loadingState.first() }
        shadowOf(Looper.getMainLooper()).idle()
        viewModel.deleteFavorite(list.first { it.preferenceName == "Power bill" }.id)
        until { deleted != null }

        // The list is only expected to shrink to one after this call, so the deletion is checked
        // by the refreshed list, not by the loading state alone.
        viewModel.setSelectionMode(true)
        until { viewModel.favoritesState.value?.size == 1 }
        assertEquals("Water bill", viewModel.favoritesState.value!!.single().preferenceName)
    }

    @Test
    fun manageModeTurnsEveryRowIntoADeletableRow() {
        viewModel.setSelectionMode(false)
        until { viewModel.favoritesState.value?.size == 2 }

        // No idling follows, so applySelectionMode must update both states synchronously on the
        // calling thread.
        viewModel.applySelectionMode(true)

        assertTrue(viewModel.selectionModeState.value)
        assertTrue(viewModel.favoritesState.value!!.all { it.mode == FavoriteUiModel.Mode.DELETE })
    }

    @Test
    fun tappingAFavoriteClearsTheKycGateAndItsTargetOpensThePaymentWithTheFavorite() {
        viewModel.setSelectionMode(false)
        until { viewModel.favoritesState.value?.size == 2 }
        val favorite = viewModel.favoritesState.value!!.first()

        var status: UpgradeStatus? = null
        // Same pattern as the delete test: the events collector must be subscribed before
        // getMasterService can emit.
        CoroutineScope(Dispatchers.Main).launch { status = viewModel.eventsState.first() }
        shadowOf(Looper.getMainLooper()).idle()
        viewModel.getMasterService(favorite.serviceId!!)
        until { status != null }
        assertEquals(UpgradeStatus.NORMAL, status)

        val navController = mainGraphNavController()
        // The favorite's own target URI is navigated with a favorite_id query parameter appended.
        // The main graph must map it to a destination whose favoriteId string argument equals the
        // id, for example id 7 gives "7".
        navController.navigate(Uri.parse(favorite.targetUri).buildUpon()
            .appendQueryParameter("favorite_id", favorite.id.toString()).build())
        assertEquals(favorite.id.toString(), navController.currentBackStackEntry!!.arguments!!.getString("favoriteId"))
    }
}
