/*
 * Hosts home_navigation_graph, waits until HomeFragment's content list has items, and checks that
 * AppDataHolder holds a service widget. It then calls onFeatureClicked on that widget's first item
 * and expects a MainDeepLinkNavigate event on MainEventDispatcher.listener carrying the item's
 * targetUri.
 */
package com.talsaria.money.customer.home.presentation.home

import com.talsaria.money.customer.constant.model.AppDataHolder
import com.talsaria.money.customer.constant.model.MainEvent
import com.talsaria.money.customer.constant.model.MainEventDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import com.truemoney.tmnphagentnegoapp.customer.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.gateway.idleMain
import stubs.navigation.SignedInAppRule
import stubs.navigation.hostGraph
import stubs.navigation.screen

/** Home tab: the dashboard screen renders the stand-in's widgets, and a service item opens its link. */
@RunWith(RobolectricTestRunner::class)
class HomeScreenTest {

    @get:Rule val signedIn = SignedInAppRule("0912345481")

    @Test
    fun homeTabRendersTheWidgetsAndAServiceOpensItsLink() {
        val navHost = hostGraph(R.xml.home_navigation_graph)
        // The lambda looks the screen up on each call, and as? yields null until a HomeFragment is
        // the current screen, so the wait can poll before the fragment exists.
        val screen = { navHost.screen as? HomeFragment }
        // Waits until the adapter has items, so the widgets are in AppDataHolder before the
        // asserts read them.
        idleMain { (screen()?.binding?.recyclerViewContent?.adapter?.itemCount ?: 0) > 0 }

        assertEquals(R.id.home_fragment_home, navHost.navController.currentDestination?.id)
        assertTrue(AppDataHolder.instance.homeWidgets!!.any { it.resourceType == "service" })
        assertTrue(screen()!!.binding!!.recyclerViewContent.adapter!!.itemCount > 0)

        val item = AppDataHolder.instance.homeWidgets!!.first { it.resourceType == "service" }.items!!.first()
        // Unconfined starts collecting at once, before the click, so a subscriber is already
        // waiting when the event is sent; the cast fails if the first event is of another type.
        val opened = CoroutineScope(Dispatchers.Unconfined).async { MainEventDispatcher.listener.first() as MainEvent.MainDeepLinkNavigate }
        screen()!!.onFeatureClicked(item)
        // Waits for the event, then awaits it under runBlocking to read its deeplink.
        idleMain { opened.isCompleted }
        assertEquals(item.targetUri, runBlocking { opened.await() }.deeplink)
    }
}
