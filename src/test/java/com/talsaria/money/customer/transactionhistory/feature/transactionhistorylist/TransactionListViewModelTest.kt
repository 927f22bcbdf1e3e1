/*
 * Tests TransactionListViewModel over the real repository and use cases, talking through Retrofit
 * to the GatewayRule server. setUp writes a customer configuration of two records per page and
 * pays three bills, so the orders span two pages. tearDown resets that configuration to an empty
 * object, so later tests see the default page size. load clears result, asks for one page and
 * idles until a result arrives.
 */
package com.talsaria.money.customer.transactionhistory.feature.transactionhistorylist

import api.AllServicesHost
import app.history.ListState
import app.pref.AppSharePreferences
import com.talsaria.money.customer.transactionhistory.domain.repositories.TransactionHistoryRepositoryImpl
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.gateway.GatewayRule
import stubs.gateway.SignedInCustomer
import stubs.gateway.idleMain
import stubs.gateway.paidBills
import transactionhistory.TransactionDetailUseCase
import transactionhistory.TransactionListUseCase

@RunWith(RobolectricTestRunner::class)
class TransactionListViewModelTest {

    @get:Rule val gateway = GatewayRule()
    private val server get() = gateway.server
    private lateinit var viewModel: TransactionListViewModel
    /**
     * Order ids in the order they were paid; reversed, they give the newest-first order the list
     * is expected to show.
     */
    private val paid = mutableListOf<String>()

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        // The preferences singleton is created only when absent, so an instance left by an earlier
        // test is kept.
        if (AppSharePreferences.instance == null) AppSharePreferences.instance = AppSharePreferences(app)
        AppSharePreferences.instance!!.putString("customer_configuration", """{"mobile.customer.records.per.page":2}""")
        val customer = SignedInCustomer(server, "0912345162")
        val retrofit = customer.retrofit()
        paid.addAll(customer.paidBills(3, "1000"))
        val repository = TransactionHistoryRepositoryImpl(app, retrofit.create(AllServicesHost::class.java))
        viewModel = TransactionListViewModel(TransactionListUseCase(repository), TransactionDetailUseCase(repository))
    }

    @After
    fun tearDown() {
        AppSharePreferences.instance!!.putString("customer_configuration", "{}")
    }

    private fun load(page: Int): ListState {
        // Clearing result first makes the wait below see only this call's answer, not the previous
        // page's.
        viewModel.result.value = null
        viewModel.loadTransactions(page, false)
        idleMain { viewModel.result.value != null }
        // Both !! fail the test if the view model sets a result without data.
        return viewModel.result.value!!.data!!
    }

    @Test
    fun historyPagesThroughThePaidOrdersNewestFirst() {
        val first = load(1) as ListState.Success
        val second = load(2) as ListState.Success

        // Three orders at two per page give ceil(3/2) = 2 pages: two orders on the first and one
        // on the second.
        assertEquals(2, first.data!!.page!!.totalPage)
        assertEquals(paid.reversed(), (first.data!!.orders!! + second.data!!.orders!!).map { it.orderId })
        assertEquals("Bill payment", first.data!!.orders!!.first().transactionInformation!!.transactionName)
    }

    @Test
    fun aDateRangeBeforeThePaymentsGivesAnEmptyFilteredList() {
        // A range that ends before the bills paid in setUp matches nothing, and with dates set the
        // empty list is marked as a filtered one.
        viewModel.startDate = "2020-01-01T00:00:00Z"
        viewModel.endDate = "2020-01-31T23:59:59Z"

        val state = load(1) as ListState.EmptyList

        assertTrue(state.isFilterList)
    }

    @Test
    fun noOrdersWithNoTypeChosenIsNotAFilteredEmptyList() {
        // A second customer with no paid bills, so the list is empty without any filter.
        val repository = TransactionHistoryRepositoryImpl(RuntimeEnvironment.getApplication(),
            SignedInCustomer(server, "0912345163").retrofit().create(AllServicesHost::class.java))
        viewModel = TransactionListViewModel(TransactionListUseCase(repository), TransactionDetailUseCase(repository))
        // Types are loaded but none is selected, so the empty result is not flagged isFilterList.
        runBlocking { viewModel.loadTransactionTypes() }

        assertFalse((load(1) as ListState.EmptyList).isFilterList)
    }

    @Test
    fun aTypeFilterKeepsOnlyThatTypesOrders() {
        runBlocking { viewModel.loadTransactionTypes() }
        // searchLabels keep the order in which the server returns the types.
        assertEquals(listOf("Bill payment", "Money transfer", "Add money"), viewModel.searchLabels.map { it.label })

        // isSelect is set straight on the label and the next load reads the selection; no transfer
        // was paid, so the list comes back empty.
        viewModel.searchLabels.first { it.label == "Money transfer" }.isSelect = true
        assertTrue(load(1) is ListState.EmptyList)

        // Clearing first drops the transfer pick, so only Bill payment is selected; page 1 then
        // holds two of the three bills under the two-per-page setting.
        viewModel.clearSelectedLabels()
        viewModel.searchLabels.first { it.label == "Bill payment" }.isSelect = true
        assertEquals(2, (load(1) as ListState.Success).data!!.orders!!.size)
    }
}
