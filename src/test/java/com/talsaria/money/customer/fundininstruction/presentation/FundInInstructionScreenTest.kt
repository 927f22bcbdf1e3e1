/*
 * Opens the bank fund-in navigation graph against a stub gateway on the fixed API service port,
 * with the app already signed in. It waits for the instruction fragment to get a view and takes
 * the bank URL from that fragment's navigation arguments. It then fetches that page over plain
 * HTTP. The test passes only if the page holds the vn-fundin deep link, and it prints the whole
 * HTML when it fails.
 */
package com.talsaria.money.customer.fundininstruction.presentation

import android.app.Application
import android.os.Looper
import androidx.core.os.bundleOf
import com.talsaria.money.customer.fundininstruction.presentation.instruction.InstructionFragment
import java.time.Duration
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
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

/** Bank fund-in: the add-money link loads the instructions and opens the page the gateway gives. */
@RunWith(RobolectricTestRunner::class)
class FundInInstructionScreenTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    private lateinit var server: GatewayServer

    @Before
    fun setUp() {
        // The fixed port is used, not 0, because the app's own network setup is signed in through
        // signInApp and talks to that port, not to a per-test Retrofit.
        server = GatewayServer().start(API_SERVICE_PORT)
        signInApp(app, server, "0912345771", "device-fundin-screen")
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun addMoneyLinkOpensTheInstructionPage() {
        val navHost = hostGraph(com.truemoney.tmnphagentnegoapp.customer.R.xml.fundin_instruction_nav_graph, args = bundleOf())
        val page = { navHost.childFragmentManager.fragments.filterIsInstance<InstructionFragment>().firstOrNull() }
        // Waits at most 200 rounds; each round advances the main looper 500 ms of simulated time
        // and sleeps 25 ms of real time. Rounds after the view appears do nothing. There is no
        // assertion here; if the fragment never appears, page()!! on the next line fails instead.
        repeat(200) { if (page()?.view == null) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500)); Thread.sleep(25) } }

        val url = page()!!.navArgs.bankUrl!!
        val html = OkHttpClient().newCall(Request.Builder().url(url).build()).execute().body!!.string()
        assertTrue(html, html.contains("truemoneycx://vn-fundin"))
    }
}
