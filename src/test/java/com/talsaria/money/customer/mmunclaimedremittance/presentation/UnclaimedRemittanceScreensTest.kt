/*
 * Drives the unclaimed-remittance screens against a local gateway server and checks what they
 * show. setUp starts the server and signs a customer in. It then stores a basic profile carrying
 * that customer's mobile, creates one cash-in from the customer to another number and keeps its
 * order id. Each test hosts the feature's navigation graph and waits on the main looper until a
 * tab's list holds exactly one row. It checks that row's transaction id, then clicks the row to
 * reach the detail screen. The lambdas re-read the current screen on every call, because the
 * hosted fragment changes as navigation moves on.
 */
package com.talsaria.money.customer.mmunclaimedremittance.presentation

import android.app.Application
import android.os.Looper
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.pref.AppSharePreferences
import com.google.gson.JsonParser
import com.talsaria.money.customer.base.common.BaseViewModelFragment
import com.talsaria.money.customer.mmunclaimedremittance.R
import com.talsaria.money.customer.mmunclaimedremittance.databinding.MmunclaimedremittanceDetailFragmentBinding
import com.talsaria.money.customer.mmunclaimedremittance.databinding.MmunclaimedremittanceRemittanceTabFragmentBinding
import com.talsaria.money.customer.mmunclaimedremittance.databinding.MmunclaimedremittanceTabFragmentBinding
import com.talsaria.money.customer.mmunclaimedremittance.databinding.MmunclaimedremittanceTabItemBinding
import com.talsaria.money.customer.mmunclaimedremittance.presentation.remittance.fragment.MMDravaRenReceiveMoneyTabFragment
import com.talsaria.money.customer.mmunclaimedremittance.presentation.remittance.fragment.MMDravaRenSendMoneyTabFragment
import com.talsaria.money.customer.mmunclaimedremittance.presentation.remittance.fragment.MMDravaRenTabFragment
import com.talsaria.money.customer.mmunclaimedremittance.presentation.remittancedetail.MMDravaRenDetailFragment
import java.time.Duration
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
import stubs.gateway.API_SERVICE_PORT
import stubs.gateway.GatewayServer
import stubs.gateway.signInApp
import stubs.navigation.hostGraph
import stubs.navigation.screen
import stubs.navigation.idleUntil

/** Unclaimed remittances: the sent and received tabs list the customer's unclaimed cash-ins, and a row opens its detail. */
@RunWith(RobolectricTestRunner::class)
class UnclaimedRemittanceScreensTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    /**
     * Assigned in setUp and stopped in tearDown, so each test runs against a new server.
     */
    private lateinit var server: GatewayServer
    /**
     * Order id of the cash-in that setUp sends to another number; the sent tab's only row must
     * show it.
     */
    private lateinit var orderId: String

    @Before
    fun setUp() {
        server = GatewayServer().start(API_SERVICE_PORT)
        val customer = signInApp(app, server, "0912345764", "device-unclaimed-screens")
        // Written before any screen is hosted, so this preference key already holds the signed-in
        // mobile as the primary phone number when the screens start.
        AppSharePreferences.instance!!.putString("BASIC_PROFILE_INFORMATION", """{"id":764,"primary_phone_number":"${customer.mobile}"}""")
        // A cash-in of 2500 under service_id 12 to 0987654321. That is a number other than the
        // customer's, so it counts as sent, not received.
        val body = """{"service_id":"12","order_details":[{"key":"amount","value":"2500"},""" +
            """{"key":"voucher_reference.receiver_phone_number","value":"0987654321"}]}"""
        // Posted through the signed-in customer's own HTTP client; body!! throws if the reply has
        // no body.
        val reply = customer.retrofit().callFactory().newCall(
            Request.Builder().url(server.baseUrl() + "ami-channel-gateway/channel-adapter/payments/domestic-remittances/cash-in")
                .post(body.toRequestBody("application/json".toMediaType())).build()).execute().body!!.string()
        // Reads data.order_id from the reply; a reply without it makes setUp fail before any test
        // runs.
        orderId = JsonParser.parseString(reply).asJsonObject["data"].asJsonObject["order_id"].asString
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun sentTabListsTheRemittanceAndARowOpensItsDetail() {
        val navHost = hostGraph(com.truemoney.tmnphagentnegoapp.customer.R.xml.mmunclaimedremittance_nav_graph)
        val screen: () -> Fragment? = { navHost.screen }
        // Null until the tab screen is shown and has created its send-money child fragment.
        val sent = { (screen() as? MMDravaRenTabFragment)?.childFragmentManager?.fragments?.filterIsInstance<MMDravaRenSendMoneyTabFragment>()?.firstOrNull() }
        // Call this only once sent() is non-null; otherwise the !! throws.
        val list = { (sent()!!.binding as MmunclaimedremittanceTabFragmentBinding).mmunclaimedremittanceRV }
        // The && keeps list() from running while the tab is missing. Exactly one row is expected,
        // because setUp created one cash-in from this customer.
        idleUntil { sent() != null && list().childCount == 1 }
        // getBinding returns null for a view not inflated through data binding, and the !! turns
        // that into a failure.
        val row = DataBindingUtil.getBinding<MmunclaimedremittanceTabItemBinding>(list().getChildAt(0))!!
        assertEquals(orderId, row.tnxIdText.text.toString())
        // The amount must be digits, dots or commas followed by a space and MMK. For example,
        // 2,500 MMK and 2500.00 MMK match, but MMK 2500 does not.
        assertTrue(Regex("[0-9.,]+ MMK").matches((sent()!!.binding as MmunclaimedremittanceTabFragmentBinding).unclaimedAmtTV.text))

        // Moves the main looper 1100 ms forward in simulated time before the click, so anything
        // the screen posted with a delay up to that long has already run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100))
        row.rootLayout.performClick()
        // Null until the detail screen is current; the cast fails if that screen carries another
        // binding type.
        val detail = { (screen() as? MMDravaRenDetailFragment)?.let { it.binding as MmunclaimedremittanceDetailFragmentBinding } }
        idleUntil { detail()?.f?.text?.isNotEmpty() == true }
        // Checks that the navigation controller itself reached the detail destination, not only
        // that a detail fragment exists.
        assertEquals(R.id.mmunclaimedremittance_detail_fragment, navHost.navController.currentDestination?.id)
        // The text must equal the detail_refid string formatted with setUp's order id.
        assertEquals(app.getString(R.string.mmunclaimedremittance_detail_refid, orderId), detail()!!.f.text.toString())
    }

    @Test
    fun receivedTabListsARemittanceSentToTheCustomerAndARowOpensItsDetail() {
        // A second customer, 0912345784, who sends money to the customer signed in by setUp.
        val sender = stubs.gateway.SignedInCustomer(server, "0912345784")
        // Sends 4000 to 0912345764, the mobile setUp signed in, so the remittance lands in that
        // customer's received tab.
        val body = """{"service_id":"12","order_details":[{"key":"amount","value":"4000"},""" +
            """{"key":"voucher_reference.receiver_phone_number","value":"0912345764"}]}"""
        val reply = sender.retrofit().callFactory().newCall(
            Request.Builder().url(server.baseUrl() + "ami-channel-gateway/channel-adapter/payments/domestic-remittances/cash-in")
                .post(body.toRequestBody("application/json".toMediaType())).build()).execute().body!!.string()
        val received = JsonParser.parseString(reply).asJsonObject["data"].asJsonObject["order_id"].asString

        val navHost = hostGraph(com.truemoney.tmnphagentnegoapp.customer.R.xml.mmunclaimedremittance_nav_graph)
        val tabs = { navHost.screen as? MMDravaRenTabFragment }
        // The binding exists only after the view is created, so the tab at index 1 is selected
        // only after this wait.
        idleUntil { tabs()?.view != null }
        (tabs()!!.binding as MmunclaimedremittanceRemittanceTabFragmentBinding).tabLayout.getTabAt(1)!!.select()
        val receivedTab = { tabs()?.childFragmentManager?.fragments?.filterIsInstance<MMDravaRenReceiveMoneyTabFragment>()?.firstOrNull() }
        val list = { (receivedTab()!!.binding as MmunclaimedremittanceTabFragmentBinding).mmunclaimedremittanceRV }
        // Exactly one row is expected, since setUp's own cash-in went to another number and
        // appears on the sent tab instead.
        idleUntil { receivedTab()?.view != null && list().childCount == 1 }
        val row = DataBindingUtil.getBinding<MmunclaimedremittanceTabItemBinding>(list().getChildAt(0))!!
        assertEquals(received, row.tnxIdText.text.toString())

        // The same 1100 ms advance as in the sent-tab test, before clicking the row.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100))
        row.rootLayout.performClick()
        val detail = { (navHost.screen as? MMDravaRenDetailFragment)?.let { it.binding as MmunclaimedremittanceDetailFragmentBinding } }
        idleUntil { detail()?.h?.text?.isNotEmpty() == true }
        // h must hold the sender's mobile, not the receiving customer's.
        assertEquals(sender.mobile, detail()!!.h.text.toString())
    }
}
