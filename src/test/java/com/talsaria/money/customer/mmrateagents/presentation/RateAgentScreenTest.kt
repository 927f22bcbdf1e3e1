/*
 * Drives the rating screen end to end in Robolectric. A bill order is created and paid on the
 * gateway stub, and the rating navigation graph is hosted in a themed activity with that order id.
 * The test then waits on the main looper until the screen fills in, sets four stars and fires the
 * rating listener by hand. Finally it confirms in the dialog and waits for the view model's
 * result. The fragment and binding are looked up through lambdas, so each check sees the current
 * primary navigation fragment.
 */
package com.talsaria.money.customer.mmrateagents.presentation

import android.app.Application
import android.os.Looper
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import com.google.gson.JsonParser
import com.talsaria.money.customer.auth.presentation.HiltHostActivity
import com.talsaria.money.customer.mmrateagents.R
import com.talsaria.money.customer.mmrateagents.databinding.MmrateagentsFragmentBinding
import java.time.Duration
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.gateway.API_SERVICE_PORT
import stubs.gateway.GatewayServer
import stubs.gateway.SignedInCustomer
import stubs.gateway.signInApp

/** Rate the agent of a transaction: the screen shows the paid order, and a confirmed star rating is kept for it. */
@RunWith(RobolectricTestRunner::class)
class RateAgentScreenTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    private lateinit var server: GatewayServer
    private lateinit var customer: SignedInCustomer

    @Before
    fun setUp() {
        server = GatewayServer().start(API_SERVICE_PORT)
        customer = signInApp(app, server, "0912345772", "device-rate-screen")
    }

    @After
    fun tearDown() = server.stop()

    private fun post(path: String, json: String) = JsonParser.parseString(customer.retrofit().callFactory().newCall(
        Request.Builder().url(server.baseUrl() + "ami-channel-gateway/channel-adapter/" + path)
            .post(json.toRequestBody("application/json".toMediaType())).build()).execute().body!!.string()).asJsonObject

    /**
     * Polls done() up to 200 times. After each miss it advances the main looper by 500 ms and
     * sleeps 25 ms of real time, so work off the main thread can progress. That is at most 100 s
     * of looper time and about 5 s of wall time. It then returns silently, and the next assertion
     * reports the failure.
     */
    private fun idleUntil(done: () -> Boolean) {
        repeat(200) { if (!done()) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500)); Thread.sleep(25) } }
    }

    @Test
    fun paidOrderIsShownAndAConfirmedRatingIsKept() {
        val id = post("bill-managements/bills/orders", """{"service_id":"12","amount":"1000"}""")["data"].asJsonObject["order_id"].asString
        post("bill-managements/bills/orders/$id", """{"security":{"code":"${customer.encrypt("135790")}"}}""")
        // The theme is set on the activity before setup() creates its views.
        val activity = Robolectric.buildActivity(HiltHostActivity::class.java)
            .also { it.get().setTheme(com.truemoney.tmnphagentnegoapp.customer.R.style.superapp_AppTheme) }.setup().get()
        val navHost = NavHostFragment()
        // commitNow adds the host at once, so its navController exists for setGraph on the next
        // line.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, navHost).commitNow()
        // The graph's start screen receives the paid order's id under orderID.
        navHost.navController.setGraph(com.truemoney.tmnphagentnegoapp.customer.R.xml.mmrateagents_nav_graph, bundleOf("orderID" to id))
        val screen = { navHost.childFragmentManager.primaryNavigationFragment as? MMRateAgentsDetailFragment }
        val binding = { screen()!!.binding as MmrateagentsFragmentBinding }
        // Waits until the fragment has a view and a non-empty id label.
        idleUntil { screen()?.view != null && binding().tvId.text.isNotEmpty() }
        assertEquals(app.getString(R.string.mmrateagents_trx_id, id), binding().tvId.text.toString())

        // Setting rating from code reports fromUser false to the listener. The listener is
        // therefore also called directly with fromUser true, as a touch would report.
        binding().rateAgentRB.rating = 4f
        binding().rateAgentRB.onRatingBarChangeListener.onRatingChanged(binding().rateAgentRB, 4f, true)
        // Advances 1.1 s of looper time before the confirm dialog is looked up. The dialog and its
        // button must exist by then, or the !! calls throw.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100))
        screen()!!.alertDialog!!.findViewById<android.view.View>(R.id.btnConfirm)!!.performClick()
        // Confirming submits the rating. The result is read only after the view model has set it.
        idleUntil { screen()!!.viewModel.ratingResult.value != null }
        assertEquals(4, screen()!!.viewModel.ratingResult.value!!.ratingStar)
    }
}
