package com.talsaria.money.customer.help.feature

import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import com.talsaria.money.customer.constant.model.AppDataHolder
import com.talsaria.money.customer.help.feature.faqsearch.FaqSearchFragment
import com.talsaria.money.customer.superapp.presentation.CashBackHostActivity
import com.truemoney.tmnphagentnegoapp.customer.R
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.gateway.API_SERVICE_PORT
import stubs.gateway.GatewayServer
import stubs.gateway.idleMain
import stubs.gateway.signInApp
import stubs.gateway.reveal
import stubs.gateway.tap
import stubs.navigation.hostGraph
import stubs.navigation.screen

/** Help: contact channels by their titles, a category opens its FAQs, and a FAQ opens from the list and from search with its contact row. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h3000dp")
class HelpScreensTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    private val server = GatewayServer()
    private lateinit var navHost: NavHostFragment

    @After
    fun tearDown() {
        AppDataHolder.instance.accessToken = null
        server.stop()
    }

    private fun open(start: Int): View {
        server.start(API_SERVICE_PORT)
        signInApp(app, server, "0912345485")
        navHost = hostGraph(R.xml.help_navigation_graph, start, activity = Robolectric.buildActivity(CashBackHostActivity::class.java, Intent(app, CashBackHostActivity::class.java)).setup().get())
        idleMain { navHost.screen?.view != null }
        return navHost.requireActivity().window.decorView
    }

    private fun openedFaq(window: View) {
        val nav = navHost.navController
        idleMain { nav.currentDestination?.id == R.id.help_fragment_faq_detail }
        assertEquals(R.id.help_fragment_faq_detail, nav.currentDestination?.id)
        assertEquals("Call 1800 123 456 or message us on Facebook at facebook.com/examplewallet",
            (reveal(window, R.id.tv_contact_list) as TextView).text.toString())
    }

    @Test
    fun aCategoryOpensItsFaqsAndAFaqOpensWithItsContactRow() {
        val window = open(R.id.help_fragment_account_help)
        assertEquals("Call centre", (reveal(window, R.id.tvNameHelpful) as TextView).text.toString())
        tap(reveal(window, R.id.llItemCategory))
        assertEquals(R.id.help_fragment_category, navHost.navController.currentDestination?.id)
        tap(reveal(window, R.id.tvNameCategory).parent.parent as View)
        openedFaq(window)
    }

    @Test
    fun aSearchResultOpensItsFaq() {
        val window = open(R.id.help_fragment_faq_search)
        val search = navHost.screen as FaqSearchFragment
        search.binding.etSearch.setText("pin")
        val list = search.binding.root.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rv_search_result)
        repeat(30) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); Thread.sleep(20) }
        tap(list.getChildAt(0))
        openedFaq(window)
    }
}
