package com.talsaria.money.customer.superapp.presentation

import androidx.core.net.toUri
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.talsaria.money.customer.constant.model.AppDataHolder
import com.talsaria.money.customer.constant.model.MainEvent
import com.talsaria.money.customer.constant.model.MainEventDispatcher
import com.talsaria.money.customer.home.presentation.home.HomeFragment
import com.truemoney.tmnphagentnegoapp.customer.R
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import stubs.gateway.idleMain
import stubs.navigation.SignedInAppRule
import stubs.navigation.hostGraph
import stubs.navigation.screen

/** The sign-in's InitHomeScreen and the Home tab land on the home dashboard through the main graph's home link. */
@RunWith(RobolectricTestRunner::class)
class SignInToHomeTest {

    @get:Rule val signedIn = SignedInAppRule("0912345491")

    @Test
    fun signInOpensHomeOnTabZeroAndTheHomeTabReturnsToIt() {
        // onCreate builds the nav host and the event collectors before the integrity check refuses the start (see StartTest).
        val activity = Robolectric.buildActivity(MainActivity::class.java).also { runCatching { it.create() } }.get()
        val nav = (activity.supportFragmentManager.findFragmentById(R.id.nav_host_main) as NavHostFragment).navController
        val bar = activity.findViewById<BottomNavigationView>(R.id.view_bottom_nav)
        // Login(true) is sent first, and the activity must navigate to the PIN login before any
        // home event.
        runBlocking { MainEventDispatcher.dispatchEvent(MainEvent.Login(true)) }
        idleMain()
        assertEquals(R.id.auth_loginpinfragment, nav.currentDestination?.id)

        // InitHomeScreen loads the bottom bar, so the wait lasts until its menu has items.
        runBlocking { MainEventDispatcher.dispatchEvent(MainEvent.InitHomeScreen) }
        idleMain { bar.menu.size() > 0 }
        assertEquals(R.id.home_fragment_home, nav.currentDestination?.id)
        // No previous entry means the home screen replaced the sign-in screens on the back stack
        // instead of being pushed on top.
        assertNull(nav.previousBackStackEntry)
        assertEquals(0, activity.viewModel.selectedTabPos)
        // Menu item ids here equal their positions, so id 0 is the first tab.
        assertEquals(0, bar.selectedItemId)
        // Every bar item's link must be in the graph, otherwise selecting that tab could not
        // navigate.
        assertTrue(activity.viewModel.bottomBarItems.value.all { nav.graph.hasDeepLink(it.deepLink!!.toUri()) })

        // The account tab is found by its link ending rather than a fixed index, and that index is
        // used as the item id.
        bar.selectedItemId = activity.viewModel.bottomBarItems.value.indexOfFirst { it.deepLink!!.endsWith("://my-account") }
        idleMain()
        assertEquals(R.id.fragment_account_menu, nav.currentDestination?.id)
        // Going back to id 0 must reach home again and reset the view model's tab position to 0.
        bar.selectedItemId = 0
        idleMain()
        assertEquals(R.id.home_fragment_home, nav.currentDestination?.id)
        assertEquals(0, activity.viewModel.selectedTabPos)

        // The integrity check keeps MainActivity's screens viewless: the same link on a host of the main graph shows the dashboard.
        val navHost = hostGraph(R.xml.nav_global_app)
        DeepLinkNavigator(navHost.navController).navigateTo("truemoneycx://home".toUri())
        // The current screen is read again on each call, because the host's fragment changes while
        // navigation runs.
        val screen = { navHost.screen as? HomeFragment }
        // The wait lasts until the dashboard list has at least one item, since the widgets load
        // asynchronously.
        idleMain { (screen()?.binding?.recyclerViewContent?.adapter?.itemCount ?: 0) > 0 }
        // The home widgets saved in AppDataHolder must include one with the service resource type.
        assertTrue(AppDataHolder.instance.homeWidgets!!.any { it.resourceType == "service" })
        assertTrue(screen()!!.binding!!.recyclerViewContent.adapter!!.itemCount > 0)
    }
}
