package com.talsaria.money.customer.home.presentation.home

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.talsaria.money.customer.constant.model.MainEvent
import com.talsaria.money.customer.constant.model.MainEventDispatcher
import com.talsaria.money.customer.superapp.presentation.CashBackHostActivity
import com.truemoney.tmnphagentnegoapp.customer.R
import java.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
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
import stubs.navigation.hostGraph
import stubs.navigation.descendants
import stubs.gateway.signInApp

@RunWith(RobolectricTestRunner::class)
class ServicesSeeAllTest {

    private lateinit var server: GatewayServer

    @Before
    fun setUp() {
        server = GatewayServer().start(API_SERVICE_PORT)
        signInApp(RuntimeEnvironment.getApplication(), server, "0912345769")
    }

    @After
    fun tearDown() = server.stop()

    private fun idle() = repeat(30) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        Thread.sleep(20)
    }

    @Test
    fun servicesBeyondTheGridOpenFromAllServicesBehindSeeAll() {
        val app = RuntimeEnvironment.getApplication()
        val navHost = hostGraph(R.xml.home_navigation_graph, activity = Robolectric.buildActivity(CashBackHostActivity::class.java, Intent(app, CashBackHostActivity::class.java)).setup().get())
        idle()
        val links = mutableListOf<String>()
        val collector = CoroutineScope(Dispatchers.Unconfined).launch {
            MainEventDispatcher.listener.collect { if (it is MainEvent.MainDeepLinkNavigate) links += it.deeplink }
        }

        val seeAll = navHost.requireActivity().window.decorView.findViewById<View>(R.id.tvSeeAll)
        assertEquals(View.VISIBLE, seeAll.visibility)
        seeAll.performClick()
        idle()
        assertEquals(listOf("truemoneycx://all-services"), links)

        navHost.navController.navigate(Uri.parse(links.single()))
        idle()
        val cashOut = navHost.requireActivity().window.decorView.descendants().first { it is TextView && it.text.toString() == "Cash out" }
        generateSequence<View>(cashOut) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
        idle()
        collector.cancel()

        assertEquals(listOf("truemoneycx://all-services", "truemoneycx://mmcashout"), links)
    }
}
