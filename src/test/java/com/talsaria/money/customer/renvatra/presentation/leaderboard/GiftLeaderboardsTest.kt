package com.talsaria.money.customer.renvatra.presentation.leaderboard

import android.app.Application
import android.os.Looper
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import app.data.claim.CreateGiftRequest
import app.renvatra.RenvaTraApi
import com.talsaria.money.customer.base.util.HtmlBridge
import com.talsaria.money.customer.renvatra.data.RenvaTraRepository
import com.talsaria.money.customer.renvatra.databinding.RenvatraFragmentTrueGiftLeaderboardBinding
import com.talsaria.money.customer.renvatra.presentation.claimGift.ClaimGiftFragment
import com.talsaria.money.customer.superapp.presentation.CashBackHostActivity
import com.truemoney.tmnphagentnegoapp.customer.R
import java.math.BigDecimal
import java.time.Duration
import kotlinx.coroutines.flow.single
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.gateway.API_SERVICE_PORT
import stubs.gateway.GatewayServer
import stubs.gateway.idleMain
import stubs.gateway.signInApp

/**
 * A paid gift claimed from its link: the claim page's ranking call opens the receiver leaderboard, which lays out the
 * leaderboard screen that the sender's leaderboard shares.
 */
@RunWith(RobolectricTestRunner::class)
class GiftLeaderboardsTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    private lateinit var server: GatewayServer

    @Before
    fun setUp() {
        server = GatewayServer().start(API_SERVICE_PORT)
    }

    @After
    fun tearDown() = server.stop()

    /** Opens the gift link whose deepLinkInfo is [info] on a new screen stack, as the money-drop links do. */
    private fun openGiftLink(info: String): () -> Fragment? {
        val activity = Robolectric.buildActivity(CashBackHostActivity::class.java).setup().get()
        val navHost = NavHostFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, navHost).commitNow()
        navHost.navController.setGraph(R.xml.renvatra_nav_graph, bundleOf("paramName" to info))
        return { navHost.childFragmentManager.primaryNavigationFragment }
    }

    private fun laidOutRows(screen: Fragment): Int {
        screen.requireView().measure(1080, 1920); screen.requireView().layout(0, 0, 1080, 1920)
        return ((screen as RenvatraSenderLeaderboardFragment).binding as RenvatraFragmentTrueGiftLeaderboardBinding)
            .leaderboardRecycler.childCount
    }

    private fun waitAndIdle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))

    @Test
    fun theClaimPagesRankingOpensTheReceiverLeaderboard() {
        val sender = signInApp(app, server, "0912345060", "device-0912345060")
        val gift = runBlocking {
            RenvaTraRepository(app, sender.retrofit().create(RenvaTraApi::class.java)).createGift(
                CreateGiftRequest(3, "MMK", null, BigDecimal.ONE, "Enjoy", BigDecimal("3000"), emptyList())).single()
        }.data!!
        sender.payGift(gift.transactionId)

        signInApp(app, server, "0912345061", "device-0912345061")
        val receiverScreen = openGiftLink("""{"${'$'}deeplink_path":"money-drop-claim","code":"${gift.renvaTraCode}"}""")
        idleMain { receiverScreen() is ClaimGiftFragment }
        val page = shadowOf((receiverScreen() as ClaimGiftFragment).binding.webView)
        waitAndIdle()
        (page.getJavascriptInterface("RenvaTraReceiverHandler") as HtmlBridge).openHTML()
        idleMain { (receiverScreen() as ClaimGiftFragment).confirmedClaim != null }
        waitAndIdle()
        (page.getJavascriptInterface("RenvaTraReceiverHandler") as HtmlBridge).checkRankingHTML()
        idleMain { receiverScreen() is RenvatraReceiverLeaderboardFragment }
        laidOutRows(receiverScreen()!!)
        assertTrue(receiverScreen()!!.requireView().height > 0)
    }
}
