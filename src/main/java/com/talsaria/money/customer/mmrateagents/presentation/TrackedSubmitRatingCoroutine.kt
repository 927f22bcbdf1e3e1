/*
 * Submits a star rating through the view model's repository and shows loading for the length of
 * the call. On success it publishes the response data to ratingResult. On failure it sets
 * statusLiveData and errorMessage, then reports the failure twice: as a ScreenEvents event through
 * analyticsProvider and as a mixPanel event.
 */
package com.talsaria.money.customer.mmrateagents.presentation

import analytics.ScreenEvents
import resource.Resource
import app.data.rate.RateAgentsField
import app.rating.MMRateAgentsRateRequest

class TrackedSubmitRatingCoroutine(
    private val viewModel: MMRateAgentsDetailViewModel,
    private val request: MMRateAgentsRateRequest
) {
    suspend fun invoke() {
        viewModel.showLoading()
        viewModel.rateAgentsRepository.submitRate(request).run {
            // Loading is hidden before branching, so it closes on both success and failure.
            viewModel.hideLoading()
            if (status.isSuccessful) {
                viewModel.ratingResult.value = data
            } else {
                viewModel.statusLiveData.value = Resource(status)
                // This must be set before the two events below, since both read errorMessage.
                viewModel.errorMessage = this.getResponseErrMessage()
                // Null ids and a null star become 0 before conversion, so a missing ratingStar is
                // sent as "0"; the error code comes straight from the response status.
                viewModel.analyticsProvider.sendEvent(
                    ScreenEvents.AgentRatingClickStar(
                        userId = (viewModel.userId ?: 0).toString(),
                        star = (request.ratingStar ?: 0).toString(),
                        errorMessage = viewModel.errorMessage,
                        orderId = (request.orderID ?: 0).toString(),
                        agentId = (request.agentID ?: 0).toString(),
                        errorCode = status.code
                    )
                )
                // Unlike the event above, this map passes the raw nullable request values with no
                // 0 default.
                viewModel.mixPanel.trackEvent(
                    "Rating - click confirm star",
                    hashMapOf(
                        RateAgentsField.MM_RATE_AGENTS_USER_ID.key to viewModel.userId,
                        RateAgentsField.MM_RATE_AGENTS_STAR.key to request.ratingStar,
                        RateAgentsField.MM_RATE_AGENTS_ORDER_ID.key to request.orderID,
                        RateAgentsField.MM_RATE_AGENTS_AGENT_ID.key to request.agentID,
                        RateAgentsField.MM_RATE_AGENTS_ERROR_MESSAGE.key to viewModel.errorMessage,
                    ) as HashMap<String, Any>
                )
            }
        }
    }
}
