/*
 * Shows a paged list of gift transactions with pull-to-refresh, and opens one of two leaderboard
 * screens when a row is tapped. onCreate builds the adapter once and asks the view model for the
 * current page. registerBackPressHandler wires the list, the pagination scroll listener and the
 * refresh colors. setupViews collects the view model's gifts flow and either replaces the list,
 * appends to it or shows the empty state. The paging state lives in the view model's currentPage,
 * nextPage and isLoading, and both the flow collector and onRefresh change it.
 */
package com.talsaria.money.customer.renvatra.presentation.history

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.talsaria.money.customer.constant.model.AppDataHolder
import com.talsaria.money.customer.renvatra.R
import com.talsaria.money.customer.renvatra.databinding.RenvatraGiftHistoryFragmentBinding
import com.talsaria.money.customer.utility.ext.navigateIfActionExists
import dagger.hilt.android.AndroidEntryPoint
import gift.history.TransactionResponse
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import leaderboard.LeaderboardTab

@AndroidEntryPoint
class TrueGiftHistoryFragment :
    TrueGiftHistoryHiltFragment<TrueGiftHistoryViewModel, RenvatraGiftHistoryFragmentBinding>(),
    SwipeRefreshLayout.OnRefreshListener {

    override fun getLayoutId(): Int {
        return R.layout.renvatra_gift_history_fragment
    }

    override val viewModel: TrueGiftHistoryViewModel by viewModels()

    /**
     * Created in onCreate rather than with the view, so the loaded rows stay in this instance when
     * the view is rebuilt and the list is attached again.
     */
    internal var adapter: GiftHistoryAdapter? = null

    var isRequesting = false

    override fun registerBackPressHandler() {
        super.registerBackPressHandler()
        val linearLayoutManager = LinearLayoutManager(requireContext())
        with(binding) {
            recTrueGiftHistory.layoutManager = linearLayoutManager
            recTrueGiftHistory.setHasFixedSize(true)
            // The listener gets this fragment as well as the layout manager, so scrolling near the
            // end can ask this fragment for the next page.
            recTrueGiftHistory.addOnScrollListener(
                PaginationScrollListener(linearLayoutManager, this@TrueGiftHistoryFragment),
            )
            // The adapter may still be null here only if this runs before onCreate, in which case
            // the list has no adapter.
            recTrueGiftHistory.adapter = adapter
            srlTransaction.setProgressBackgroundColorSchemeColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.base_white,
                ),
            )
            srlTransaction.setColorSchemeColors(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.base_orange_1,
                ),
            )
            srlTransaction.setOnRefreshListener(this@TrueGiftHistoryFragment)
        }
    }

    override fun setupViews() {
        with(viewModel) {
            loadingLiveData.observe(viewLifecycleOwner, LiveDataObserver(::toggleLoadingDialog))
            gifts.onEach { responseResult ->
                if (responseResult.transactionResponses.isNotEmpty() || currentPage != INITIAL_PAGE) {
                    binding.recTrueGiftHistory.visibility = View.VISIBLE
                    binding.tvNoTrans.visibility = View.GONE
                    binding.ivNoTransaction.visibility = View.GONE
                    val newTransaction = responseResult.transactionResponses.toMutableList()
                    val isFirstPage = currentPage == INITIAL_PAGE
                    val loadingFooter = TransactionResponse()
                    // nextPage takes the server's total page count, so reaching currentPage ==
                    // nextPage means the last page has arrived.
                    nextPage = responseResult.page.totalPage
                    if (isFirstPage) {
                        // A single-page result (totalPage 1 on page 1) sets isLoading so no
                        // further page is requested.
                        if (currentPage == nextPage) {
                            adapter?.hasNoMoreTransactions = false
                            isLoading = true
                        }
                        // The first page replaces all rows, which lets a refresh discard earlier
                        // pages.
                        adapter?.let {
                            it.items.clear()
                            it.items.addAll(newTransaction)
                            it.notifyDataSetChanged()
                        }
                    } else {
                        adapter?.isLoading = false
                        adapter?.let {
                            // The trailing row is dropped before new rows are appended. A list
                            // with only one row keeps it because of the lastPosition > 0 check.
                            val lastPosition = it.items.size - 1
                            if (lastPosition > 0) {
                                it.items.removeAt(lastPosition)
                                it.notifyItemRemoved(lastPosition)
                            }
                        }

                        // Rows are appended one at a time with per-item insert notifications.
                        // isLoading being set blocks any append after the last page.
                        if (newTransaction.isNotEmpty() && !isLoading) {
                            isRequesting = false
                            if (currentPage == nextPage) {
                                // On the last page an empty TransactionResponse is appended as the
                                // final row, and hasNoMoreTransactions tells the adapter how to
                                // draw it.
                                newTransaction.add(loadingFooter)
                                adapter?.hasNoMoreTransactions = true
                                isLoading = true
                            }
                            adapter?.let {
                                newTransaction.forEach { transaction ->
                                    it.items.add(transaction)
                                    it.notifyItemInserted(it.items.size - 1)
                                }
                            }
                        } else {
                            // An empty later page, or a response that arrives while isLoading is
                            // set, stops further paging.
                            isLoading = true
                            isRequesting = false
                        }
                    }
                } else {
                    // A first-page response with no transactions switches to the empty state.
                    binding.recTrueGiftHistory.visibility = View.GONE
                    binding.tvNoTrans.visibility = View.VISIBLE
                    binding.ivNoTransaction.visibility = View.VISIBLE
                }
            }.launchIn(viewLifecycleOwner.lifecycleScope)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The loading dialog is shown before the first request is sent.
        toggleLoadingDialog(true)
        // Tapping a row stores "REFUNDED" or the row's status in the shared AppDataHolder before
        // it navigates.
        adapter = GiftHistoryAdapter { clickedItem ->
            AppDataHolder.getInstance().renvaTraLogStatus =
                if (clickedItem.isRefunded) {
                    "REFUNDED"
                } else {
                    clickedItem.transactionResponse.renvaTraStatus
                }
            val countClaimedReceiver = clickedItem.transactionResponse.countClaimedReceiver
            // Exactly zero claimed receivers opens the no-claim leaderboard. Null or any other
            // count goes to the sender leaderboard.
            if (countClaimedReceiver != null && countClaimedReceiver == 0) {
                val transactionId = clickedItem.transactionResponse.transactionId?.toString()
                if (!transactionId.isNullOrEmpty()) {
                    findNavController().navigateIfActionExists(
                        ToLeaderboardNoClaimDirections(
                            transactionId = transactionId,
                            from = LeaderboardTab.HISTORY.value,
                        ),
                    )
                }
            } else {
                val transactionId = clickedItem.transactionResponse.transactionId?.toString()
                val renvaTraStatus = clickedItem.transactionResponse.renvaTraStatus
                // The sender screen needs both an id and a status. If either is missing, the tap
                // does nothing.
                if (!transactionId.isNullOrEmpty() && !renvaTraStatus.isNullOrEmpty()) {
                    findNavController().navigateIfActionExists(
                        ToTrueGiftSenderLeaderboardDirections(
                            transactionId = transactionId,
                            transactionStatus = renvaTraStatus,
                            from = LeaderboardTab.HISTORY.value,
                        ),
                    )
                }
            }
        }
        viewModel.loadPage(viewModel.currentPage, false)
    }

    override fun onDestroyView() {
        // The spinner is cleared while the binding is still available, before super tears the view
        // down.
        binding.srlTransaction.isRefreshing = false
        super.onDestroyView()
    }

    override fun onRefresh() {
        viewModel.run {
            // Resetting to the first page makes the next gifts emission replace the list rather
            // than append to it.
            currentPage = INITIAL_PAGE
            isRequesting = false
            isLoading = false
            loadPage(currentPage, false)
        }
        // The spinner is hidden right away rather than when the response arrives.
        binding.srlTransaction.isRefreshing = false
    }

    companion object {
        private const val INITIAL_PAGE = 1
    }
}
