/*
 * Fetches one order's detail for the top-up load-detail view model, showing loading during the
 * call, then publishes the order data on success or the failure status otherwise.
 */
package com.talsaria.money.customer.mmtopup.presentation.loaddetail

import analytics.AnalyticsKey.MM_TOP_UP_ERROR_MESSAGE
import analytics.AnalyticsKey.MM_TOP_UP_USER_ID
import resource.Resource

internal suspend fun MMTopUpLoadDetailViewModel.fetchTopUpOrderDetail(orderId: String) {
    showLoading()
    val orderResponse = repository.service.getOrderDetail(orderId)
    hideLoading()
    if (orderResponse.status.isSuccessful) {
        messageResponseLiveData.value = orderResponse.data
    } else {
        // fetching the order failed: publish the status and track the error event
        statusLiveData.value = Resource(orderResponse.status)

        // Kept on the view model so the tracked event and later readers share one message.
        errorMessage = orderResponse.getResponseErrMessage()

        mixPanel.trackEvent(
            "Phone top up - select amount - error",
            hashMapOf(
                MM_TOP_UP_USER_ID.key to userId,
                MM_TOP_UP_ERROR_MESSAGE.key to errorMessage
            ) as HashMap<String, Any>
        )
    }
}
