/*
 * Drives paging for the gift history list by answering PagingScrollListener's hooks from the
 * fragment's view model and flags. When currentPage is below nextPage, loadMore appends an empty
 * placeholder so the adapter shows a loading row, marks the fragment as requesting, then advances
 * currentPage and asks the view model to load that page.
 */
package com.talsaria.money.customer.renvatra.presentation.history

import androidx.recyclerview.widget.LinearLayoutManager
import com.talsaria.money.android.core.widgets.PagingScrollListener
import gift.history.TransactionResponse

class PaginationScrollListener(
    manager: LinearLayoutManager,
    private val fragment: TrueGiftHistoryFragment
) : PagingScrollListener(manager) {

    override fun isLoading(): Boolean = fragment.viewModel!!.isLoading

    override fun loadMore() {
        if (fragment.viewModel!!.currentPage < fragment.viewModel!!.nextPage) {
            fragment.adapter?.let { adapter ->
                // Empty placeholder item rendered as the loading row
                val transactionResponse = TransactionResponse()
                adapter.isLoading = true
                val items = adapter.items
                items.add(transactionResponse)
                adapter.notifyItemInserted(items.size - 1)
            }
            fragment.isRequesting = true
            fragment.viewModel!!.currentPage++
            fragment.viewModel!!.loadPage(
                fragment.viewModel!!.currentPage,
                true
            )
        } else {
            // With no page left, this sets the view model's isLoading flag, so isLoading() reports
            // true from then on.
            fragment.viewModel!!.isLoading = true
        }
    }

    /**
     * The list counts as being on its last page whenever the fragment has a request in progress.
     */
    override fun isLastPage(): Boolean = fragment.isRequesting
}
