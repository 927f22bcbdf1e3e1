/*
 * Checks that the home screen shows "See all" and that tapping it sends the all-services link. It
 * then checks that a service picked on the all-services screen sends its own link. SentLinks
 * records links from its creation until stop, so the final list holds both links in the order they
 * were sent.
 */
package com.talsaria.money.customer.home.presentation.home

import android.net.Uri
import android.view.View
import com.truemoney.tmnphagentnegoapp.customer.R
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.navigation.SentLinks
import stubs.navigation.SignedInAppRule
import stubs.navigation.cashBackHost
import stubs.navigation.clickText
import stubs.navigation.hostGraph
import stubs.navigation.idleSteps

@RunWith(RobolectricTestRunner::class)
class ServicesSeeAllTest {

    @get:Rule val signedIn = SignedInAppRule("0912345769")

    @Test
    fun servicesBeyondTheGridOpenFromAllServicesBehindSeeAll() {
        val navHost = hostGraph(R.xml.home_navigation_graph, activity = cashBackHost())
        idleSteps()
        val sent = SentLinks()

        val seeAll = navHost.requireActivity().window.decorView.findViewById<View>(R.id.tvSeeAll)
        assertEquals(View.VISIBLE, seeAll.visibility)
        seeAll.performClick()
        idleSteps()
        // Only one link may have been recorded at this point; the tap must not navigate on its
        // own.
        assertEquals(listOf("truemoneycx://all-services"), sent.links)

        // The recorded link is followed by hand on the same nav controller. single() also fails if
        // more than one link was sent.
        navHost.navController.navigate(Uri.parse(sent.links.single()))
        idleSteps()
        navHost.requireActivity().window.decorView.clickText("Cash out")
        idleSteps()
        sent.stop()

        // The cash out tap adds its link after the first one.
        assertEquals(listOf("truemoneycx://all-services", "truemoneycx://mmcashout"), sent.links)
    }
}
