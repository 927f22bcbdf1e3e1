/*
 * Drives the help screens through a NavHostFragment on help_navigation_graph inside a signed-in
 * app, and checks only what is actually laid out in the activity window. open starts the graph at
 * a given destination and must run first, because navHost is lateinit and every other helper reads
 * it. inSight waits for a view and asserts its top lies inside the window height. listHolding
 * finds the enclosing RecyclerView so showsRow can check a further row. openedFaq confirms the FAQ
 * detail destination and its contact row.
 */
package com.talsaria.money.customer.help.feature

import android.view.View
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.talsaria.money.customer.help.feature.faqsearch.FaqSearchFragment
import com.truemoney.tmnphagentnegoapp.customer.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.gateway.idleMain
import stubs.gateway.tap
import stubs.navigation.SignedInAppRule
import stubs.navigation.cashBackHost
import stubs.navigation.hostGraph
import stubs.navigation.idleSteps
import stubs.navigation.screen
import stubs.navigation.showsRow

/**
 * Help: contact channels by their titles, a category opens its FAQs, and a FAQ opens from the list and from search with
 * its contact row; the categories, a category's FAQs and the search results show several to a screen, without a scroll.
 */
@RunWith(RobolectricTestRunner::class)
class HelpScreensTest {

    /**
     * The rule signs a customer in to the app for each test, so the screens load as that customer.
     */
    @get:Rule val signedIn = SignedInAppRule("0912345485")
    private lateinit var navHost: NavHostFragment

    /**
     * Sets navHost for the other helpers and returns the window's decor view, so that id lookups
     * cover the whole window rather than one fragment.
     */
    private fun open(start: Int): View {
        navHost = hostGraph(R.xml.help_navigation_graph, start, activity = cashBackHost())
        // Waits until the start destination's view exists, so later lookups do not search an empty
        // window.
        idleMain { navHost.screen?.view != null }
        return navHost.requireActivity().window.decorView
    }

    /** The view [id] once it shows, its top inside the window: reached without a scroll. */
    private fun inSight(window: View, id: Int): View {
        // Waits until the view is shown, since the screen's data may arrive after the screen
        // opens.
        idleMain { window.findViewById<View>(id)?.isShown == true }
        val view = window.findViewById<View>(id)
        // getLocationInWindow fills [x, y], so index 1 is the top; for example, a top of 300 in a
        // 1920-pixel-high window passes, while a top of 2000 would need a scroll and fails.
        val top = view?.let { IntArray(2).also(it::getLocationInWindow)[1] }
        // The && short-circuits, so top!! runs only once the view is known to be shown. The
        // message gives the resource name and the top, so a failure says which view ended up
        // where.
        assertTrue("${window.resources.getResourceEntryName(id)} at $top", view?.isShown == true && top!! < window.height)
        return view!!
    }

    /** The list that holds [row]. */
    private fun listHolding(row: View): RecyclerView = generateSequence(row.parent) { it.parent }.filterIsInstance<RecyclerView>().first()

    private fun openedFaq(window: View) {
        val nav = navHost.navController
        // Waits for the navigation to settle before asserting, so a slow transition does not fail
        // the test.
        idleMain { nav.currentDestination?.id == R.id.help_fragment_faq_detail }
        assertEquals(R.id.help_fragment_faq_detail, nav.currentDestination?.id)
        // The contact row text must match this exact string, and it must be visible without a
        // scroll.
        assertEquals("Call 1800 123 456 or message us on Facebook at facebook.com/examplewallet",
            (inSight(window, R.id.tv_contact_list) as TextView).text.toString())
    }

    @Test
    fun aCategoryOpensItsFaqsAndAFaqOpensWithItsContactRow() {
        val window = open(R.id.help_fragment_account_help)
        // The first helpful title must read "Call centre", which shows the contact channels are
        // labelled by their titles.
        assertEquals("Call centre", (inSight(window, R.id.tvNameHelpful) as TextView).text.toString())
        val category = inSight(window, R.id.llItemCategory)
        // Row index 1 is the second row; it must be visible in the same window as the first.
        assertTrue("the second category shows under the first", listHolding(category).showsRow(1, window))
        tap(category)
        assertEquals(R.id.help_fragment_category, navHost.navController.currentDestination?.id)
        val faq = inSight(window, R.id.tvNameCategory)
        assertTrue("the category's second FAQ shows under the first", listHolding(faq).showsRow(1, window))
        // Taps the name label's grandparent view, which is the row container, instead of the label
        // itself.
        tap(faq.parent.parent as View)
        openedFaq(window)
    }

    @Test
    fun aSearchResultOpensItsFaq() {
        val window = open(R.id.help_fragment_faq_search)
        val search = navHost.screen as FaqSearchFragment
        // Setting the text starts the search through the field; idleSteps then lets the search
        // complete and the list lay out.
        search.binding.etSearch.setText("pin")
        val list = search.binding.root.findViewById<RecyclerView>(R.id.rv_search_result)
        idleSteps()
        assertTrue("the second result shows under the first", list.showsRow(1, window))
        // getChildAt(0) is the first laid-out child, which here is the first search result.
        tap(list.getChildAt(0))
        openedFaq(window)
    }
}
