/*
 * Drives FaqSearchViewModel over HelpRepositoryImpl against the rule's gateway as a signed-in
 * customer. Two helpers run a search and wait. search waits for a non-empty faqItemsFlow and
 * returns the questions. searchIds clears statusLiveData first and waits for a new status, then
 * returns the ids. The tests cover an empty query, searches inside a category, and loading ending
 * with the page info set.
 */
package com.talsaria.money.customer.help.feature.faqsearch

import android.os.Looper
import com.talsaria.money.customer.help.data.network.FaqApi
import com.talsaria.money.customer.help.data.network.HelpRepositoryImpl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.gateway.GatewayRule
import stubs.gateway.SignedInCustomer
import stubs.gateway.idleMain

@RunWith(RobolectricTestRunner::class)
class FaqSearchViewModelTest {

    @get:Rule val gateway = GatewayRule()
    private val server get() = gateway.server
    private lateinit var viewModel: FaqSearchViewModel

    @Before
    fun setUp() {
        val api = SignedInCustomer(server, "0912345190").retrofit().create(FaqApi::class.java)
        viewModel = FaqSearchViewModel(HelpRepositoryImpl(RuntimeEnvironment.getApplication(), api))
    }

    /**
     * Idles the main looper so the search's posted work runs, then waits until faqItemsFlow holds
     * at least one item.
     */
    private fun search(text: String?): List<String> {
        viewModel.performSearch(text)
        shadowOf(Looper.getMainLooper()).idle()
        idleMain { viewModel.faqItemsFlow.value.isNotEmpty() }
        return viewModel.faqItemsFlow.value.map { it.question }
    }

    @Test
    fun anEmptyQueryListsThePopularQuestionsAndATextFindsItsMatchesOnOnePage() {
        // A null query lists three popular questions on a single page and marks the query as
        // empty; "pin" then narrows the list to two questions, still on one page.
        assertEquals(listOf("How do I reset my PIN?", "Why is my account locked?", "How do I pay a bill?"), search(null))
        assertTrue(viewModel.isQueryEmptyFlow.value)
        assertTrue(viewModel.isLastPage())
        assertEquals(listOf("How do I reset my PIN?", "Why is my account locked?"), search("pin"))
        assertTrue(viewModel.isLastPage())
    }

    private fun searchIds(text: String?): List<Int> {
        // Clearing the status first means the wait below ends only on a status set by this search,
        // not one left over from an earlier search.
        viewModel.statusLiveData.value = null
        viewModel.performSearch(text)
        idleMain { viewModel.statusLiveData.value != null }
        shadowOf(Looper.getMainLooper()).idle()
        return viewModel.faqItemsFlow.value.map { it.id }
    }

    @Test
    fun aCategoryOpensOnItsPopularQuestionsAndSearchesWithinIt() {
        // Setting categoryId before searching scopes both kinds of search: no text gives 101 and
        // 103, and "email" gives only 102.
        viewModel.categoryId = "1"
        assertEquals(listOf(101, 103), searchIds(null))
        assertEquals(listOf(102), searchIds("email"))
    }

    @Test
    fun loadingEndsWithThePageSoTheListCanPageOn() {
        // After "how do i", the page info reports one page in total and the loading flag reads
        // false, which lets the list decide whether to page on.
        searchIds("how do i")
        assertEquals(1, viewModel.pageInfoFlow.value!!.totalPages)
        assertEquals(false, viewModel.loadingLiveData.value)
    }
}
