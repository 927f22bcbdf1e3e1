package com.talsaria.money.customer.mmtransactionhistory.presentation.list

import android.view.View
import com.talsaria.money.customer.mmtransactionhistory.databinding.MmtransactionhistoryListFragmentBinding
import app.model.page.ListResponse

/***
 * Shows a page of transaction history results in the fragment's list
 * @Param :fragment : the transaction history list fragment
 ***/
class TransactionListResultHandler(private val fragment: MMTransactionHistoryListFragment) :
    (ListResponse) -> Unit {

    /**
     * Called once per received page. currentPage decides whether the rows replace the list or are
     * added to it.
     */
    override fun invoke(response: ListResponse) {

        fragment.let {
            val arrayList = response.getOrders()?.toList()
            val listSize : Int = arrayList?.size ?: 0
            val binding = (it.binding as MmtransactionhistoryListFragmentBinding)

            // A null or empty orders list switches to the empty-state layout, whatever the current
            // page.
            if(listSize > 0) {
                binding.emptyHistoryLayout.visibility = View.GONE
                binding.historyList.visibility = View.VISIBLE
                binding.pointsBalanceLayout.visibility = View.VISIBLE
                binding.emptyDemo.visibility = View.VISIBLE
                // A missing page block counts as a single page.
                it.maxPage = response.getPage()?.totalPages ?: 1
                val repos = response.getOrders()?.let { ArrayList(it) }
                when (it.currentPage) {
                    1 -> {
                        // Clear the existing list and display only the first page
                        repos?.let { repository ->
                            it.adapter?.apply {
                                // The rows are copied before the list is cleared and refilled with
                                // them.
                                val items = ArrayList(repository)
                                transactions.clear()
                                transactions.addAll(items)
                                notifyDataSetChanged()
                            }
                        }
                    }
                    else -> {
                        // Rows are added only while isLastPage is false. An empty page or one that
                        // arrives after the last page ends paging instead.
                        if (!repos.isNullOrEmpty() && !it.isLastPage) {
                            it.isLoadingMore = false
                            // Add the new data to the existing list
                            for (repository in repos) {
                                it.adapter?.apply {
                                    transactions.add(repository)
                                    // One insert notification per row keeps the existing rows and
                                    // scroll position.
                                    notifyItemInserted(transactions.size - 1)
                                }
                            }
                        } else {
                            it.isLoadingMore = false
                            it.isLastPage = true
                        }
                    }
                }
                // On the final page paging stops; the list is replaced with this reply's rows only
                // when it is page 1. With maxPage 1 this repeats the page 1 step.
                if (it.currentPage == it.maxPage) {
                    // Last page: show the received data and stop paging
                    if (it.currentPage == 1) repos?.let { repository ->
                        it.adapter?.apply {
                            val items = ArrayList(repository)
                            transactions.clear()
                            transactions.addAll(items)
                            notifyDataSetChanged()
                        }
                    }
                    it.isLastPage = true
                }
            }else{
                // List is empty
                binding.emptyHistoryLayout.visibility = View.VISIBLE
                binding.historyList.visibility = View.GONE
                binding.pointsBalanceLayout.visibility = View.GONE
                binding.emptyDemo.visibility = View.GONE
            }
        }
    }
}
