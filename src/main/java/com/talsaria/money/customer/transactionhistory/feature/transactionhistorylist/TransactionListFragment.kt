/*
 * Shows a paged transaction history grouped by day, with date and type filter chips,
 * swipe-to-refresh and a jump to an order detail screen. onCreate builds the adapter and either
 * requests the first page or opens the detail screen straight away for a transaction id passed in
 * the arguments. The view setup then attaches the recycler, the refresh layout and the view-model
 * observers. currentPage, totalPages, isLoadingMore and isLastPageReached are shared with the
 * scroll listener, which advances the page and requests more. populateTransactionList turns each
 * response into header and row items, replacing the adapter contents on the first page and
 * appending on later ones.
 */
package com.talsaria.money.customer.transactionhistory.feature.transactionhistorylist

import android.graphics.Typeface
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.talsaria.money.android.core.widgets.PagingScrollListener
import com.talsaria.money.customer.base.R as base_R
import com.talsaria.money.customer.base.common.BaseApplication
import com.talsaria.money.customer.base.extensions.englishLocaleList
import com.talsaria.money.customer.constant.model.BaseListItem
import com.talsaria.money.customer.constant.model.FooterListItem
import com.talsaria.money.customer.constant.model.HeaderListItem
import com.talsaria.money.customer.transactionhistory.R
import com.talsaria.money.customer.transactionhistory.databinding.TransactionhistoryListFragmentBinding
import com.talsaria.money.customer.utility.ext.isNullOrEmpty
import com.talsaria.money.customer.utility.ext.navigateDeepLinkWithOptions
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.config.ConfigPreferences
import dagger.hilt.android.AndroidEntryPoint
import app.common.isToday
import app.common.isTomorrow
import app.common.isYesterday
import event.EventObserver
import app.history.TransactionHistoryListItem
import app.model.order.TransactionHistoryResponse
import app.model.order.TransactionTypesInformation
import app.shared.model.ServiceKey
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Comparator
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.launch

/**
 * Hilt entry point, so viewModels() below can obtain an injected view model.
 */
@AndroidEntryPoint
class TransactionListFragment : BaseTransactionListFragment<TransactionListViewModel, TransactionhistoryListFragmentBinding>(), SwipeRefreshLayout.OnRefreshListener {

    /**
     * Carries an optional trxId; when it is present, onCreate navigates away instead of loading
     * the list.
     */
    private val navArgs: TransactionListFragmentArgs by navArgs()

    /**
     * Returned from createViewModel, so the base class's viewModel is this same fragment-scoped
     * instance.
     */
    internal val transactionListViewModel: TransactionListViewModel by viewModels()

    /**
     * Assigned in onCreate, before any view exists, so the view setup and the fragment result
     * listeners can rely on it.
     */
    lateinit var mAdapter: TransactionListAdapter
    /**
     * Set while a next page is in flight; the scroll listener reports it through isLoading.
     */
    var isLoadingMore = false
    var isLastPageReached = false
    /**
     * Starts at 1, the page number passed to loadTransactions for the first request; the value 1
     * also selects the replacing branch in populateTransactionList.
     */
    var currentPage = DEFAULT_PAGE_INDEX + 1
    var totalPages = DEFAULT_PAGE_INDEX + 1

    override fun getLayoutId(): Int = R.layout.transactionhistory_list_fragment

    override fun createViewModel(): TransactionListViewModel = transactionListViewModel

    override fun setupViews() {
        viewModel.chipItems.observe(viewLifecycleOwner, EventObserver { it ->
            if (viewModel.searchLabels.isNotEmpty()) {
                mAdapter.updateDateChip(TransactionListViewModel.createDateChip(viewModel))
            }
        })

        viewModel.loadingLiveData.observe(viewLifecycleOwner, LoadingObserver(LoadingStateHandler(this)))

        viewModel.result.observe(viewLifecycleOwner, ResourceObserver(ResourceStateHandler(this)))
    }

    override fun registerBackPressHandler() {
        super.registerBackPressHandler()
        // The same layout manager is given to the recycler and the scroll listener, so the
        // listener reads positions from the list it watches.
        val layoutManager = LinearLayoutManager(requireContext())
        binding.toolbar.setFontBoldTitleStyle(Typeface.BOLD)
        binding.ordersRecyclerView.run {
            this.layoutManager = layoutManager
            setHasFixedSize(true)
            addOnScrollListener(PaginationScrollListener(layoutManager,this@TransactionListFragment))
            adapter = mAdapter
        }

        // White spinner background with an orange arrow; pulling the list calls onRefresh on this
        // fragment.
        val swipeColorScheme = ContextCompat.getColor(requireContext(), R.color.base_white)
        binding.swipeRefreshLayout.setProgressBackgroundColorSchemeColor(swipeColorScheme)
        binding.swipeRefreshLayout.setColorSchemeColors(ContextCompat.getColor(requireContext(), R.color.base_orange_1))
        binding.swipeRefreshLayout.setOnRefreshListener(this)

        with(viewModel) {
            // Runs in the view model's scope, so leaving the view does not cancel it; only
            // clearing the view model does.
            viewModelScope.launch {
                loadTransactionTypes()
            }
        }
    }

    /**
     * Pagination hook that reads and updates the fragment's paging fields directly.
     */
    class PaginationScrollListener(
        layoutManager: LinearLayoutManager,
        private val fragment: TransactionListFragment
    ) : PagingScrollListener(layoutManager) {

        override fun loadMore() {
            // Example: with currentPage 1 and totalPages 3, a footer row is appended and page 2 is
            // requested; once currentPage reaches 3, the next call only marks the last page.
            if (fragment.currentPage < fragment.totalPages) {
                // Show the loader footer
                fragment.mAdapter.loadingFooterVisible = true
                // This empty footer is the loading row; populateTransactionList removes the
                // adapter's last item when a later page arrives.
                val loaderItem = FooterListItem(emptyList())
                fragment.mAdapter.items.add(loaderItem)
                fragment.mAdapter.notifyItemInserted(fragment.mAdapter.items.size - 1)

                fragment.isLoadingMore = true
                // Incremented before the request, so the response is handled by the appending
                // branch of populateTransactionList.
                fragment.currentPage++
                fragment.viewModel.loadTransactions(fragment.currentPage, true)
            } else {
                fragment.isLastPageReached = true
            }
        }

        override fun isLastPage(): Boolean = fragment.isLastPageReached
        override fun isLoading(): Boolean = fragment.isLoadingMore
    }

    override fun initData() {
        // Apply the dates returned by the date picker
        setFragmentResultListener("date_set_data") { _, bundle ->
            viewModel.savedStartDate = viewModel.startDate
            // The previous range is kept before it is overwritten; a missing key leaves that date
            // unchanged.
            viewModel.savedEndDate = viewModel.endDate

            bundle.getString("startDate")?.let { viewModel.startDate = it }
            bundle.getString("endDate")?.let { viewModel.endDate = it }
            // Restarts at the first page, so the filtered result replaces the list rather than
            // being appended.
            resetAndLoad()
        }

        // Refresh the date chip when the dialog is dismissed without a complete date range
        setFragmentResultListener("date_dismiss_dialog") { _, _ ->
            if (viewModel.startDate.isBlank() || viewModel.endDate.isBlank()) {
                // The chip is rebuilt only if either date is still blank.
                mAdapter.updateDateChip(TransactionListViewModel.createDateChip(viewModel))
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A click opens cancelledOrderId when it is non-empty, else orderId; a null id does
        // nothing.
        mAdapter = TransactionListAdapter { orderInfo, _ ->
            val orderId = if (orderInfo.cancelledOrderId.isNullOrEmpty()) orderInfo.orderId else orderInfo.cancelledOrderId
            if (orderId != null) navigateToOrderDetail(orderId)
        }

        val trxId = navArgs.trxId
        // A null or empty trxId loads the first page unfiltered; otherwise the detail screen opens
        // and this list is popped off the back stack.
        if (trxId == null || trxId.isEmpty()) viewModel.loadTransactions(currentPage, isFilter = false)
        else navigateToOrderDetail(trxId, hasArgsWithDeepLink = true)

        // Type Filter Properties
        mAdapter.typeFilterClickListener = TypeFilterClickReference(this)

        // Date Filter Properties
        mAdapter.dateFilterClickListener = DateFilterClickReference(this)

        // The reset listeners receive this fragment, like the click listeners above.
        mAdapter.dateFilterResetListener = DateFilterResetReference(this)

        mAdapter.typeFilterResetListener = TypeFilterResetReference(this)
    }

    /**
     * Resets the paging fields so the next response replaces the list from the first page.
     */
    fun resetAndLoad() {
        currentPage = DEFAULT_PAGE_INDEX + 1
        isLoadingMore = false
        isLastPageReached = false

        viewModel.loadTransactions(currentPage, false)
    }

    override fun onDestroyView() {
        binding.swipeRefreshLayout.apply {
            // Stops the spinner before the view is torn down.
            isRefreshing = false
        }
        super.onDestroyView()
    }

    /* Swipe Refresh */
    override fun onRefresh() {

        // Clears both the current and the saved date range and the selected labels before
        // reloading.
        viewModel.apply {
            savedStartDate = ""
            savedEndDate = ""
            startDate = ""
            endDate = ""
            clearSelectedLabels()
        }

        mAdapter.run {
            updateDateChip(TransactionListViewModel.createDateChip(viewModel))
        }
        resetAndLoad()
        // The spinner is hidden as soon as the reload is requested, not when the response arrives.
        binding.swipeRefreshLayout.isRefreshing = false
    }

    fun populateTransactionList(data: List<TransactionHistoryResponse>?) {
        val loaderFooterItem = FooterListItem(emptyList())
        val items: MutableList<BaseListItem> = mutableListOf()
        // An empty list is handled like null: it produces no groups.
        val transactionListsFiltered = data?.takeIf{ it.isNotEmpty() }
        // Formatting to day precision and parsing back drops the time of day, so every transaction
        // from the same day shares one key; a parse failure is recorded and falls under the
        // current time instead.
        val dateGrouped = transactionListsFiltered?.groupBy {
            val rawDate = it.createdTimestamp
            try {
                val formatter = SimpleDateFormat("dd MMM yyyy",
                    Locale(ConfigPreferences.currentLanguageCode)
                )
                val rawFormattedDate = formatter.format(rawDate)
                formatter.parse(rawFormattedDate)
            } catch (parseException: ParseException) {
                FirebaseCrashlytics.getInstance().recordException(parseException)
                Date()
            }
        } ?:  mapOf<Date?, List<TransactionHistoryResponse>?>()
        // Reverse ordering puts the newest day first.
        dateGrouped.toSortedMap(Comparator.reverseOrder()).entries.forEach { entry ->
            val rawDate = entry.key
            if (entry.value?.isNotEmpty() == true) {
                // Yesterday, today and tomorrow get localized words; any other day is formatted
                // with the default locale.
                val dateLabel: String = rawDate?.let {
                    val localeEngList = englishLocaleList
                    val noun = "dd MMM yyyy"
                    val base_yesterday = BaseApplication.instance.applicationContext.getString(base_R.string.base_yesterday)
                    val base_today = BaseApplication.instance.applicationContext.getString(base_R.string.base_today)
                    val base_tomorrow = BaseApplication.instance.applicationContext.getString(base_R.string.base_tomorrow)
                    return@let when {
                        isYesterday(rawDate) -> base_yesterday
                        isToday(rawDate) -> base_today
                        isTomorrow(rawDate) -> base_tomorrow
                        else -> SimpleDateFormat(noun).format(rawDate)
                    }
                } ?: ""
                items.add(HeaderListItem(dateLabel))
                // Only the final row of each day gets isLastItem set to true.
                entry.value?.forEachIndexed { index, transactionHistoryResponse ->
                    val isLastItem = index == entry.value?.lastIndex
                    items.add(TransactionHistoryListItem(transactionHistoryResponse, isLastItem))
                }
            }
        }
        when (currentPage) {
            DEFAULT_PAGE_INDEX + 1 -> {
                // When the first page is also the last one, the final row loses its last-item
                // flag, the end footer is shown and paging stops.
                if (currentPage == totalPages) {
                    (items.lastOrNull { it is TransactionHistoryListItem } as? TransactionHistoryListItem)?.isLastItem = false
                    items.add(loaderFooterItem)
                    mAdapter.endFooterVisible = true
                    isLastPageReached = true
                }
                /**Provide Date Chip**/
                items.add(DEFAULT_PAGE_INDEX, TransactionListViewModel.createDateChip(viewModel))

                // A null response leaves the current list untouched, while an empty one reduces it
                // to the chip and any footer.
                if (data != null) {
                    mAdapter.items.clear()
                    mAdapter.items.addAll(items)
                    mAdapter.notifyDataSetChanged()
                }
            }
            else -> {
                mAdapter.loadingFooterVisible = false
                /**Removed Loader**/
                val lastIndex = mAdapter.items.size - 1
                if (lastIndex > 0) {
                    mAdapter.items.removeAt(lastIndex)
                    mAdapter.notifyItemRemoved(lastIndex)
                }

                // An empty page, or a last page that was already reached, appends nothing and
                // stops paging.
                if (transactionListsFiltered.isNullOrEmpty() || isLastPageReached) {
                    isLoadingMore = false
                    isLastPageReached = true
                } else {
                    isLoadingMore = false
                    if (currentPage == totalPages) {
                        (items.lastOrNull { it is TransactionHistoryListItem } as? TransactionHistoryListItem)?.isLastItem = false
                        items.add(loaderFooterItem)
                        mAdapter.endFooterVisible = true
                        isLastPageReached = true
                    }

                    // The last shown header is used to merge a day that spans two pages.
                    val lastHeader = mAdapter.items.lastOrNull { it is HeaderListItem } as HeaderListItem
                    items.forEach { newItem ->
                        val isAlreadyExist = newItem is HeaderListItem && newItem.text == lastHeader.text
                        if (isAlreadyExist) {
                            (mAdapter.items[mAdapter.items.lastIndex] as? TransactionHistoryListItem)?.run {
                                this.isLastItem = false
                                mAdapter.notifyItemChanged(mAdapter.items.lastIndex)
                            }
                            // Skips only this duplicate header; the rows after it are still
                            // appended.
                            return@forEach
                        }
                        //Add items to list when it's not available yet
                        mAdapter.items.add(newItem)
                        mAdapter.notifyItemInserted(mAdapter.items.size - 1)
                    }
                }
            }
        }
    }

    private fun navigateToOrderDetail(orderId: String, hasArgsWithDeepLink: Boolean = false) {
        // The deep link carries the order id, this screen's service key as its source, and sharing
        // turned off.
        val orderDetailDeeplink = "truemoneycx://order-detail".toUri().buildUpon()
            .appendQueryParameter("order_id", orderId)
            .appendQueryParameter("from", ServiceKey.TRANSACTION_HISTORY.value)
            .appendQueryParameter("do_sharing", "false")
            .build()

        findNavController().navigateDeepLinkWithOptions(orderDetailDeeplink, {
            if (hasArgsWithDeepLink) {
                // When the list was opened only to forward a transaction id, the list destination
                // is popped inclusively, so going back does not land here.
                setPopUpTo(R.id.navigation_order_list, inclusive = true)
            }
        })
    }

    companion object {
        /**
         * Used as the chip's insertion index; adding one gives the first page number.
         */
        const val DEFAULT_PAGE_INDEX = 0
    }
}
