/*
 * Runs the execute-order call for a top-up order and pushes the result into the confirm ViewModel.
 * A successful response's data goes to orderResult. A failure sets statusLiveData and sends a
 * Mixpanel event with the user id, order id and error message.
 */
package com.talsaria.money.customer.mmtopup.presentation.confirm

import app.model.order2.ExecuteOrderRequest
import resource.Resource
import analytics.AnalyticsKey

class ExecuteOrderCoroutine(
    private val viewModel: MMTopUpConfirmViewModel,
    private val orderId: String,
    private val request: ExecuteOrderRequest,
) {
    suspend fun execute() {
        val response = viewModel.repository.service.executeOrder(orderId, request)
        // Loading is hidden before the branch, so it ends on both success and failure.
        viewModel.hideLoading()
        when {
            response.status.isSuccessful -> {
                // data!! throws if a successful response carries no body. Assigning value directly
                // needs the main thread.
                viewModel.orderResult.value = response.data!!
            }
            else -> {
                viewModel.statusLiveData.value = Resource(response.status)
                // The error message is sent in the event below.
                val errorMessage = response.getResponseErrMessage()
                viewModel.mixPanel.trackEvent(
                    "Phone top up - click confirm - error",
                    hashMapOf(
                        AnalyticsKey.MM_TOP_UP_USER_ID.key to viewModel.userId,
                        AnalyticsKey.MM_TOP_UP_ORDER_ID.key to orderId,
                        AnalyticsKey.MM_TOP_UP_ERROR_MESSAGE.key to errorMessage
                    ) as HashMap<String, Any>
                )
            }
        }
    }
}
