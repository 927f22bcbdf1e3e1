/*
 * Applies each list-state resource to the transaction list screen, and ignores a resource whose
 * data is null. A success shows the list, hides the empty view, and hands the orders and page
 * count to the fragment. An empty list clears the items, shows the empty view and rebuilds the
 * date chip. A failure only rebuilds the date chip, and only when the date range is incomplete.
 */
package com.talsaria.money.customer.transactionhistory.feature.transactionhistorylist

import android.view.View
import app.history.ListState
import resource.Resource

@Suppress("LongMethod")
internal class ResourceStateHandler(private val fragment: TransactionListFragment) : (Resource<ListState>) -> Unit {
    override fun invoke(resource: Resource<ListState>) {
        val states = resource.data

        if (states != null) {
            when (states) {
                is ListState.Success -> {
                    val binding = fragment.binding
                    binding.ordersRecyclerView.visibility = View.VISIBLE
                    binding.noTransactionsView.visibility = View.GONE
                    // A missing page block or totalPage falls back to one page, while an empty
                    // list sets zero pages.
                    fragment.totalPages = states.data?.page?.totalPage ?: 1
                    fragment.populateTransactionList(states.data?.orders)
                }

                is ListState.EmptyList -> {
                    fragment.totalPages = 0
                    fragment.populateTransactionList(arrayListOf())
                    val viewModel = fragment.viewModel
                    val binding = fragment.binding
                    // A filtered empty result keeps the list visible next to the empty view; an
                    // unfiltered one hides the list.
                    binding.ordersRecyclerView.visibility = if (states.isFilterList) View.VISIBLE else View.GONE
                    binding.noTransactionsView.visibility = View.VISIBLE
                    fragment.mAdapter.updateDateChip(TransactionListViewModel.createDateChip(viewModel, true))
                }

                is ListState.Fail -> {
                    /**
                     * The chips are rebuilt only when no complete date range is set.
                     */
                    val viewModel = fragment.viewModel
                    if (viewModel.startDate.isBlank() || viewModel.endDate.isBlank()) {
                        fragment.mAdapter.updateDateChip(TransactionListViewModel.createDateChip(viewModel))
                    }
                }
            }
        }
    }
}
