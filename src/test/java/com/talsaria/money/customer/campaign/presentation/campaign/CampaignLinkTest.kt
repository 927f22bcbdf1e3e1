package com.talsaria.money.customer.campaign.presentation.campaign

import android.net.Uri
import com.talsaria.money.customer.announcement.data.network.AnnouncementApi
import com.talsaria.money.customer.announcement.data.network.AnnouncementRepositoryImpl
import com.talsaria.money.customer.campaign.R
import com.talsaria.money.customer.constant.model.request.SearchUserAnnouncementRequest
import com.talsaria.money.customer.superapp.presentation.DeepLinkNavigator
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.gateway.GatewayServer
import stubs.gateway.SignedInCustomer
import stubs.navigation.mainGraphNavController

@RunWith(RobolectricTestRunner::class)
class CampaignLinkTest {

    private val server = GatewayServer().start(0)

    @After
    fun tearDown() = server.stop()

    @Test
    fun inboxCampaignAnnouncementRedirectsToTheCampaignPage() {
        val api = SignedInCustomer(server, "0912345768").retrofit().create(AnnouncementApi::class.java)
        val inbox = runBlocking {
            AnnouncementRepositoryImpl(RuntimeEnvironment.getApplication(), api)
                .searchUserAnnouncements(SearchUserAnnouncementRequest(true)).first().data!!
        }
        val campaign = inbox.single { it.heading == "Summer campaign" }

        val navController = mainGraphNavController()
        DeepLinkNavigator(navController).navigateTo(Uri.parse(campaign.redirectionUrl))

        assertEquals(R.id.campaign_fragment_campaign, navController.currentDestination?.id)
    }
}
