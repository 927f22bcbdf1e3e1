package com.talsaria.money.customer.help.feature

import android.view.View
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import com.talsaria.money.customer.help.feature.faqsearch.FaqSearchFragment
import com.truemoney.tmnphagentnegoapp.customer.R
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.gateway.idleMain
import stubs.gateway.reveal
import stubs.gateway.tap
import stubs.navigation.SignedInAppRule
import stubs.navigation.cashBackHost
import stubs.navigation.hostGraph
import stubs.navigation.idleSteps
import stubs.navigation.screen

/** Help: contact channels by their titles, a category opens its FAQs, and a FAQ opens from the list and from search with its contact row. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h3000dp")
class HelpScreensTest {

    @get:Rule val signedIn = SignedInAppRule("0912345485")
    private lateinit var navHost: NavHostFragment

    private fun open(start: Int): View {
        navHost = hostGraph(R.xml.help_navigation_graph, start, activity = cashBackHost())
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
        idleSteps()
        tap(list.getChildAt(0))
        openedFaq(window)
    }
}
