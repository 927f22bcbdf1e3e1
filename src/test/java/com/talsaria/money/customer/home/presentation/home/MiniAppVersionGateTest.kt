/*
 * Checks that a deep link to a home mini app that needs a newer app version lands on the app
 * update dialog, and that another link does not. The test signs in against a local gateway stub
 * and stores the dashboard's mini app list in the shared miniAppItems global. It then creates
 * MainActivity and fires two deep links, idling the main looper after each so navigation has run
 * before the destination is read. tearDown clears the shared access token and mini app list and
 * stops the server, so later tests start with empty globals.
 */
package com.talsaria.money.customer.home.presentation.home

import android.net.Uri
import android.os.Looper
import androidx.navigation.fragment.NavHostFragment
import app.api.ChannelGatewayApi
import app.common.miniAppItems
import com.talsaria.money.customer.base.util.DeepLinkUtils
import com.talsaria.money.customer.constant.model.AppDataHolder
import com.talsaria.money.customer.home.data.repository.HomeRepositoryImpl
import com.talsaria.money.customer.superapp.presentation.MainActivity
import com.truemoney.tmnphagentnegoapp.customer.R
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.gateway.GatewayServer
import stubs.gateway.signInApp

/** A home item whose mini app needs a newer app version opens the update sheet instead of the mini app. */
@RunWith(RobolectricTestRunner::class)
class MiniAppVersionGateTest {

    /**
     * JUnit creates a new instance for each test method, so each test gets its own started server,
     * which tearDown stops.
     */
    private val server = GatewayServer().start(0)

    @After
    fun tearDown() {
        AppDataHolder.getInstance().accessToken = null
        miniAppItems = null
        server.stop()
    }

    @Test
    fun anItemNeedingANewerAppShowsTheUpdateSheet() = runBlocking {
        val app = RuntimeEnvironment.getApplication()
        val customer = signInApp(app, server, "0912345476")
        // The mini app list comes from the gateway's dashboard. The !! fails the test at once if
        // the response carries no data.
        miniAppItems = HomeRepositoryImpl(app, customer.retrofit().create(ChannelGatewayApi::class.java)).fetchDashboard().data!!.listMiniApp
        // onCreate builds the view model and its event collector before the integrity check refuses the start (see StartTest).
        val activity = Robolectric.buildActivity(MainActivity::class.java).also { runCatching { it.create() } }.get()
        // This is read after create, so the nav host fragment declared in the activity's layout
        // already exists.
        val nav = (activity.supportFragmentManager.findFragmentById(R.id.nav_host_main) as NavHostFragment).navController

        DeepLinkUtils.handleDeepLink(activity, Uri.parse("truemoneycx://travel"))
        // Runs the work queued on the main looper, including any navigation the link handling
        // queued, before the destination is checked.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.commondestination_app_update_dialog, nav.currentDestination?.id)

        // Closes the dialog first. The check below can then fail only if the second link itself
        // opens the update dialog again.
        nav.popBackStack()
        DeepLinkUtils.handleDeepLink(activity, Uri.parse("truemoneycx://topup"))
        shadowOf(Looper.getMainLooper()).idle()
        assertNotEquals(R.id.commondestination_app_update_dialog, nav.currentDestination?.id)
    }
}
