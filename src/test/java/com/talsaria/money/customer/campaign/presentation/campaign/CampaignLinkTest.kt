package com.talsaria.money.customer.campaign.presentation.campaign

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.talsaria.money.customer.announcement.databinding.AnnouncementListFragmentBinding
import com.talsaria.money.customer.announcement.feature.list.AnnouncementListFragment
import com.talsaria.money.customer.campaign.R
import com.talsaria.money.customer.constant.model.MainEvent
import com.talsaria.money.customer.constant.model.MainEventDispatcher
import com.talsaria.money.customer.superapp.presentation.CashBackHostActivity
import com.talsaria.money.customer.superapp.presentation.DeepLinkNavigator
import java.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.gateway.API_SERVICE_PORT
import stubs.gateway.GatewayServer
import stubs.gateway.signInApp
import stubs.navigation.mainGraphNavController
import stubs.navigation.hostGraph
import stubs.navigation.screen
import stubs.navigation.descendants

@RunWith(RobolectricTestRunner::class)
class CampaignLinkTest {

    private lateinit var server: GatewayServer

    @Before
    fun setUp() {
        server = GatewayServer().start(API_SERVICE_PORT)
        signInApp(RuntimeEnvironment.getApplication(), server, "0912345768")
    }

    @After
    fun tearDown() = server.stop()

    private fun idle() = repeat(30) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        Thread.sleep(20)
    }

    @Test
    fun inboxCampaignAnnouncementOpensTheCampaignPage() {
        val app = RuntimeEnvironment.getApplication()
        val navHost = hostGraph(com.truemoney.tmnphagentnegoapp.customer.R.xml.announcement_navigation_graph, activity = Robolectric.buildActivity(CashBackHostActivity::class.java, Intent(app, CashBackHostActivity::class.java)).setup().get())
        idle()
        val links = mutableListOf<String>()
        val collector = CoroutineScope(Dispatchers.Unconfined).launch {
            MainEventDispatcher.listener.collect { if (it is MainEvent.MainDeepLinkNavigate) links += it.deeplink }
        }

        val inbox = navHost.screen as AnnouncementListFragment
        val list = (inbox.binding as AnnouncementListFragmentBinding).rvList.recyclerView
        list.scrollToPosition(inbox.adapter!!.items.indexOfFirst { it.heading == "Summer campaign" })
        idle()
        val row = list.descendants().first { it is TextView && it.text.toString() == "Summer campaign" }
        generateSequence<View>(row) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
        idle()
        collector.cancel()

        val navController = mainGraphNavController()
        DeepLinkNavigator(navController).navigateTo(Uri.parse(links.single()))
        assertEquals(R.id.campaign_fragment_campaign, navController.currentDestination?.id)
        assertEquals("summer", navController.currentBackStackEntry!!.arguments!!
            .getParcelable<Intent>("android-support-nav:controller:deepLinkIntent")!!.data!!.getQueryParameter("campaign_id"))
    }
}
