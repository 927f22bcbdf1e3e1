/*
 * Opens the scan-to-pay screen on a signed-in session served by GatewayRule and checks that a
 * payment code arrives with its logo and description. It then advances the main looper past that
 * code's expiry and expects a different code. tearDown clears the shared access token so the
 * session does not reach other tests.
 */
package com.talsaria.money.customer.auth.presentation.scantopay

import android.os.Looper
import com.talsaria.money.customer.constant.model.AppDataHolder
import com.truemoney.tmnphagentnegoapp.customer.R
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.gateway.API_SERVICE_PORT
import stubs.gateway.GatewayRule
import stubs.navigation.hostGraph
import stubs.navigation.screen

/** Scan to pay: the screen shows the payment QR with its countdown, and a new code replaces it when the countdown ends. */
@RunWith(RobolectricTestRunner::class)
class ScanToPayScreenTest {

    @get:Rule val gateway = GatewayRule(API_SERVICE_PORT, "0912345611", "device-0912345611")

    @After
    fun tearDown() {
        AppDataHolder.instance.accessToken = null
    }

    @Test
    fun theQrCountsDownAndIsRenewedWhenItExpires() {
        val navHost = hostGraph(R.xml.auth_navigation_graph, R.id.auth_scantopayfragment)
        val screen = { navHost.screen as? ScanToPayFragment }
        // Polls up to 200 times with 25 ms sleeps, about five seconds of wall time, until the
        // first payment code is loaded.
        repeat(200) { if (screen()?.viewModel?.paymentCode?.value == null) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(25) } }

        val pay = screen()!!
        val first = pay.viewModel.paymentCode.value!!
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertNotNull(pay.binding.imageLogo.drawable)
        assertTrue(pay.binding.descriptionText.text.isNotBlank())

        // Milliseconds until the first code expires, measured against the wall clock.
        val left = first.expiryTime.time - System.currentTimeMillis()
        // Advances the looper one second past expiry so the countdown's end fires.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(left + 1000))
        // Uses an identity check, because a renewed code is a new object; the loop ends once the
        // value changes.
        repeat(200) { if (pay.viewModel.paymentCode.value === first) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(25) } }

        assertNotEquals(first.paymentCode, pay.viewModel.paymentCode.value!!.paymentCode)
    }
}
