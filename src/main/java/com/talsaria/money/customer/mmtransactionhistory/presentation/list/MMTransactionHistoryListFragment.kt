/*
 * Shows the user's transaction history as a paged list, with a points balance line above it.
 * onCreate builds the adapter, requests the first page and starts the balance fetch.
 * registerBackPressHandler sets up the list, the paging scroll listener and pull-to-refresh.
 * setupViews connects the view model's LiveData to the screen. The paging fields are shared by the
 * scroll listener and the status observer: the listener moves currentPage forward, and the
 * observer moves it back when a load fails.
 */
package com.talsaria.money.customer.mmtransactionhistory.presentation.list

import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.talsaria.money.android.core.widgets.PagingScrollListener
import com.talsaria.money.customer.base.common.MixpanelTracker
import com.talsaria.money.customer.base.util.PreferenceStore
import com.talsaria.money.customer.mmtransactionhistory.R
import com.talsaria.money.customer.mmtransactionhistory.databinding.MmtransactionhistoryListFragmentBinding
import com.talsaria.money.customer.utility.ext.navigateDeepLinkWithOptions
import com.google.firebase.crashlytics.FirebaseCrashlytics
import analytics.ScreenEvents
import events.TransactionHistoryProperty
import app.model.page.ListBalanceResponse
import app.model.page.ListResponse
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import java.text.NumberFormat
import javax.inject.Inject

@AndroidEntryPoint
class MMTransactionHistoryListFragment: HiltInjectableFragment<MMTransactionHistoryListViewModel, MmtransactionhistoryListFragmentBinding>() {
	@Inject
	lateinit var mixPanel: MixpanelTracker
	override val viewModel: MMTransactionHistoryListViewModel by viewModels()
	/**
	 * Read once, at construction, from the stored profile; it is null when no profile is stored,
	 * and analytics then sends "0".
	 */
	private val userId: Int?
	var adapter: TransactionHistoryListAdapter? = null
	var isLastPage = false
	var isLoadingMore = false
	/**
	 * One-based page index, first used in onCreate. For example, with maxPage 3, two scrolls load
	 * pages 2 and 3, and the next scroll sets isLastPage.
	 */
	var currentPage = 1
	var maxPage = 1
	/**
	 * Holds the order id of the last tapped row.
	 */
	private var orderId = ""

	init {
		userId = PreferenceStore.getBasicProfile()?.id
	}

	override fun registerBackPressHandler() {
		super.registerBackPressHandler()
		val currentUserId = userId
		analyticsProvider.trackEvent(ScreenEvents.PageStartBase.PageStart((userId ?: 0).toString()))

		val key = TransactionHistoryProperty.MM_TRANSACTION_HISTORY_USER_ID.key
		// The user id goes in under the shared property key and may be null.
		val map = hashMapOf<String, Any?>(Pair(key, currentUserId)) as HashMap<String, Any>
		mixPanel.trackEvent("Transaction History - begin", map)
		val manager = LinearLayoutManager(requireContext())
		binding.toolbar.setShowHideActionBack(true)
		binding.toolbar.setFontBoldTitleStyle(Typeface.BOLD)

		binding.historyList.layoutManager = manager
		// These overrides read the fragment's own fields, so the listener sees every change made
		// by loadMore and by the status observer.
		binding.historyList.addOnScrollListener(object : PagingScrollListener(manager) {
			override fun isLastPage(): Boolean {
				return isLastPage
			}

			override fun isLoading(): Boolean {
				return isLoadingMore
			}

			// Requests the next page until the last known page has been loaded
			override fun loadMore() {
				if (currentPage < maxPage) {
					isLoadingMore = true
					// The page number goes up before the request, so a failed request has to step
					// it back down.
					viewModel!!.loadPage(++currentPage)
				} else {
					isLastPage = true
				}
			}
		})

		binding.historyList.adapter = adapter
		binding.refreshLayout.setProgressBackgroundColorSchemeColor(ContextCompat.getColor(requireContext(), R.color.base_white))
		binding.refreshLayout.setColorSchemeColors(ContextCompat.getColor(requireContext(), R.color.base_orange_1))
		binding.refreshLayout.setOnRefreshListener(FragmentRefreshListener(this))
	}

	override fun setupViews() {
		// The blocking loading dialog only appears while the first page loads; later pages are
		// tracked through isLoadingMore instead.
		viewModel!!.loadingLiveData.observe(this.viewLifecycleOwner, ListCallbackObserver({ isLoading -> if (currentPage == 1) toggleLoadingDialog(isLoading as Boolean) }))
		viewModel!!.pagedResponse.observe(this.viewLifecycleOwner, StateCallbackObserver({ TransactionListResultHandler(this)(it as ListResponse) }))
		// A failed later page ends the pending load and steps back, so the next scroll asks for it again.
		viewModel!!.statusLiveData.observe(this.viewLifecycleOwner, StateCallbackObserver({ if (isLoadingMore) { isLoadingMore = false; currentPage-- } }))
		// Every balance entry writes to the same text view, so the view ends up showing the last
		// entry in the list.
		viewModel!!.pointsLiveData.observe(this.viewLifecycleOwner, ViewModelCallbackObserver({ value ->
			val balanceResponses = value as List<ListBalanceResponse>?
			if (balanceResponses != null) {
				for (balanceResponse in balanceResponses) {
					val format: String
					val template = getString(R.string.mmtransactionhistory_earn_points)
					var balanceText = balanceResponse.getBalance().toString()

					// Formats the balance with grouping; keeps the raw text if it is not a number
					try {
						val amount = balanceText.toDouble()
						val numberFormat = NumberFormat.getInstance()
						// The default-locale NumberFormat adds grouping; for example, in a US
						// locale 1234567.0 becomes "1,234,567".
						val formatted = numberFormat.format(amount)
						format = String.format("%s", formatted)
						balanceText = format
					} catch (e: NumberFormatException) {
						// A balance that is not a number is reported to Crashlytics, and the raw
						// text is used in its place.
						FirebaseCrashlytics.getInstance().recordException(e)
						val message = e.message
					}

					val pointsText = String.format(template, balanceText)
					binding.pointsBalanceValue.text = pointsText
				}
			}
		}))
		// Clears any loading state once all observers are registered.
		viewModel!!.hideLoading()
	}

	override fun onCreate(bundle: Bundle?) {
		super.onCreate(bundle)
		var resources = resources
		// On a row tap, the order id must be non-null (!! throws otherwise). It is stored and
		// added as the order_id query parameter of the deep link that is then opened.
		adapter = TransactionHistoryListAdapter(resources) { order ->
			val orderId = order.orderId!!
			this.orderId = orderId
			val uri = Uri.parse("truemoneycx://mmrateagents")
			val orderDetailDeeplink = uri.buildUpon().appendQueryParameter("order_id", orderId).build()
			findNavController().navigateDeepLinkWithOptions(orderDetailDeeplink)
			viewModel!!.hideLoading()
		}
		// Requests page 1 before any view exists; LiveData keeps the latest value, so observers
		// added later in setupViews still receive it.
		viewModel!!.loadPage(currentPage)
		val model = viewModel
		// The balance fetch goes straight to the repository. Only a successful response sets
		// pointsLiveData; a failure leaves the balance text as it was.
		model.viewModelScope.launch {
			val response = model.balanceUseCase.mmTransactionHistoryRepository.fetchBalances()
			if (response.status.isSuccessful) {
				model.pointsLiveData.value = response.data
			}
		}
	}

	override fun onDestroyView() {
		// Stops the refresh spinner before the view is torn down.
		binding.refreshLayout.isRefreshing = false
		super.onDestroyView()
	}

	override fun getLayoutId(): Int = R.layout.mmtransactionhistory_list_fragment

	/**
	 * Hands back the same instance as the viewModels() delegate, so the fragment and its base
	 * class share one view model.
	 */
	override fun createViewModel(): MMTransactionHistoryListViewModel {
		return viewModel
	}

	companion object {
		const val DEFAULT_PAGE_INDEX = 0
	}
}
