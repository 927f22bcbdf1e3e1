/*
 * Fetches one unclaimed remittance detail through the view model's repository and publishes the
 * outcome into that view model's LiveData. Loading is shown before the suspending call and hidden
 * after it returns, before the result is applied. Success fills the detail and order LiveData; any
 * other status records the error and reports it to two analytics trackers.
 */
package com.talsaria.money.customer.mmunclaimedremittance.presentation.remittancedetail

import analytics.ScreenEvents
import analytics.AnalyticsKey
import w9.UnclaimedDetailRequest
import resource.Resource

internal class LoadUnclaimedDetail(private val viewModel: MMDravaRenDetailViewModel, private val request: UnclaimedDetailRequest) {

    suspend operator fun invoke() {
        viewModel.showLoading().also {
            val response = viewModel.repository.getUnclaimedDetail(request)
            viewModel.hideLoading().also {
                when {
                    response.status.isSuccessful -> {
                        // Setting value on LiveData requires the main thread, so invoke must
                        // resume on it.
                        viewModel.detailResponse.value = response.data!!
                        viewModel.orderList.value = response.data!!.orders!!
                    }
                    else -> {
                        viewModel.statusLiveData.value =  Resource(response.status)

                        // Stored on the view model so both analytics payloads below use the same
                        // text.
                        viewModel.errorMessage  = response.getResponseErrMessage()

                        // A missing user id is reported as 0
                        val receiveDetailError = ScreenEvents.ReceiveBase.ReceiveDetail(
                            userId =  (viewModel.userId ?: 0).toString(),
                            errorMessage = viewModel.errorMessage,
                            errorCode = response.status.code)
                        viewModel.analyticsProvider.trackEvent(receiveDetailError)

                        val params = hashMapOf(
                            AnalyticsKey.MM_UNCLAIMED_USER_ID.key to viewModel.userId,
                            AnalyticsKey.MM_UNCLAIMED_ORDER_ID.key to request.orderId,
                            AnalyticsKey.MM_UNCLAIMED_ERROR_MESSAGE.key to viewModel.errorMessage
                        )
                        // Unlike the event above, this payload carries the raw user id, not one
                        // defaulted to 0.
                        viewModel.mixPanel.trackEvent("Unclaimed Remittance - detail - error", params as HashMap<String, Any>)
                    }
                }
            }
        }
    }
}
