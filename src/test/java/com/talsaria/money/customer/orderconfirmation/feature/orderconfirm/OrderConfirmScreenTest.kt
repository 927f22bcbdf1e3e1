/*
 * Signs in against a GatewayServer started in setUp and creates a bill order with a raw POST. It
 * then hosts the order-confirmation nav graph in a CashBackHostActivity, passing the order id as
 * orderConfirmModel JSON. Before hosting, the localization manager is cleared and the activity's
 * resources and theme are swapped by reflection. tearDown puts the manager back and stops the
 * server, so later tests see the original state. The test checks where Continue sits and that
 * tapping it reaches the PIN destination.
 */
package com.talsaria.money.customer.orderconfirmation.feature.orderconfirm

import android.app.Application
import android.os.Looper
import android.view.View
import androidx.core.os.bundleOf
import app.seltenor.LocalizationManagerHolder
import com.google.gson.JsonParser
import com.talsaria.money.customer.superapp.presentation.CashBackHostActivity
import com.truemoney.tmnphagentnegoapp.customer.R
import java.time.Duration
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.gateway.API_SERVICE_PORT
import stubs.gateway.GatewayServer
import stubs.gateway.idleMain
import stubs.gateway.signInApp
import stubs.navigation.hostGraph
import stubs.navigation.screen

/** Order review: the Continue button sits below the order's rows, clear of the discount box, and goes on to the PIN step. */
@RunWith(RobolectricTestRunner::class)
class OrderConfirmScreenTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    private lateinit var server: GatewayServer
    /**
     * Captured when the test object is built, so tearDown can restore it after the test sets it to
     * null.
     */
    private val restring = LocalizationManagerHolder.manager

    @Before
    fun setUp() {
        server = GatewayServer().start(API_SERVICE_PORT)
    }

    @After
    fun tearDown() {
        LocalizationManagerHolder.manager = restring
        server.stop()
    }

    @Test
    fun continueIsLaidOutBelowTheOrderAndOpensThePinStep() {
        val customer = signInApp(app, server, "0912345266", "device-0912345266")
        val order = customer.retrofit().callFactory().newCall(Request.Builder()
            .url(server.baseUrl() + "ami-channel-gateway/channel-adapter/bill-managements/bills/orders")
            .post("""{"service_id":"9201","bill_payment_informations":[{"key":"amount","value":"100"}]}""".toRequestBody("application/json".toMediaType()))
            .build()).execute().body!!.string()
        val orderId = JsonParser.parseString(order).asJsonObject["data"].asJsonObject["order_id"].asString
        // setup() drives the activity through create, start and resume before the reflection below
        // changes it.
        val activity = Robolectric.buildActivity(CashBackHostActivity::class.java).setup().get()
        // Without the restring layer: under Robolectric its resources cannot inflate a ProgressBar.
        LocalizationManagerHolder.manager = null
        // Writes the application's resources into ContextThemeWrapper's private mResources field.
        // Views inflated from this activity then use plain app resources.
        android.view.ContextThemeWrapper::class.java.getDeclaredField("mResources").apply { isAccessible = true }.set(activity, app.resources)
        // With mTheme cleared, the wrapper builds its theme again on next use, from the resources
        // just set.
        android.view.ContextThemeWrapper::class.java.getDeclaredField("mTheme").apply { isAccessible = true }.set(activity, null)
        // The model JSON names the field orderId, while the server reply above used order_id.
        val navHost = hostGraph(R.xml.orderconfirmation_nav_graph, args = bundleOf("orderConfirmModel" to """{"orderId":"$orderId"}"""), activity = activity)
        idleMain { navHost.screen is OrderConfirmFragment }
        val screen = navHost.screen as OrderConfirmFragment
        // Waits for both list rows and a measured button. The height stays 0 until layout has run,
        // and the position check below depends on layout.
        idleMain { (screen.binding.rvOrderConfirm.adapter?.itemCount ?: 0) > 0 && screen.binding.btnContinue.height > 0 }

        val button = screen.binding.btnContinue
        assertTrue(button.isShown)
        // top >= bottom means the button starts at or below the list's last pixel, so the two do
        // not overlap.
        assertTrue(button.top >= screen.binding.rvOrderConfirm.bottom)
        assertEquals(View.GONE, screen.binding.layoutInputDiscountCode.visibility)
        assertFalse(screen.binding.inputDiscountCode.isShown)

        // Advances the main looper's clock by two seconds, so any work posted with a delay up to
        // then runs before the click.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        button.performClick()
        idleMain { navHost.navController.currentDestination?.id == R.id.orderconfirmation_order_pin_fragment }
        assertEquals(R.id.orderconfirmation_order_pin_fragment, navHost.navController.currentDestination?.id)
    }
}
