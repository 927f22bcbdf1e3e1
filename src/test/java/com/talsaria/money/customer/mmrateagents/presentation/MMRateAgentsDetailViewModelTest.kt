/*
 * Checks the agent-rating view model against a local gateway stub. A bill order is created and
 * paid over raw HTTP, and then the view model's coroutines load its detail, submit a star rating
 * and read the rating back. setUp stores the stub's host and client settings and sets the device
 * id. It then places a signed-in customer's token in the app-wide holder and builds a fresh view
 * model, so every test starts from that state. tearDown stops the stub.
 */
package com.talsaria.money.customer.mmrateagents.presentation

import android.app.Application
import android.provider.Settings
import app.analytics.AnalyticsDispatcher
import app.config.BaseUrlProvider
import app.pref.AppSharePreferences
import app.rating.MMRateAgentsDetailRequest
import app.rating.MMRateAgentsRateRequest
import com.google.gson.Gson
import com.talsaria.money.customer.base.common.MixpanelTracker
import com.talsaria.money.customer.constant.model.AppDataHolder
import com.talsaria.money.customer.mmrateagents.data.MmRateAgentsRepository
import com.google.gson.JsonParser
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.gateway.GatewayServer
import stubs.gateway.SignedInCustomer

@RunWith(RobolectricTestRunner::class)
class MMRateAgentsDetailViewModelTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    private lateinit var server: GatewayServer
    private lateinit var customer: SignedInCustomer
    private lateinit var model: MMRateAgentsDetailViewModel

    @Before
    fun setUp() {
        // Port 0, unlike the fixed API_SERVICE_PORT used by other tests, leaves the port to the
        // stub. Every URL below is built from server.baseUrl(), never from a fixed port.
        server = GatewayServer().start(0)
        customer = SignedInCustomer(server, "0912345265")
        // The preference singleton is created only when none exists, so one instance serves every
        // test in the process. The three keys below are overwritten each time.
        if (AppSharePreferences.instance == null) AppSharePreferences.instance = AppSharePreferences(app)
        // Written before the view model is built at the end of setUp, like every other preference
        // and holder write here.
        AppSharePreferences.instance!!.putString("key_client_host", server.baseUrl())
        AppSharePreferences.instance!!.putString("key_client_id", "stub-client-id")
        AppSharePreferences.instance!!.putString("key_client_secret", "stub-client-secret")
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "device-mm-rating")
        // Cleared after the host is stored, so no base URL cached by an earlier test is left in
        // place.
        BaseUrlProvider.cachedBaseUrl = null
        // The stub customer's token goes into the app-wide holder; the test never hands it to the
        // view model directly.
        AppDataHolder.instance.accessToken = customer.accessToken
        model = MMRateAgentsDetailViewModel(MmRateAgentsRepository(app), MixpanelTracker(app), AnalyticsDispatcher(emptyList()))
    }

    @After
    fun tearDown() = server.stop()

    /**
     * Submits a rating for the fixed customer 1, agent 9501 and order CO-7001 as the JSON string
     * submitRating takes. With Gson's defaults a null star is left out of the JSON, which the
     * refusal test relies on.
     */
    private fun rate(star: Int?) = runBlocking {
        model.submitRating(Gson().toJson(MMRateAgentsRateRequest(customerID = 1, agentID = 9501, ratingStar = star, orderID = "CO-7001")))
    }

    /**
     * Sends a JSON POST to a gateway path through the signed-in customer's Retrofit call factory
     * and parses the reply as a JSON object. A reply without a body throws at body!!, and a reply
     * that is not an object throws at asJsonObject.
     */
    private fun post(path: String, json: String) = JsonParser.parseString(customer.retrofit().callFactory().newCall(
        Request.Builder().url(server.baseUrl() + "ami-channel-gateway/channel-adapter/" + path)
            .post(json.toRequestBody("application/json".toMediaType())).build()).execute().body!!.string()).asJsonObject

    @Test
    fun detailOfAPaidOrderIsShown() {
        // Creates a bill order for service 12 worth 1000 and keeps the order id from
        // data.order_id.
        val id = post("bill-managements/bills/orders", """{"service_id":"12","amount":"1000"}""")["data"].asJsonObject["order_id"].asString
        // Pays that order with the customer's encrypted code. The reply is not checked, so a
        // failed payment shows up only in the detail assertions.
        post("bill-managements/bills/orders/$id", """{"security":{"code":"${customer.encrypt("135790")}"}}""")
        runBlocking { FetchDetailCoroutine(model, MMRateAgentsDetailRequest(orderId = id)).invoke() }
        assertEquals(id, model.orderDetails.value!!.single().orderId)
        // single() also fails if the detail holds more or fewer than one order.
        assertEquals(1000.0, model.orderDetails.value!!.single().amount!!, 0.0)
    }

    @Test
    fun ratingIsKeptForTheOrder() {
        rate(4)
        assertEquals(4, model.ratingResult.value!!.ratingStar)
        // Clearing the result means the next check can pass only if the fetch by order id sets it
        // again from the stub, not from the submit above.
        model.ratingResult.value = null
        runBlocking { FetchRatingCoroutine(model, "CO-7001").invoke() }
        assertEquals(4, model.ratingResult.value!!.ratingStar)
    }

    @Test
    fun ratingWithoutAScoreIsRefused() {
        // With the star left out of the JSON, the view model sets no result and records this
        // message, whose exact text is compared.
        rate(null)
        assertNull(model.ratingResult.value)
        assertEquals("Rating star must be from 1 to 5", model.errorMessage)
    }
}
