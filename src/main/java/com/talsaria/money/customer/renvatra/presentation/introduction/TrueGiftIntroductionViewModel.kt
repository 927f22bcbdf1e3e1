/*
 * Holds the state behind the gift introduction list: paging counters, a loading flag read by the
 * scroll listener, and shared flows for gift lists and list-state events. processResponse turns
 * one gift-history page into active-gift rows and updates currentPage and isLastPage. It also tags
 * the first and last rows that the adapter uses for spacing and shadows. A failed response goes to
 * statusLiveData instead. loadGifts delegates to LoadGiftsJob, and trackEvent picks the analytics
 * event according to isTrueGift.
 */
package com.talsaria.money.customer.renvatra.presentation.introduction

import androidx.lifecycle.MutableLiveData
import analytics.ActiveGiftsErrorEvent
import analytics.TrackScreenEvent
import com.talsaria.money.customer.base.common.BaseViewModel
import com.talsaria.money.customer.base.extensions.orFalse
import com.talsaria.money.customer.constant.model.response.BaseResponseModel
import com.talsaria.money.customer.renvatra.domain.usecase.GetRenvaTraConfigUseCase
import app.config.ConfigPreferences
import dagger.hilt.android.lifecycle.HiltViewModel
import gift.history.GiftHistoryResponse
import gift.history.TransactionResponse
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import resource.Resource
import app.analytics.AnalyticsDispatcher

@HiltViewModel
class TrueGiftIntroductionViewModel @Inject constructor(
    val useCase: GetRenvaTraConfigUseCase,
    val analyticsProvider: AnalyticsDispatcher
) : BaseViewModel() {

    internal var isTrueGift = false

    /**
     * Has no replay and no buffer, so emit waits for collectors, and a value emitted with no
     * collector is lost.
     */
    internal val mutableGifts = MutableSharedFlow<List<TransactionResponse>>()
    val gifts: SharedFlow<List<TransactionResponse>> = mutableGifts.asSharedFlow()

    internal val mutableEvents = MutableSharedFlow<GiftListState>()
    val events = mutableEvents.asSharedFlow()

    internal val loading: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * The same object as loading, not a copy, so a value set through either is seen through both.
     */
    val loadingState: MutableLiveData<Boolean> = loading

    /**
     * Read once at construction, falling back to 12 when recordsPerPage is null.
     */
    internal val pageSize: Int = ConfigPreferences.getCustomerConfiguration().recordsPerPage?.toInt() ?: 12
    internal var currentPage: Int = 0
    internal var isLastPage: Boolean = false
    internal var isLoadingMore: Boolean = false

    /**
     * Returns null on failure or when data is null; otherwise it returns this page's rows, which
     * may be empty.
     */
    fun processResponse(response: BaseResponseModel<*>): List<TransactionResponse>? {
        var gifts: List<TransactionResponse>? = null
        if (response.status.isSuccessful) {
            (response.data as GiftHistoryResponse?)?.run {
                currentPage = page.currentPage
                isLastPage = !page.isHasNext.orFalse()
                // map returns the same objects, so viewType is written onto the response's own
                // items.
                val giftList = transactionResponses.map {
                    it.viewType = TrueGiftIntroAdapter.ViewType.ITEM_ACTIVE.ordinal
                    it
                }

                // For example, a single-item page 1 with no next page marks that one item both
                // first and last.
                if (giftList.isNotEmpty()) {
                    if (!page.isHasNext) {
                        giftList.last().isLastItem = true
                    }
                    // Only page 1 marks a first item, so later pages append without top spacing.
                    if (page.currentPage == 1) {
                        giftList.first().isFirstItem = true
                    }
                }
                // A copy is returned, so the caller's list is separate from giftList.
                gifts = giftList.toList()
            }
        } else {
            statusLiveData.value = Resource(response.status)
        }
        return gifts
    }

    fun trackEvent(eventDescription: String?) {
        // When isTrueGift is set, the description goes out as a screen click; otherwise it goes
        // out as an active-gifts error event with both other fields null.
        if (isTrueGift) {
            analyticsProvider.trackEvent(
                event = TrackScreenEvent(
                    clickButton = eventDescription
                )
            )
        } else {
            analyticsProvider.trackEvent(event = ActiveGiftsErrorEvent(eventDescription, null, null))
        }
    }

    suspend fun loadGifts() = LoadGiftsJob(this).run()

    /**
     * Both lists default to null and stay mutable after construction.
     */
    class GiftListState(
        var activeGifts: List<TransactionResponse>? = null,
        var inactiveGifts: List<TransactionResponse>? = null
    )
}
