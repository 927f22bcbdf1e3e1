/*
 * Taps a campaign entry in the announcement inbox and collects the link that the tap sends. It
 * then feeds that link to DeepLinkNavigator on the main graph's controller. The link must resolve
 * to the campaign fragment, and the campaign_id query must survive into the deep-link intent
 * stored on the back stack entry. SentLinks is created before the tap and stopped after it, so
 * only links sent in between are read.
 */
package com.talsaria.money.customer.campaign.presentation.campaign

import android.content.Intent
import android.net.Uri
import com.talsaria.money.customer.announcement.databinding.AnnouncementListFragmentBinding
import com.talsaria.money.customer.announcement.feature.list.AnnouncementListFragment
import com.talsaria.money.customer.campaign.R
import com.talsaria.money.customer.superapp.presentation.DeepLinkNavigator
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
import stubs.navigation.mainGraphNavController
import stubs.navigation.screen

@RunWith(RobolectricTestRunner::class)
class CampaignLinkTest {

    /**
     * The rule signs in with this number for the test in this class.
     */
    @get:Rule val signedIn = SignedInAppRule("0912345768")

    @Test
    fun inboxCampaignAnnouncementOpensTheCampaignPage() {
        val navHost = hostGraph(com.truemoney.tmnphagentnegoapp.customer.R.xml.announcement_navigation_graph, activity = cashBackHost())
        // Lets the inbox finish its pending work before its list is read.
        idleSteps()
        val sent = SentLinks()

        val inbox = navHost.screen as AnnouncementListFragment
        val list = (inbox.binding as AnnouncementListFragmentBinding).rvList.recyclerView
        list.clickText("Summer campaign")
        idleSteps()
        sent.stop()

        val navController = mainGraphNavController()
        // single() fails the test unless the tap sent exactly one link.
        DeepLinkNavigator(navController).navigateTo(Uri.parse(sent.links.single()))
        assertEquals(R.id.campaign_fragment_campaign, navController.currentDestination?.id)
        // Navigation stores the intent that matched the deep link under this argument key, and its
        // data URI still carries the original query.
        assertEquals("summer", navController.currentBackStackEntry!!.arguments!!
            .getParcelable<Intent>("android-support-nav:controller:deepLinkIntent")!!.data!!.getQueryParameter("campaign_id"))
    }
}
