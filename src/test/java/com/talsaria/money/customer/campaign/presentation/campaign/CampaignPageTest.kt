/*
 * Opens the campaign navigation graph from a view intent and waits for CampaignFragment to be on
 * screen. It then waits for the fragment's web view to load a URL and compares that URL with the
 * address expected for "summer".
 */
package com.talsaria.money.customer.campaign.presentation.campaign

import android.content.Intent
import android.net.Uri
import com.talsaria.money.customer.campaign.databinding.FragmentCampaignBinding
import com.truemoney.tmnphagentnegoapp.customer.R
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.gateway.idleMain
import stubs.navigation.SignedInAppRule
import stubs.navigation.hostActivity
import stubs.navigation.hostGraph
import stubs.navigation.screen

/** The campaign link opens the campaign page: its query goes to GET campaigns and the web view loads the page the answer names. */
@RunWith(RobolectricTestRunner::class)
class CampaignPageTest {

    @get:Rule val signedIn = SignedInAppRule("0912345769")

    @Test
    fun theCampaignLinkLoadsItsPageInTheWebView() {
        // A campaign_id of summer is the same id the repository test expects a page address for.
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("truemoneycx://campaign?campaign_id=summer"))
        val navHost = hostGraph(R.xml.campaign_navigation_graph, activity = hostActivity(link))
        // idleMain runs the main looper until the condition holds, so the screen is not read
        // before navigation has finished.
        idleMain { navHost.screen is CampaignFragment }
        val webView = ((navHost.screen as CampaignFragment).binding as FragmentCampaignBinding).webView

        // The web view has no URL until the load happens, so a second wait is needed after the
        // screen appears.
        idleMain { shadowOf(webView).lastLoadedUrl != null }
        assertEquals("https://example.com/campaigns/summer.html", shadowOf(webView).lastLoadedUrl)
    }
}
