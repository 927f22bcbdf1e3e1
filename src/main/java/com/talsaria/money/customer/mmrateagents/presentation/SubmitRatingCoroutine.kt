/*
 * Runs the screen's two repository calls, submit and fetch, and routes the outcome into the view
 * model. On success the returned request goes into ratingResult; on failure the status is posted
 * and the error text saved. Both calls hide loading first, whatever the outcome.
 */
package com.talsaria.money.customer.mmrateagents.presentation

import app.rating.MMRateAgentsRateRequest
import com.google.gson.Gson
import resource.Resource

suspend fun MMRateAgentsDetailViewModel.submitRating(payload: String) {
    // Parses back the JSON built by ConfirmStarClickHandler into a request object.
    rateAgentsRepository.submitRate(Gson().fromJson(payload, MMRateAgentsRateRequest::class.java)).apply {
        hideLoading()
        if (this.status.isSuccessful) {
            // Setting value needs the main thread, and viewModelScope launches there.
            ratingResult.value = this.data
        } else {
            statusLiveData.value = Resource(status)
            errorMessage = this.getResponseErrMessage()
        }
    }
}

class FetchRatingCoroutine(
    private val viewModel: MMRateAgentsDetailViewModel,
    private val orderId: String
) {
    /**
     * Call this from a main-thread coroutine, since it sets LiveData values directly.
     */
    suspend fun invoke() {
        viewModel.rateAgentsRepository.fetchRateByKey(orderId).apply {
            viewModel.hideLoading()
            if (status.isSuccessful) {
                viewModel.ratingResult.value = data
            } else {
                viewModel.statusLiveData.value = Resource(status)
                viewModel.errorMessage = getResponseErrMessage()
            }
        }
    }
}
