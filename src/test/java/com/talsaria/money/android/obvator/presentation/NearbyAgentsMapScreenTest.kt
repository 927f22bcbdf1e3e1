/*
 * Starts a local gateway on API_SERVICE_PORT, signs the app in and grants both location
 * permissions. It then gives the network provider a known position and opens the nearby-agents
 * link. The agent list opened by the search button is read through its visible rows'
 * tvAgentNameAnchor texts and narrowed by typing in etSearch. The first row's directions button
 * must start a view intent whose route runs from the simulated position to that agent.
 */
package com.talsaria.money.android.obvator.presentation

import android.Manifest
import android.app.Application
import android.content.Context
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.talsaria.money.android.obvator.databinding.ObvatorFragmentAgentListBinding
import com.talsaria.money.android.obvator.databinding.ObvatorFragmentMainBinding
import com.truemoney.tmnphagentnegoapp.customer.R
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
import stubs.gateway.tap
import stubs.navigation.await
import stubs.navigation.openLink
import stubs.navigation.screen

/**
 * Nearby agents with location allowed and a position the device already knows: the link lists the agents around it by
 * name, a word of a name narrows them, and an agent's directions open the route from there.
 */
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

    @Test
    fun aKnownPositionListsTheAgentsAroundByNameTheSearchNarrowsThemAndDirectionsOpenTheRoute() {
        val locations = shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager)
        locations.setProviderEnabled(LocationManager.NETWORK_PROVIDER, true)
        // Only the network provider is enabled and holds this fix; the route's origin asserted
        // below repeats it.
        locations.simulateLocation(Location(LocationManager.NETWORK_PROVIDER).apply { latitude = 16.7806; longitude = 96.1540 })
        val navHost = openLink("truemoneycx://mmnearbyagentswithmap")
        // A function rather than a value, so each call reads the screen the nav host shows at that
        // moment.
        val main = { navHost.screen as ObvaTorMainFragment }
        navHost.await("the nearby-agents screen") { navHost.screen is ObvaTorMainFragment }
        tap((main().binding as ObvatorFragmentMainBinding).btnSearch)
        val list = (main().childFragmentManager.fragments.filterIsInstance<ObvaTorFragment>().single().binding
            as ObvatorFragmentAgentListBinding).rvAgentList
        // Reads only the laid-out children, so the names are the rows on screen, in their order.
        fun names() = (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.tvAgentNameAnchor).text.toString() }
        // Waiting for more than one row keeps the first assertion from reading a list that is
        // still being filled.
        navHost.await("agent rows") { list.childCount > 1 }
        assertEquals(listOf("Bogyoke Market Agent", "Sule Agent Shop"), names())

        (main().binding as ObvatorFragmentMainBinding).etSearch.setText("sule")
        navHost.await("the search") { names() == listOf("Sule Agent Shop") }

        tap((list.findViewHolderForAdapterPosition(0) as RecyclerView.ViewHolder).itemView.findViewById(R.id.btnGetDirections))
        val route = shadowOf(navHost.requireActivity()).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, route.action)
        // 96.1540 appears as 96.154 because a Double's string form drops the trailing zero; after
        // the search, the destination is the first row's agent, Sule Agent Shop.
        assertTrue(route.dataString!!, route.dataString!!.endsWith("origin=16.7806,96.154&destination=16.7745,96.1588"))
    }
}
