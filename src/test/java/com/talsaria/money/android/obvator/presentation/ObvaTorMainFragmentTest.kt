/*
 * Hosts the agents screen directly in a HiltHostActivity with both location providers disabled and
 * a customer configuration loaded from the test resources. It waits for the view model's agents,
 * opens the list with the search button and checks three names in order. It then checks that the
 * first row's directions start a maps view intent ending at that agent, and narrows the list by
 * typing in the search field.
 */
package com.talsaria.money.android.obvator.presentation

import android.Manifest
import android.app.Application
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import app.pref.AppSharePreferences
import com.talsaria.money.android.obvator.databinding.ObvatorFragmentAgentListBinding
import com.talsaria.money.customer.auth.presentation.HiltHostActivity
import com.truemoney.tmnphagentnegoapp.customer.R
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
import stubs.gateway.idleMain
import stubs.gateway.signInApp

/** Without a location fix the agents near the configured default position are listed by name, Directions opens the route to the agent, and a word of a name narrows the list. */
@RunWith(RobolectricTestRunner::class)
class ObvaTorMainFragmentTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    private lateinit var server: GatewayServer

    @Before
    fun setUp() {
        server = GatewayServer().start(API_SERVICE_PORT)
        signInApp(app, server, "0912345476", "device-obvator-screen")
        // The configuration file is stored under customer_configuration before the screen is
        // created, so it is already in place when the screen starts.
        AppSharePreferences.getInstance().putString("customer_configuration",
            javaClass.getResource("/stubs/gateway/configurations.json")!!.readText())
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val locations = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // With both providers off no fix is available, so the agents come from the default
        // position.
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, false)
        shadowOf(locations).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false)
    }

    @After
    fun tearDown() {
        // Writes an empty JSON object back so later tests reading customer_configuration do not
        // see this file's configuration.
        AppSharePreferences.getInstance().putString("customer_configuration", "{}")
        server.stop()
    }

    @Test
    fun nearbyAgentsAreListedAndDirectionsOpenTheRoute() {
        val controller = Robolectric.buildActivity(HiltHostActivity::class.java)
        // The theme is set before setup() so it already applies when onCreate inflates the
        // activity.
        controller.get().setTheme(R.style.superapp_AppTheme)
        val activity = controller.setup().get()
        val screen = ObvaTorMainFragment()
        // commitNow attaches the screen synchronously, so its view model exists when the next line
        // checks it.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, screen).commitNow()
        idleMain { !screen.viewModel.agents.value.isNullOrEmpty() }
        (screen.binding as com.talsaria.money.android.obvator.databinding.ObvatorFragmentMainBinding).btnSearch.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))

        val list = screen.childFragmentManager.fragments.filterIsInstance<ObvaTorFragment>().single()
        val rows = (list.binding as ObvatorFragmentAgentListBinding).rvAgentList
        // Measuring and laying the list out turns its adapter rows into child views, which names()
        // reads.
        rows.measure(1080, 1920); rows.layout(0, 0, 1080, 1920)
        // itemCount counts every agent the adapter holds, while names() below sees only rows laid
        // out on screen.
        assertEquals(3, rows.adapter!!.itemCount)
        fun names() = (0 until rows.childCount).map {
            rows.getChildAt(it).findViewById<android.widget.TextView>(com.truemoney.tmnphagentnegoapp.customer.R.id.tvAgentNameAnchor).text.toString()
        }
        assertEquals(listOf("Sule Agent Shop", "Bogyoke Market Agent", "Mandalay Palace Agent"), names())
        rows.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<android.view.View>(
            com.truemoney.tmnphagentnegoapp.customer.R.id.btnGetDirections).performClick()
        idleMain()

        val route = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, route.action)
        assertTrue(route.data.toString().startsWith("https://www.google.com/maps/dir/?api=1"))
        // Only the URL's start and its end are checked; the destination is the first row's agent,
        // Sule Agent Shop.
        assertTrue(route.data.toString().endsWith("destination=16.7745,96.1588"))

        (screen.binding as com.talsaria.money.android.obvator.databinding.ObvatorFragmentMainBinding).etSearch.setText("bogyoke")
        idleMain()
        // The list is laid out again after the text change so that names() reads the filtered
        // rows.
        rows.measure(1080, 1920); rows.layout(0, 0, 1080, 1920)
        assertEquals(listOf("Bogyoke Market Agent"), names())
    }
}
