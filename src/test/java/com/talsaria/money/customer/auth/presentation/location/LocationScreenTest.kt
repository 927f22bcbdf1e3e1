/*
 * Checks the location step after login under Robolectric: with both location permissions granted
 * and the network provider enabled, clicking Next must lead to MainEvent.InitHomeScreen, a
 * recorded fix and the key_user_location_scree preference set to true. The test prepares the
 * preferences singleton, the permissions and a first fix, and subscribes to MainEventDispatcher
 * before the screen opens, so no event can be missed. It then sets navigateType on the
 * graph-scoped AuthGraphViewModel before the click. After Next it simulates a second fix, and the
 * final assertion expects that later fix.
 */
package com.talsaria.money.customer.auth.presentation.location

import java.util.concurrent.CopyOnWriteArrayList
import android.Manifest
import android.app.Application
import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import app.pref.AppSharePreferences
import com.talsaria.money.customer.auth.databinding.AuthFragmentLocationBinding
import com.talsaria.money.customer.auth.presentation.AuthGraphViewModel
import com.talsaria.money.customer.constant.model.MainEvent
import com.talsaria.money.customer.constant.model.MainEventDispatcher
import com.truemoney.tmnphagentnegoapp.customer.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.gateway.idleMain
import stubs.navigation.hostGraph
import stubs.navigation.screen

/** Location step after login: Next with the permission granted captures a fix from the device and moves on to home. */
@RunWith(RobolectricTestRunner::class)
class LocationScreenTest {

    private val app: Application = RuntimeEnvironment.getApplication()

    @After
    fun tearDown() {
        // LocationTracker keeps its fix in a static instance, so resetting it stops a later test
        // from reading the 16.84 left by this one.
        LocationTracker.instance = null
    }

    @Test
    fun nextCapturesTheDevicesFixThenOpensHome() {
        // Creates the preferences singleton only if no earlier test in the same process already
        // did, and turns off the biometric prompt flag before the screen is built.
        if (AppSharePreferences.instance == null) AppSharePreferences.instance = AppSharePreferences(app)
        AppSharePreferences.getInstance().putBoolean("USER_BIOMETRIC_ASK", false)
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val locations = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        shadowOf(locations).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true)
        // This fix exists before the click, but the assertion expects 16.84 from the fix simulated
        // afterwards. The test therefore passes only if the tracker records a fix delivered after
        // Next.
        shadowOf(locations).simulateLocation(Location(LocationManager.NETWORK_PROVIDER).apply { latitude = 16.80; longitude = 96.10 })
        val events = CopyOnWriteArrayList<MainEvent>()
        // The Unconfined dispatcher starts collecting at once on the calling thread, so the
        // subscription is live before the screen emits. The copy-on-write list lets events be
        // appended while the test reads them.
        val collecting = CoroutineScope(Dispatchers.Unconfined).launch { MainEventDispatcher.listener.collect { events += it } }

        val navHost = hostGraph(R.xml.auth_navigation_graph, R.id.auth_locationfragment)
        // Gives the start destination two seconds of main-looper time before its graph-scoped view
        // model is looked up.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        // The view model is taken from the auth_navigation_graph back-stack entry, the scope the
        // graph's screens share, so the fragment sees this navigateType when Next is handled.
        ViewModelProvider(navHost.navController.getBackStackEntry(R.id.auth_navigation_graph))[AuthGraphViewModel::class.java]
            .navigateType = "LOGIN_PIN"
        val screen = navHost.screen as LocationFragment

        (screen.binding as AuthFragmentLocationBinding).btnNext.performClick()
        idleMain()
        shadowOf(locations).simulateLocation(Location(LocationManager.NETWORK_PROVIDER).apply { latitude = 16.84; longitude = 96.17 })
        // Keeps idling the main looper until the home event has been collected.
        idleMain { events.any { it == MainEvent.InitHomeScreen } }
        // Stops the collector so the coroutine does not outlive the test.
        collecting.cancel()

        assertTrue(events.contains(MainEvent.InitHomeScreen))
        assertEquals(16.84, LocationTracker.getInstance().latitude!!, 1e-9)
        assertTrue(AppSharePreferences.getInstance().getBoolean("key_user_location_scree", false))
    }
}
