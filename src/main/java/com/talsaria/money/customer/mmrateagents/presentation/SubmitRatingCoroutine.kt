package com.talsaria.money.customer.mmrateagents.presentation

import resource.Resource

/**
 * Sets LiveData values directly, so it must run on the main thread, as viewModelScope does by
 * default.
 */
suspend fun MMRateAgentsDetailViewModel.submitRating(payload: String) {
    submitRepository.apiService.submitRating(payload).apply {
        // Loading is hidden on both success and failure.
        hideLoading()
        if (this.status.isSuccessful()) {
            ratingResult.value = this.data
        } else {
            statusLiveData.value = Resource(status)
            errorMessage = this.getResponseErrMessage()
        }
    }
}
