/*
 * Sends a create-top-up-order request for the load-detail ViewModel, with showLoading before the
 * call and hideLoading after it. On success it hands the returned order id to the ViewModel. On
 * failure it publishes the status, stores the response's error message on the ViewModel and
 * reports it through both the analytics dispatcher and Mixpanel.
 */
package com.talsaria.money.customer.mmtopup.presentation.loaddetail

import analytics.ScreenEvents
import app.model.order2.CreateOrderRequest
import resource.Resource
import analytics.AnalyticsKey

/**
 * Background suspending task to call API
 */
class CreateTopUpOrderCoroutine(val viewModel: MMTopUpLoadDetailViewModel, val request:CreateOrderRequest) {
    suspend fun create(){
        viewModel.showLoading()
            val response = viewModel.repository.service.requestTopup(request)
        viewModel.hideLoading()
            when {
                response.status.isSuccessful -> {
                    viewModel.showErrorMessage(response.data?.orderId)

                }
                else -> {
                    viewModel.statusLiveData.value = Resource(response.status)
                    // Stored before the two events because both of them read
                    // viewModel.errorMessage.
                    viewModel.errorMessage = response.getResponseErrMessage()
                    // A null userId is sent to the dispatcher as "0", while the Mixpanel event
                    // below gets the raw value.
                    viewModel.analyticsProvider.trackEvent(ScreenEvents.AmountBase.SelectAmount(
                        viewModel.userId?.toString()?:"0",errorMessage = viewModel.errorMessage, errorCode = response.status.code))
                    viewModel.mixPanel.trackEvent(
                        "Phone top up - select amount - error",
                        hashMapOf(
                            AnalyticsKey.MM_TOP_UP_USER_ID.key to viewModel.userId,
                            AnalyticsKey.MM_TOP_UP_ERROR_MESSAGE.key to viewModel.errorMessage,
                        ) as HashMap<String, Any>
                    )
                }

            }
    }
}
