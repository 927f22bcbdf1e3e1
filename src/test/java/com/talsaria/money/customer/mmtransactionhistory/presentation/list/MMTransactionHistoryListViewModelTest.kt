/*
 * Creates twelve paid orders on the stub, then drives the history list view model directly and
 * checks how many orders each page holds.
 */
package com.talsaria.money.customer.mmtransactionhistory.presentation.list

import android.app.Application
import app.analytics.AnalyticsDispatcher
import com.talsaria.money.customer.base.common.MixpanelTracker
import com.talsaria.money.customer.mmtransactionhistory.data.TransactionHistoryRepository
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.gateway.GatewayRule
import stubs.gateway.idleMain
import stubs.gateway.paidBills
import transactionhistory2.MmTransactionHistoryInteractor
import transactionhistory2.MmTransactionHistoryUseCase

@RunWith(RobolectricTestRunner::class)
class MMTransactionHistoryListViewModelTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    @get:Rule val gateway = GatewayRule(mobile = "0912345181", device = "device-mm-history-list")
    private val customer get() = gateway.customer
    private lateinit var viewModel: MMTransactionHistoryListViewModel

    @Before
    fun setUp() {
        customer.paidBills(12, "100")
        val repository = TransactionHistoryRepository(app)
        viewModel = MMTransactionHistoryListViewModel(MmTransactionHistoryInteractor(repository),
            MmTransactionHistoryUseCase(repository), MixpanelTracker(app), AnalyticsDispatcher(emptyList()))
    }

    /**
     * Loads a page, then waits until pagedResponse holds a different object than before and
     * returns it. Identity is compared, not equality, so a page equal to the previous one still
     * counts.
     */
    private fun loaded(page: Int) = run {
        val before = viewModel.pagedResponse.value
        viewModel.loadPage(page)
        idleMain { viewModel.pagedResponse.value !== before }
        viewModel.pagedResponse.value!!
    }

    @Test
    fun pagesOfTenUntilTheLastPage() {
        // Twelve orders at ten per page: page 1 has 10, page 2 has the remaining 2, for 2 pages in
        // total.
        val first = loaded(1)
        assertEquals(10, first.getOrders()!!.size)
        assertEquals(2, first.getPage()!!.getTotalPages())
        assertEquals(2, loaded(2).getOrders()!!.size)
    }
}
