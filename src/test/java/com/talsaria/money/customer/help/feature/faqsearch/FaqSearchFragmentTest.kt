/*
 * Hosts FaqSearchFragment on the help graph and drives its search field directly. One test checks
 * that a single typed character changes neither the view model's page nor its query, while "pin"
 * sets the query, resets the page to 1 and loads two results. The other test composes a letter
 * through an input connection and checks where the text, the cursor and the composing span end up.
 */
package com.talsaria.money.customer.help.feature.faqsearch

import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.EditorInfo
import com.truemoney.tmnphagentnegoapp.customer.R
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.navigation.SignedInAppRule
import stubs.navigation.cashBackHost
import stubs.navigation.hostGraph
import stubs.navigation.idleSteps
import stubs.navigation.screen

@RunWith(RobolectricTestRunner::class)
class FaqSearchFragmentTest {

    @get:Rule val signedIn = SignedInAppRule("0912345191")

    @Test
    fun oneCharacterSearchesNothingAndTwoSearchAfterThePause() {
        // The graph starts on the search destination, hosted in the activity that cashBackHost
        // returns.
        val navHost = hostGraph(R.xml.help_navigation_graph, R.id.help_fragment_faq_search, activity = cashBackHost())
        // Lets the fragment reach its view before the test reads screen and binding.
        idleSteps(20)
        val screen = navHost.screen as FaqSearchFragment
        val viewModel = screen.viewModel

        // Page 2 acts as a marker: if one character started a search, the page would be reset to
        // 1.
        viewModel.page = 2
        screen.binding.etSearch.setText("p")
        idleSteps(20)
        // With only "p" typed, no search has run: the page is still 2 and the query was never set.
        assertEquals(2, viewModel.page)
        assertEquals("", viewModel.query)

        screen.binding.etSearch.setText("pin")
        idleSteps(20)
        assertEquals("pin", viewModel.query)
        // Searching for "pin" puts the query in place and resets paging to the first page.
        assertEquals(1, viewModel.page)
        assertEquals(listOf("How do I reset my PIN?", "Why is my account locked?"), viewModel.faqItemsFlow.value.map { it.question })
    }

    @Test
    fun aLetterComposedMidTextStaysComposedWithTheCursorAfterIt() {
        val navHost = hostGraph(R.xml.help_navigation_graph, R.id.help_fragment_faq_search, activity = cashBackHost())
        idleSteps(20)
        val field = (navHost.screen as FaqSearchFragment).binding.etSearch
        // "pn" with the cursor at 1 places it between p and n; composing "i" with
        // newCursorPosition 1 inserts it there to give "pin". The cursor lands just after the i,
        // at 2, and the composing span starts at 1.
        field.setText("pn")
        field.setSelection(1)
        field.onCreateInputConnection(EditorInfo())!!.setComposingText("i", 1)

        assertEquals("pin", field.text.toString())
        assertEquals(2, field.selectionStart)
        assertEquals(1, BaseInputConnection.getComposingSpanStart(field.text))
    }
}
