package com.talsaria.money.customer.ir.feature

import android.content.Intent
import android.os.Bundle
import android.os.Looper
import androidx.navigation.fragment.NavHostFragment
import api.ChannelGatewayApi
import app.config.ConfigPreferences
import app.pref.AppSharePreferences
import com.talsaria.money.customer.splash.data.repository.SplashRepositoryImpl
import com.talsaria.money.customer.superapp.presentation.CashBackHostActivity
import com.talsaria.money.customer.base.util.HtmlBridge
import com.talsaria.money.customer.internationalremittance.databinding.InternationalremittanceConsentFragmentBinding
import com.talsaria.money.customer.ir.feature.consent.IrConsentFragment
import com.talsaria.money.customer.ir.feature.sendMoney.IrSendMoneyFragmentArgs
import com.truemoney.tmnphagentnegoapp.customer.R
import java.time.Duration
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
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
import stubs.gateway.signInApp

@RunWith(RobolectricTestRunner::class)
class IrEntryConsentTest {

    private val app = RuntimeEnvironment.getApplication()
    private lateinit var server: GatewayServer

    @Before
    fun setUp() {
        server = GatewayServer().start(API_SERVICE_PORT)
        val customer = signInApp(app, server, "0912345770")
        val config = runBlocking {
            SplashRepositoryImpl(app, customer.retrofit().create(ChannelGatewayApi::class.java)).observeByKey(null)!!.first().data!!
        }
        AppSharePreferences.getInstance().putString("customer_configuration", ConfigPreferences.gson.toJson(config))
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun sendToThailandOpensTheConsentPageForACustomerWhoHasNotConsented() {
        val activity = Robolectric.buildActivity(CashBackHostActivity::class.java,
            Intent(app, CashBackHostActivity::class.java)).setup().get()
        val navHost = NavHostFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, navHost).commitNow()
        val graph = navHost.navController.navInflater.inflate(R.xml.nav_global_app).apply { setStartDestination(R.id.ir_navigation_graph) }
        navHost.navController.setGraph(graph, Bundle().apply { putString("targetCountry", "TH") })
        repeat(30) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }

        assertEquals(R.id.ir_consent_fragment, navHost.navController.currentDestination?.id)
    }

    @Test
    fun acceptingTheConsentOfALinkWithAPartnerOpensThatPartnersAmountForm() {
        val activity = Robolectric.buildActivity(CashBackHostActivity::class.java,
            Intent(app, CashBackHostActivity::class.java)).setup().get()
        val navHost = NavHostFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, navHost).commitNow()
        val graph = navHost.navController.navInflater.inflate(R.xml.nav_global_app).apply { setStartDestination(R.id.ir_navigation_graph) }
        navHost.navController.setGraph(graph, Bundle().apply { putString("targetPartnerId", "202") })
        val consent = { navHost.childFragmentManager.fragments.filterIsInstance<IrConsentFragment>().firstOrNull() }
        idleUntil { consent()?.view != null }

        val page = (consent()!!.binding as InternationalremittanceConsentFragmentBinding).webView
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100))
        (shadowOf(page).getJavascriptInterface("IRConsentHandler") as HtmlBridge).startToTransfer()
        idleUntil { navHost.navController.currentDestination?.id != R.id.ir_consent_fragment }

        assertEquals(R.id.ir_send_money_fragment, navHost.navController.currentDestination?.id)
        assertEquals(202, IrSendMoneyFragmentArgs.fromBundle(navHost.childFragmentManager.primaryNavigationFragment!!.requireArguments()).partner?.id)
    }

    private fun idleUntil(done: () -> Boolean) {
        repeat(100) { if (!done()) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); Thread.sleep(20) } }
    }
}
