/*
 * Opens the global navigation graph at the splash destination against a gateway server on the
 * app's fixed port. It then checks where the splash sends the user. Routing is seen either through
 * MainEvents collected from MainEventDispatcher or through the nav controller's destination. setUp
 * clears the cached configuration, localisation and access token, and tearDown resets the shared
 * singletons the splash writes.
 */
package com.talsaria.money.customer.splash.presentation.splash

import java.util.concurrent.CopyOnWriteArrayList
import android.app.Application
import androidx.navigation.fragment.NavHostFragment
import app.pref.AppSharePreferences
import app.seltenor.LocalizationManagerHolder
import com.talsaria.money.customer.base.util.PreferenceStore
import com.talsaria.money.customer.constant.model.AppDataHolder
import com.talsaria.money.customer.constant.model.MainEvent
import com.talsaria.money.customer.constant.model.MainEventDispatcher
import com.talsaria.money.customer.constant.model.response.BasicProfileResponse
import com.truemoney.tmnphagentnegoapp.customer.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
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
import stubs.gateway.SignedInCustomer
import stubs.gateway.idleMain
import stubs.gateway.pointAppAt
import stubs.navigation.hostGraph

/** Splash: configuration and localisation from the gateway, then routing: login, forced update, welcome, or wallet connect for a third-party launch. */
@RunWith(RobolectricTestRunner::class)
class SplashRoutingTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    private val mobile = "0911000731"
    /**
     * The server is created in setUp rather than at field creation because it must bind the fixed
     * port the app is pointed at.
     */
    private lateinit var server: GatewayServer

    @Before
    fun setUp() {
        server = GatewayServer().start(API_SERVICE_PORT)
        pointAppAt(app, server, "device-$mobile")
        // Removing the cached configuration and localisation makes the splash fetch both from the
        // gateway, which the first test asserts.
        AppSharePreferences.getInstance().apply {
            remove("customer_configuration")
            remove("localize_language_version_1.0")
        }
        // The access token is shared through the AppDataHolder singleton, so it is cleared to
        // start every test signed out.
        AppDataHolder.instance.accessToken = null
    }

    @After
    fun tearDown() {
        // The profile, localisation manager and third-party code are process-wide, so they are
        // reset to keep one routing case from leaking into the next.
        PreferenceStore.saveBasicProfile(null)
        LocalizationManagerHolder.manager?.clear()
        AppDataHolder.instance.thirdPartyCode = null
        server.stop()
    }

    private fun openSplash(): NavHostFragment {
        // The graph is hosted with the splash fragment as its start, so the splash logic runs as
        // soon as the host is created.
        val navHost = hostGraph(R.xml.nav_global_app, R.id.splash_fragment_splash)
        return navHost
    }

    @Test
    fun configAndStringsLoadThenABoundCustomerGoesToLogin() {
        SignedInCustomer(server, mobile)
        // A saved basic profile gives the splash a stored number, and SignedInCustomer makes that
        // number bound on the server.
        PreferenceStore.saveBasicProfile(BasicProfileResponse(primaryPhoneNumber = mobile))
        val events = CopyOnWriteArrayList<MainEvent>()
        // The Unconfined dispatcher starts the collector at once, so events sent while the splash
        // opens are not missed. The copy-on-write list lets the collector append while the test
        // reads it.
        val collecting = CoroutineScope(Dispatchers.Unconfined).launch { MainEventDispatcher.listener.collect { events += it } }

        val navHost = openSplash()
        idleMain { events.any { it is MainEvent.Login } }
        // The collector is cancelled before asserting, so no later event changes the list while it
        // is read.
        collecting.cancel()

        assertTrue(AppSharePreferences.getInstance().getStringWithDefault("customer_configuration", "")!!
            .contains("^09[0-9]{7,9}$"))
        assertEquals("Welcome", LocalizationManagerHolder.manager!!.getString("en", "base_label_welcome"))
        assertEquals(true, (events.last { it is MainEvent.Login } as MainEvent.Login).isUserBounded)
    }

    @Test
    fun anInstalledVersionBelowTheSupportedOneForcesTheUpdate() {
        // A version code of 0 is below any supported version the server can report, which forces
        // the update path.
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).longVersionCode = 0
        val events = CopyOnWriteArrayList<MainEvent>()
        val collecting = CoroutineScope(Dispatchers.Unconfined).launch { MainEventDispatcher.listener.collect { events += it } }

        val navHost = openSplash()
        idleMain { navHost.navController.currentDestination?.id == R.id.commondestination_app_update_dialog }
        collecting.cancel()

        assertEquals(R.id.commondestination_app_update_dialog, navHost.navController.currentDestination?.id)
        assertEquals(true, navHost.navController.currentBackStackEntry!!.arguments!!.getBoolean("needForceUpdate"))
        // A forced update must stop the routing, so neither Login nor Welcome may have been sent.
        assertTrue(events.none { it is MainEvent.Login || it is MainEvent.Welcome })
    }

    @Test
    fun withoutAStoredNumberTheSplashOpensWelcome() {
        val events = CopyOnWriteArrayList<MainEvent>()
        val collecting = CoroutineScope(Dispatchers.Unconfined).launch { MainEventDispatcher.listener.collect { events += it } }

        openSplash()
        idleMain { events.any { it is MainEvent.Welcome } }
        collecting.cancel()

        assertTrue(events.any { it is MainEvent.Welcome })
        assertTrue(events.none { it is MainEvent.Login || it is MainEvent.ConnectTrueMoney })
    }

    @Test
    fun aThirdPartyLaunchWithoutAStoredNumberOpensTheWalletConnect() {
        // With no saved profile, only the third-party code decides between Welcome and the wallet
        // connect.
        AppDataHolder.instance.thirdPartyCode = "partner-7"
        val events = CopyOnWriteArrayList<MainEvent>()
        val collecting = CoroutineScope(Dispatchers.Unconfined).launch { MainEventDispatcher.listener.collect { events += it } }

        openSplash()
        idleMain { events.any { it is MainEvent.ConnectTrueMoney } }
        collecting.cancel()

        // single also proves that exactly one ConnectTrueMoney event was sent.
        assertEquals("partner-7", (events.single { it is MainEvent.ConnectTrueMoney } as MainEvent.ConnectTrueMoney).thirdPartyCode)
        assertTrue(events.none { it is MainEvent.Welcome })
    }
}
