/*
 * Handles swipe to refresh on the transaction history list by resetting the fragment's paging
 * state to page 1 and asking the view model to load that page. It also launches a coroutine in the
 * view model's scope that fetches the balance again. On success the result goes to pointsLiveData.
 * On failure it stores the status and error message and sends two analytics events. The refresh
 * indicator is switched off as soon as the coroutine is launched, not when the fetch ends.
 */
package com.talsaria.money.customer.mmtransactionhistory.presentation.list

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import analytics.ScreenEvents
import resource.Resource
import kotlinx.coroutines.launch
import events.TransactionHistoryProperty
import com.talsaria.money.customer.mmtransactionhistory.databinding.MmtransactionhistoryListFragmentBinding

/***
 * Reloads the MM transaction history from the first page on swipe to refresh
 * @Param :fragment : the transaction history list fragment
 ***/
class FragmentRefreshListener(private val fragment: MMTransactionHistoryListFragment) :
    SwipeRefreshLayout.OnRefreshListener {

    override fun onRefresh() {
        fragment.let {
            //Reset variables
            it.currentPage = 1 // reset to first page.
            it.isLoadingMore = false // reset loading more
            it.isLastPage = false // set last page as false
            // The flags must be reset before this call, so that TransactionListResultHandler takes
            // its page 1 branch and replaces the adapter's list instead of appending to it.
            it.viewModel.loadPage(it.currentPage)

            // Fetch the transaction history again
            val viewModel = it.viewModel
            viewModel.viewModelScope.launch {
                viewModel.showLoading()
                val response = viewModel.balanceUseCase.mmTransactionHistoryRepository.fetchBalances()
                // Runs only after fetchBalances returns, so the loading state covers the whole
                // request.
                viewModel.hideLoading()
                if (response.status.isSuccessful) {
                    viewModel.pointsLiveData.value = response.data
                } else {
                    viewModel.statusLiveData.value = Resource(response.status)
                    // Set before both tracking calls because each of them reads errorMessage.
                    viewModel.errorMessage = response.getResponseErrMessage()
                    // A null userId is sent as "0" here.
                    viewModel.analyticsProvider.trackEvent(
                        ScreenEvents.PageStartBase.TransactionEvent(
                            (viewModel.userId ?: 0).toString(),
                            viewModel.errorMessage,
                            response.status.code
                        )
                    )
                    val params = hashMapOf<String, Any?>(
                        Pair(TransactionHistoryProperty.MM_TRANSACTION_HISTORY_USER_ID.key, viewModel.userId),
                        Pair(TransactionHistoryProperty.MM_TRANSACTION_HISTORY_ERROR_MESSAGE.key, viewModel.errorMessage)
                    )
                    // The cast is unchecked, so a null userId stays in the map as a null value.
                    viewModel.mixPanel.trackEvent("Transaction History - begin - error", params as HashMap<String, Any>)
                }
            }

            //Hide swipe indicator
            val binding = (it.binding as MmtransactionhistoryListFragmentBinding)
            // Runs right after launch returns, while the fetch may still be running.
            binding.refreshLayout.isRefreshing = false
        }
    }
}
