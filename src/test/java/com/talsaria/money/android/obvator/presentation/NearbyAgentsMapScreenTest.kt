package com.talsaria.money.android.obvator.presentation

import android.Manifest
import android.app.Application
import android.content.Context
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.NavHostFragment
import com.talsaria.money.android.obvator.databinding.ObvatorAgentItemBinding
import com.talsaria.money.android.obvator.databinding.ObvatorFragmentAgentListBinding
import com.talsaria.money.android.obvator.databinding.ObvatorFragmentMainBinding
import com.talsaria.money.customer.auth.presentation.HiltHostActivity
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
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
import stubs.gateway.signInApp

/** Nearby agents: with location allowed, a position fix loads the agents around it, and an agent's directions open the route from there. */
@RunWith(RobolectricTestRunner::class)
class NearbyAgentsMapScreenTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    private lateinit var server: GatewayServer

    @Before
    fun setUp() {
        server = GatewayServer().start(API_SERVICE_PORT)
        signInApp(app, server, "0912345767", "device-nearby-map")
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
    }

    @After
    fun tearDown() = server.stop()

    private fun idleUntil(done: () -> Boolean) {
        repeat(200) { if (!done()) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500)); Thread.sleep(25) } }
    }

    @Test
    fun aPositionFixListsTheAgentsAroundAndDirectionsOpenTheRoute() {
        val locations = shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager)
        locations.setProviderEnabled(LocationManager.NETWORK_PROVIDER, true)
        val controller = Robolectric.buildActivity(HiltHostActivity::class.java)
        controller.get().setTheme(com.truemoney.tmnphagentnegoapp.customer.R.style.superapp_AppTheme)
        val activity = controller.setup().get()
        val navHost = NavHostFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, navHost).commitNow()
        navHost.navController.setGraph(com.truemoney.tmnphagentnegoapp.customer.R.xml.mmnearbyagentswithmap_nav_graph)
        val main = { navHost.childFragmentManager.primaryNavigationFragment as? ObvaTorMainFragment }
        idleUntil { main()?.view != null }

        locations.simulateLocation(Location(LocationManager.NETWORK_PROVIDER).apply { latitude = 16.7745; longitude = 96.1588 })
        (main()!!.binding as ObvatorFragmentMainBinding).btnSearch.performClick()
        val list = { main()!!.childFragmentManager.fragments.filterIsInstance<ObvaTorFragment>().firstOrNull()?.view?.let { DataBindingUtil.getBinding<ObvatorFragmentAgentListBinding>(it) }?.rvAgentList }
        idleUntil { (list()?.childCount ?: 0) > 1 }
        val first = DataBindingUtil.getBinding<ObvatorAgentItemBinding>(list()!!.getChildAt(0))!!
        assertEquals("Sule Agent Shop", first.tvAgentName.text.toString())

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100))
        first.btnGetDirections.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val route = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, route.action)
        assertTrue(route.dataString!!, route.dataString!!.contains("origin=16.7745,96.1588") && route.dataString!!.contains("destination=16.7745,96.1588"))
    }
}
