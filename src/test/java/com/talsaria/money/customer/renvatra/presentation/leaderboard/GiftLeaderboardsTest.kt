package com.talsaria.money.customer.renvatra.presentation.leaderboard

import android.app.Application
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.talsaria.money.customer.base.util.HtmlBridge
import com.talsaria.money.customer.constant.model.AppDataHolder
import com.talsaria.money.customer.renvatra.databinding.RenvatraFragmentTrueGiftLeaderboardBinding
import com.talsaria.money.customer.renvatra.presentation.claimGift.ClaimGiftFragment
import com.talsaria.money.customer.renvatra.presentation.introduction.TrueGiftIntroAdapter
import com.talsaria.money.customer.renvatra.presentation.introduction.TrueGiftIntroductionFragment
import com.talsaria.money.customer.renvatra.presentation.loadAppConfiguration
import com.talsaria.money.customer.renvatra.presentation.makeAndPayGift
import com.talsaria.money.customer.superapp.presentation.CashBackHostActivity
import com.truemoney.tmnphagentnegoapp.customer.R
import java.text.DecimalFormat
import org.json.JSONObject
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
import stubs.gateway.SignedInCustomer
import stubs.gateway.idleMain
import stubs.gateway.signInApp
import stubs.gateway.tap
import stubs.navigation.settle
import stubs.navigation.texts

/**
 * A gift made on the form and paid with the PIN, claimed by a second customer on the claim page: the claim page's
 * ranking shows the claim on the receiver leaderboard, and the sender's active-gift row on the gift home opens the
 * sender leaderboard with the claimer.
 */
@RunWith(RobolectricTestRunner::class)
class GiftLeaderboardsTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    private lateinit var server: GatewayServer
    private lateinit var sender: SignedInCustomer
    private lateinit var receiver: SignedInCustomer
    private lateinit var claimPage: () -> Fragment?
    private lateinit var claimed: String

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

    /** The sender's gift of 3,000 for 3, made and paid on the screens, claimed by the receiver on its claim page. */
    private fun claimGift(mobile: String) {
        sender = signInApp(app, server, mobile, "device-$mobile")
        loadAppConfiguration(app, sender)
        val code = JSONObject(makeAndPayGift("3000", "3")).getString("money_drop_code")
        receiver = signInApp(app, server, "${mobile.dropLast(1)}9", "device-receiver")
        val before = receiver.balance()
        claimPage = openGiftLink("""{"${'$'}deeplink_path":"money-drop-claim","code":"$code"}""")
        idleMain { claimPage() is ClaimGiftFragment }
        settle()
        (shadowOf((claimPage() as ClaimGiftFragment).binding.webView).getJavascriptInterface("RenvaTraReceiverHandler") as HtmlBridge).openHTML()
        idleMain { (claimPage() as ClaimGiftFragment).confirmedClaim != null }
        claimed = DecimalFormat("#,##0.00").format(receiver.balance().subtract(before))
        settle()
    }

    /** The leaderboard [screen] lays out a row with the receiver's name, the amount claimed and the claim's date. */
    private fun assertShowsTheClaim(screen: Fragment) {
        settle()
        val list = ((screen as RenvatraSenderLeaderboardFragment).binding as RenvatraFragmentTrueGiftLeaderboardBinding).leaderboardRecycler
        fun rows() = (0 until list.childCount).map { texts(list.getChildAt(it)) }
        fun shown() = rows().any { row -> receiver.mobile in row && row.any { it.endsWith(" $claimed") } && row.any { it.contains(Regex("\\d\\d/\\d\\d/\\d{4}")) } }
        idleMain { shown() } // the rows come from the gateway on another thread, after the screen's spinner
        assertTrue("${rows()}", shown())
    }

    @Test
    fun theClaimPagesRankingShowsTheClaimOnTheReceiverLeaderboard() {
        claimGift("0912345060")
        (shadowOf((claimPage() as ClaimGiftFragment).binding.webView).getJavascriptInterface("RenvaTraReceiverHandler") as HtmlBridge).checkRankingHTML()
        idleMain { claimPage() is RenvatraReceiverLeaderboardFragment }
        assertShowsTheClaim(claimPage()!!)
    }

    @Test
    fun theSendersClaimedGiftRowOpensTheSenderLeaderboard() {
        claimGift("0912345070")
        AppDataHolder.instance.accessToken = sender.accessToken // back on the sender's phone
        val home = openGiftLink("""{"${'$'}deeplink_path":"money-drop"}""")
        idleMain { (home() as? TrueGiftIntroductionFragment)?.binding?.giftRecycler?.adapter?.itemCount?.let { it > 1 } == true }
        settle()
        val gifts = (home() as TrueGiftIntroductionFragment).binding.giftRecycler
        val adapter = gifts.adapter as TrueGiftIntroAdapter
        val row = adapter.items.indexOfFirst { it.viewType == TrueGiftIntroAdapter.ViewType.ITEM_ACTIVE.ordinal }
        val shown = gifts.findViewHolderForAdapterPosition(row)?.itemView ?: throw AssertionError("the active gift's row is not laid out")
        assertTrue("the active gift's row is off the first screen", shown.top < gifts.height)
        tap(shown)
        idleMain { home()?.javaClass == RenvatraSenderLeaderboardFragment::class.java }
        assertShowsTheClaim(home()!!)
    }
}
