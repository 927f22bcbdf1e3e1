/*
 * Fetches one page of finished gift history and hands it to the screen. loadPage asks the
 * repository for records in the STOPPED, EXPIRED or COMPLETED state and emits each successful
 * payload on gifts. A failed status goes to statusLiveData instead. The first response after the
 * ViewModel is created is also reported to analytics.
 */
package com.talsaria.money.customer.renvatra.presentation.history

import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsDispatcher
import app.config.ConfigPreferences
import app.data.claim.GiftHistoryRequest
import analytics.ScreenEvents
import com.talsaria.money.customer.base.common.BaseViewModel
import gift.history.GiftHistoryResponse
import resource.Resource
import com.talsaria.money.customer.renvatra.domain.usecase.GetRenvaTraConfigUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.launch

@HiltViewModel
class TrueGiftHistoryViewModel @Inject constructor(
    private val giftHistoryUseCase: GetRenvaTraConfigUseCase,
    private val analyticsProvider: AnalyticsDispatcher
) : BaseViewModel() {

    /**
     * With no replay, a page emitted while nothing collects is dropped, so the screen must collect
     * before calling loadPage.
     */
    private val _gifts = MutableSharedFlow<GiftHistoryResponse>()
    val gifts = _gifts.asSharedFlow()

    /**
     * loadPage never reads or writes currentPage, nextPage or isLoading, so callers keep these
     * values in step themselves.
     */
    var currentPage = 1
    var nextPage = 1
    @get:JvmName("isPageLoading")
    var isLoading = false
    var isFirstLoad = true

    fun loadPage(page: Int, isLoadMore: Boolean) {
        // Load-more calls skip the full-screen indicator, but hideLoading still runs when they
        // finish.
        if (!isLoadMore) showLoading()
        viewModelScope.launch {
            // The page size comes from the customer configuration, and a null recordsPerPage falls
            // back to 50.
            giftHistoryUseCase.repository.getGiftHistory(
                GiftHistoryRequest(
                    status = listOf(
                        "STOPPED", "EXPIRED", "COMPLETED"
                    ), isWithdrawalRequests = true, index = page, size = ConfigPreferences.getCustomerConfiguration().recordsPerPage ?: 50
                )
            )
                .onCompletion {
                    // onCompletion runs whether the flow ends normally or with an error.
                    hideLoading()
                }.catch {
                    // The error is swallowed, so no status reaches statusLiveData for a thrown
                    // failure.
                    hideLoading()
                }.collect {
                    if (it.status.isSuccessful) {
                        it.data?.let { list -> _gifts.emit(list) }
                    } else {
                        statusLiveData.value = Resource(it.status)
                    }

                    // Only the first loaded page is reported to analytics
                    if (isFirstLoad) {
                        // The flag is cleared before tracking, so every later response and page
                        // skips analytics.
                        isFirstLoad = false
                        val status = it.status
                        analyticsProvider.trackEvent(
                            ScreenEvents.GiftBase.GiftHistory(
                                if (status.isSuccessful) null else status.code,
                                if (status.isSuccessful) null else status.message
                            )
                        )
                    }
                }
        }
    }
}
