/*
 * Checks that the phone-entry screen's favorite list keeps only the P2P favorite, and that picking
 * that favorite resolves its recipient. The test creates two favorites against the gateway stub:
 * one from a P2P order to the payee and one from a bill order. The mini-app list is fetched from
 * the dashboard into the global miniAppItems before the view model loads. The view model is then
 * built on real repositories signed in as the customer. loadData fills favoriteListLiveData, and
 * submitPhoneNumber fills selectedContact with the payee's profile and the favorite id.
 */
package com.talsaria.money.customer.p2pwallet.feature.inputphone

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
import com.talsaria.money.customer.base.domain.usecases.SaveCustomerProfileUseCase
import com.talsaria.money.customer.base.domain.usecases.SearchFavoriteUseCaseImpl
import com.talsaria.money.customer.constant.model.request.AddFavoriteRequest
import com.talsaria.money.customer.home.data.repository.HomeRepositoryImpl
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.gateway.API_SERVICE_PORT
import stubs.gateway.GatewayRule
import stubs.gateway.SignedInCustomer
import stubs.gateway.billOrder
import stubs.gateway.idleMain
import stubs.gateway.post
import stubs.navigation.useServedConfiguration

@RunWith(RobolectricTestRunner::class)
class P2PFavoriteRecipientTest {

    @get:Rule val gateway = GatewayRule(API_SERVICE_PORT)
    private val server get() = gateway.server

    @After
    fun tearDown() {
        // miniAppItems is a global set by the test, so it is cleared for tests that run
        // afterwards.
        miniAppItems = null
    }

    @Test
    fun recipientScreenListsTheP2PFavoritesAndPickingOneFindsTheRecipient() = runBlocking {
        val app = RuntimeEnvironment.getApplication()
        val prefs = AppSharePreferences(app).also { AppSharePreferences.instance = it }
        useServedConfiguration()
        // The stored own number is the customer's, so a self-transfer can be told apart from the
        // payee.
        prefs.putString("BASIC_PROFILE_INFORMATION", """{"primary_phone_number":"0912345220"}""")
        val payee = SignedInCustomer(server, "0912345221")
        val customer = SignedInCustomer(server, "0912345220")
        val retrofit = customer.retrofit()
        val search = customer.post("customers/profiles/searches", """{"customer_information":[{"key":"mobile_number","value":"${payee.mobile}"}]}""")
        // The profile search returns data.customers; the first match's id becomes the
        // payee_user.user_id of the P2P order.
        val payeeId = search["data"].asJsonObject["customers"].asJsonArray[0].asJsonObject["id"].asString
        val favorites = FavoriteRepositoryImpl(app, retrofit.create(FavoriteApi::class.java))
        // The favorite is keyed by the id of a P2P order of 5000 to the payee and is named
        // "Sister".
        favorites.favoriteService.addFavorite(AddFavoriteRequest(customer.post("customers/p2p",
            """{"service_id":"12","order_details":[{"key":"amount","value":"5000"},{"key":"payee_user.user_id","value":"$payeeId"}]}""")["data"].asJsonObject["order_id"].asString, "Sister", ""))
        // A second favorite made from a bill order. Because of `single()` below, the list must
        // leave this one out.
        favorites.favoriteService.addFavorite(AddFavoriteRequest(customer.billOrder("""{"service_id":"12","amount":"5000"}"""), "Power bill", ""))
        // Set before loadData, so the view model works against the dashboard's current mini-app
        // list.
        miniAppItems = HomeRepositoryImpl(app, retrofit.create(ChannelGatewayApi::class.java)).fetchDashboard().data!!.listMiniApp

        val profiles = CustomerProfileRepositoryImpl(app, retrofit.create(CustomerApi::class.java))
        val model = P2PWalletEnterPhoneViewModel(KycAccessUseCaseImpl(profiles), SaveCustomerProfileUseCase(profiles),
            PaymentStatusUseCaseImpl(CustomerDataRepository(app)), FailureTrackerImpl(AnalyticsDispatcher(emptyList())))
        // These collaborators are assigned after construction, so they must be set before loadData
        // is called.
        model.analyticsProvider = AnalyticsDispatcher(emptyList())
        model.getListFavoriteUseCase = SearchFavoriteUseCaseImpl(favorites)
        model.loadData()
        // Waits on the main looper until the list has been posted.
        idleMain { model.favoriteListLiveData.value != null }
        val favorite = model.favoriteListLiveData.value!!.single()
        // The favorite's account number is the payee's mobile, taken from the P2P order.
        assertEquals("Sister" to payee.mobile, favorite.preferenceName to favorite.accountNumber)

        // Passes the favorite's own id, so the result can be matched back to it.
        model.submitPhoneNumber(favorite.id, favorite.accountNumber!!)
        idleMain { model.selectedContact.value?.data != null }
        val picked = model.selectedContact.value!!.data!!
        assertEquals(payee.mobile to favorite.id, picked.customerProfileResponse!!.primaryMobileNumber to picked.favoriteId)
    }
}
