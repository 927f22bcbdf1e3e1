/*
 * Loads one page of orders on each loadPage call and publishes the result through LiveData that
 * the list fragment observes. On success it sets both the page response and its order list. On
 * failure it posts the status, stores the error message and reports it to two analytics trackers.
 * pointsLiveData is written from outside this class, by the fragment's balance fetch.
 */
package com.talsaria.money.customer.mmtransactionhistory.presentation.list

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import analytics.ScreenEvents
import app.analytics.AnalyticsDispatcher
import app.model.page.ListBalanceResponse
import app.model.page.ListResponse
import com.talsaria.money.customer.base.common.BaseViewModel
import com.talsaria.money.customer.base.common.MixpanelTracker
import com.talsaria.money.customer.base.util.PreferenceStore
import com.talsaria.money.customer.mmtransactionhistory.data.network.response.ListOrderResponse
import dagger.hilt.android.lifecycle.HiltViewModel
import events.TransactionHistoryProperty
import kotlinx.coroutines.launch
import javax.inject.Inject
import transactionhistory2.MmTransactionHistoryInteractor
import transactionhistory2.MmTransactionHistoryUseCase
import request.TransactionRequest
import resource.Resource

@HiltViewModel
class MMTransactionHistoryListViewModel @Inject constructor(val transactionRepository: MmTransactionHistoryInteractor, val balanceUseCase: MmTransactionHistoryUseCase, val mixPanel: MixpanelTracker, val analyticsProvider: AnalyticsDispatcher) : BaseViewModel() {
	val pagedResponse: MutableLiveData<ListResponse> = MutableLiveData<ListResponse>()
	val ordersLiveData: MutableLiveData<List<ListOrderResponse>> = MutableLiveData<List<ListOrderResponse>>()
	val pointsLiveData: MutableLiveData<List<ListBalanceResponse>> = MutableLiveData<List<ListBalanceResponse>>()
	val userId: Int?
	var errorMessage = ""

	init {
		userId = PreferenceStore.getBasicProfile()?.id
	}

	/**
	 * Each call starts its own coroutine, and nothing cancels an earlier one, so overlapping calls
	 * publish their results in the order they finish.
	 */
	fun loadPage(pageIndex: Int) {
		viewModelScope.launch {
			showLoading()
			val enabled = true
			val pageSize = 10
			// Both flags are set to true, the page size is fixed at 10, and the caller's page
			// index is passed through unchanged.
			val request = TransactionRequest(enabled, enabled, pageSize, pageIndex)
			val model = transactionRepository.mmTransactionHistoryRepository.searchOrders(request)
			// Loading is hidden before either branch runs, so it clears whether the request
			// succeeds or fails.
			hideLoading()
			if (model.status.isSuccessful) {
				val data = model.data
				val listResponse = data as ListResponse
				pagedResponse.value = listResponse
				// A successful response must carry orders; !! throws if it has none.
				ordersLiveData.value = listResponse.getOrders()!!
			} else {
				val status = model.status
				// The fragment watches this status to cancel a pending later-page load and step
				// its page number back.
				statusLiveData.value = Resource(status)
				errorMessage = model.getResponseErrMessage()
				// A missing user id is reported as "0", the same fallback the fragment uses.
				val userIdText = (userId ?: 0).toString()
				val code = model.status.code
				analyticsProvider.trackEvent(ScreenEvents.PageStartBase.TransactionEvent(userIdText, errorMessage, code))
				val userIdKey = TransactionHistoryProperty.MM_TRANSACTION_HISTORY_USER_ID.key
				val errorKey = TransactionHistoryProperty.MM_TRANSACTION_HISTORY_ERROR_MESSAGE.key
				// The Mixpanel event carries both the user id and the error message, each under
				// its own property key.
				val map = hashMapOf<String, Any?>(Pair(userIdKey, userId), Pair(errorKey, errorMessage))
				mixPanel.trackEvent("Transaction History - begin - error", map as HashMap<String, Any>)
			}
		}
	}

}
