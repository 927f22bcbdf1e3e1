/*
 * Holds the state shared by the claim helpers: the last claim response, the attempt counter that
 * gates new claims, and a shared flow of successful results. The event handler and the response
 * collector write these public fields, and ClaimGiftResultRunnable reads them. The loading helpers
 * map the page's load cycle onto the base class's loading state.
 */
package com.talsaria.money.customer.renvatra.presentation.claimGift

import app.analytics.AnalyticsDispatcher
import com.talsaria.money.customer.base.common.BaseViewModel
import com.talsaria.money.customer.constant.model.response.BaseResponseModel
import com.talsaria.money.customer.renvatra.data.response.ConfirmGiftClaimedResponse
import com.talsaria.money.customer.renvatra.domain.usecase.GetRenvaTraStatusUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import analytics.GiftReceiverClaimedEvent
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import javax.inject.Inject

@HiltViewModel
class ClaimGiftViewModel @Inject constructor(
    val claimGiftUseCase: GetRenvaTraStatusUseCase,
    val analyticsProvider: AnalyticsDispatcher
): BaseViewModel() {
    var claimResponse: BaseResponseModel<ConfirmGiftClaimedResponse>? = null
    var claimAttempts = 0

    /**
     * There is no replay, so a collector that subscribes late misses earlier results. emit waits
     * while an active collector is slow.
     */
    val claimFlow = MutableSharedFlow<ConfirmGiftClaimedResponse>()
    val claimResults = claimFlow.asSharedFlow()

    /**
     * giftCode fills the event's amount field. ClaimGiftResponseCollector passes null for it.
     */
    fun sendEvent(giftCode: String? = null, code: String? = null, message: String? = null) {
        analyticsProvider.trackEvent(
            GiftReceiverClaimedEvent(
                amount = giftCode,
                errorCode = code,
                errorMessage = message
            )
        )
    }

    /**
     * Paired with trackUrlOpened: loading shows when the URL opens and hides once the page has
     * loaded.
     */
    fun onPageLoaded() = hideLoading()

    fun trackUrlOpened() = showLoading()
}
