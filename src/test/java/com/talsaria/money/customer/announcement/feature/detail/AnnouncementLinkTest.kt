package com.talsaria.money.customer.announcement.feature.detail

import android.app.Application
import android.content.Intent
import android.net.Uri
import com.talsaria.money.customer.constant.model.AppDataHolder
import com.talsaria.money.customer.superapp.presentation.CashBackHostActivity
import com.truemoney.tmnphagentnegoapp.customer.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.gateway.API_SERVICE_PORT
import stubs.gateway.GatewayServer
import stubs.gateway.idleMain
import stubs.gateway.signInApp
import stubs.navigation.hostGraph
import stubs.navigation.screen

/** An announcement's link opens its detail with that announcement's message. */
@RunWith(RobolectricTestRunner::class)
class AnnouncementLinkTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    private val server = GatewayServer()

    @After
    fun tearDown() {
        AppDataHolder.instance.accessToken = null
        server.stop()
    }

    @Test
    fun theDetailLinkShowsTheAnnouncementOfItsRefId() {
        server.start(API_SERVICE_PORT)
        signInApp(app, server, "0912345486")
        val navHost = hostGraph(R.xml.announcement_navigation_graph, activity = Robolectric.buildActivity(CashBackHostActivity::class.java, Intent(app, CashBackHostActivity::class.java)).setup().get())
        navHost.navController.navigate(Uri.parse("truemoneycx://announcements/announcement-detail?ref_id=ann-1"))
        val detail = { navHost.screen as? AnnouncementDetailFragment }
        idleMain { detail()?.viewModel?.htmlContent?.isNotEmpty() == true }

        assertEquals(R.id.announcement_announcement_detail_fragment, navHost.navController.currentDestination?.id)
        assertTrue(detail()!!.viewModel.htmlContent, detail()!!.viewModel.htmlContent.contains("Welcome to your wallet"))
    }
}
