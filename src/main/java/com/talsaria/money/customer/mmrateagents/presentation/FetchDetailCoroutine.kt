/*
 * Fetches one order's rating detail through the view model's repository and pushes the result into
 * the view model's state. On success it stores the detail and its orders, then starts
 * FetchRatingCoroutine for the same order. Loading is hidden here only on failure. A failure also
 * sets the status, the error message and an analytics event.
 */
package com.talsaria.money.customer.mmrateagents.presentation

import androidx.lifecycle.viewModelScope
import resource.Resource
import kotlinx.coroutines.launch
import app.data.rate.RateAgentsField
import app.rating.MMRateAgentsDetailRequest

class FetchDetailCoroutine(
    private val viewModel: MMRateAgentsDetailViewModel,
    private val request: MMRateAgentsDetailRequest
) {
    suspend fun invoke() {
        viewModel.showLoading()
        viewModel.rateAgentsRepository.queryRate(request).run {
            if (status.isSuccessful) {
                val detail = data
                // The !! here and on orders throw if a successful response has null data or null
                // orders.
                viewModel.ratingState.value = detail!!
                viewModel.orderDetails.value = detail.orders!!
                // This runs as a separate coroutine in viewModelScope, so invoke returns without
                // waiting for the rating fetch.
                viewModel.viewModelScope.launch {
                    FetchRatingCoroutine(
                        viewModel = viewModel,
                        orderId = request.orderId.toString()
                    ).invoke()
                }
            } else {
                viewModel.hideLoading()
                viewModel.statusLiveData.value = Resource(status)
                viewModel.errorMessage = this.getResponseErrMessage()
                // This reads errorMessage, so it must come after the assignment above.
                viewModel.mixPanel.trackEvent(
                    "Transaction History - detail - error",
                    hashMapOf(
                        RateAgentsField.MM_RATE_AGENTS_USER_ID.key to viewModel.userId,
                        RateAgentsField.MM_RATE_AGENTS_ORDER_ID.key to request.orderId,
                        RateAgentsField.MM_RATE_AGENTS_ERROR_MESSAGE.key to viewModel.errorMessage
                    ) as HashMap<String, Any>
                )
            }
        }
    }
}
