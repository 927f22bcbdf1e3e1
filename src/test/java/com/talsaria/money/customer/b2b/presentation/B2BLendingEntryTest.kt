package com.talsaria.money.customer.b2b.presentation

import android.app.Application
import android.os.Looper
import com.talsaria.money.customer.b2b.databinding.B2blendingFragmentConsentBinding
import com.talsaria.money.customer.b2b.presentation.consent.B2BConsentFragment
import com.talsaria.money.customer.constant.model.AppDataHolder
import com.truemoney.tmnphagentnegoapp.customer.R
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.gateway.API_SERVICE_PORT
import stubs.gateway.GatewayServer
import stubs.gateway.idleMain
import stubs.gateway.signInApp
import stubs.navigation.hostGraph
import stubs.navigation.screen

/** B2B lending entry: an unmapped wallet is led to the consent page of the b2b_lending config, and Allow leaves it. */
@RunWith(RobolectricTestRunner::class)
class B2BLendingEntryTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    private val server = GatewayServer()

    @After
    fun tearDown() {
        AppDataHolder.instance.accessToken = null
        server.stop()
    }

    @Test
    fun anUnmappedWalletGetsTheConsentPageAndAllowLeavesIt() {
        server.start(API_SERVICE_PORT)
        signInApp(app, server, "0912345475")
        val navHost = hostGraph(R.xml.b2blending_nav_graph)
        val screen = { navHost.screen }
        idleMain { screen() is B2BConsentFragment }

        assertEquals(R.id.b2blending_consent, navHost.navController.currentDestination?.id)
        val consent = screen() as B2BConsentFragment
        val binding = consent.binding as B2blendingFragmentConsentBinding
        assertEquals("http://127.0.0.1/stub/b2b-lending", shadowOf(binding.webView).lastLoadedUrl)

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        binding.btnAllow.performClick()
        // Read at once: back on the entry, a fresh lending check may lead on to the consent again.
        assertEquals(R.id.b2blending_entry, navHost.navController.currentDestination?.id)
    }
}
