package com.talsaria.money.customer.p2pwallet.feature.inputphone

import app.analytics.AnalyticsDispatcher
import app.api.ChannelGatewayApi
import app.common.miniAppItems
import app.network.retrofit.CustomerApi
import app.network.retrofit.FavoriteApi
import app.pref.AppSharePreferences
import com.google.gson.JsonParser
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
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.Retrofit
import stubs.gateway.API_SERVICE_PORT
import stubs.gateway.GatewayServer
import stubs.gateway.SignedInCustomer
import stubs.gateway.idleMain

@RunWith(RobolectricTestRunner::class)
class P2PFavoriteRecipientTest {

    private lateinit var server: GatewayServer

    @Before
    fun setUp() {
        server = GatewayServer().start(API_SERVICE_PORT)
    }

    @After
    fun tearDown() {
        miniAppItems = null
        server.stop()
    }

    private fun order(retrofit: Retrofit, path: String, json: String): String =
        JsonParser.parseString(retrofit.callFactory().newCall(Request.Builder()
            .url(server.baseUrl() + "ami-channel-gateway/channel-adapter/" + path)
            .post(json.toRequestBody("application/json".toMediaType())).build()).execute().body!!.string())
            .asJsonObject["data"].asJsonObject["order_id"].asString

    @Test
    fun recipientScreenListsTheP2PFavoritesAndPickingOneFindsTheRecipient() = runBlocking {
        val app = RuntimeEnvironment.getApplication()
        val prefs = AppSharePreferences(app).also { AppSharePreferences.instance = it }
        prefs.putString("customer_configuration", javaClass.getResourceAsStream("/stubs/gateway/configurations.json")!!.reader().readText())
        prefs.putString("BASIC_PROFILE_INFORMATION", """{"primary_phone_number":"0912345220"}""")
        val payee = SignedInCustomer(server, "0912345221")
        val retrofit = SignedInCustomer(server, "0912345220").retrofit()
        val payeeId = JsonParser.parseString(retrofit.callFactory().newCall(Request.Builder()
            .url(server.baseUrl() + "ami-channel-gateway/channel-adapter/customers/profiles/searches")
            .post("""{"customer_information":[{"key":"mobile_number","value":"${payee.mobile}"}]}""".toRequestBody("application/json".toMediaType()))
            .build()).execute().body!!.string()).asJsonObject["data"].asJsonObject["customers"].asJsonArray[0].asJsonObject["id"].asString
        val favorites = FavoriteRepositoryImpl(app, retrofit.create(FavoriteApi::class.java))
        favorites.favoriteService.addFavorite(AddFavoriteRequest(order(retrofit, "customers/p2p",
            """{"service_id":"12","order_details":[{"key":"amount","value":"5000"},{"key":"payee_user.user_id","value":"$payeeId"}]}"""), "Sister", ""))
        favorites.favoriteService.addFavorite(AddFavoriteRequest(order(retrofit, "bill-managements/bills/orders",
            """{"service_id":"12","amount":"5000"}"""), "Power bill", ""))
        miniAppItems = HomeRepositoryImpl(app, retrofit.create(ChannelGatewayApi::class.java)).fetchDashboard().data!!.listMiniApp

        val profiles = CustomerProfileRepositoryImpl(app, retrofit.create(CustomerApi::class.java))
        val model = P2PWalletEnterPhoneViewModel(KycAccessUseCaseImpl(profiles), SaveCustomerProfileUseCase(profiles),
            PaymentStatusUseCaseImpl(CustomerDataRepository(app)), FailureTrackerImpl(AnalyticsDispatcher(emptyList())))
        model.analyticsProvider = AnalyticsDispatcher(emptyList())
        model.getListFavoriteUseCase = SearchFavoriteUseCaseImpl(favorites)
        model.loadData()
        idleMain { model.favoriteListLiveData.value != null }
        val favorite = model.favoriteListLiveData.value!!.single()
        assertEquals("Sister" to payee.mobile, favorite.preferenceName to favorite.accountNumber)

        model.submitPhoneNumber(favorite.id, favorite.accountNumber!!)
        idleMain { model.selectedContact.value?.data != null }
        val picked = model.selectedContact.value!!.data!!
        assertEquals(payee.mobile to favorite.id, picked.customerProfileResponse!!.primaryMobileNumber to picked.favoriteId)
    }
}
