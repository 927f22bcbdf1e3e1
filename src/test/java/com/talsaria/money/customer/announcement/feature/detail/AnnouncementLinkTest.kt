/*
 * Opens the announcement detail through its deep link in a signed-in app and checks the message
 * loaded for the given ref id. Both tests navigate with a Uri that carries ref_id. They wait until
 * the view model's HTML content is non-empty, then look for a phrase in it.
 */
package com.talsaria.money.customer.announcement.feature.detail

import android.net.Uri
import com.truemoney.tmnphagentnegoapp.customer.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.gateway.idleMain
import stubs.navigation.SignedInAppRule
import stubs.navigation.cashBackHost
import stubs.navigation.hostGraph
import stubs.navigation.screen

/** An announcement's link opens its detail with that announcement's message. */
@RunWith(RobolectricTestRunner::class)
class AnnouncementLinkTest {

    @get:Rule val signedIn = SignedInAppRule("0912345486")

    @Test
    fun theDetailLinkShowsTheAnnouncementOfItsRefId() {
        val navHost = hostGraph(R.xml.announcement_navigation_graph, activity = cashBackHost())
        // Navigating by Uri goes through the graph's deep link, and ref_id picks the announcement.
        navHost.navController.navigate(Uri.parse("truemoneycx://announcements/announcement-detail?ref_id=ann-1"))
        val detail = { navHost.screen as? AnnouncementDetailFragment }
        // The wait continues while the screen is not the detail fragment or its HTML is still
        // empty.
        idleMain { detail()?.viewModel?.htmlContent?.isNotEmpty() == true }

        assertEquals(R.id.announcement_announcement_detail_fragment, navHost.navController.currentDestination?.id)
        // The HTML is the failure message, so a mismatch shows what was loaded.
        assertTrue(detail()!!.viewModel.htmlContent, detail()!!.viewModel.htmlContent.contains("Welcome to your wallet"))
    }

    @Test
    fun anAnnouncementOutsideTheInboxIsFoundByItsRefId() {
        val navHost = hostGraph(R.xml.announcement_navigation_graph, activity = cashBackHost())
        // This ref id is expected to load even though it is outside the inbox.
        navHost.navController.navigate(Uri.parse("truemoneycx://announcements/announcement-detail?ref_id=ann-3"))
        val detail = { navHost.screen as? AnnouncementDetailFragment }
        idleMain { detail()?.viewModel?.htmlContent?.isNotEmpty() == true }

        assertTrue(detail()!!.viewModel.htmlContent, detail()!!.viewModel.htmlContent.contains("Transfers are free this month"))
    }
}
