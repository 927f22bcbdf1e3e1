/*
 * Sends a payment-code verification request through the view model's use case repository and
 * passes each response the resulting flow emits back to the view model. run() casts the repository
 * result to a typed flow and collects it with ScannerResponseCollector, which holds the same view
 * model. Each response hides loading. It then publishes either the data or the failed status, and
 * records an analytics event.
 */
package com.talsaria.money.customer.bscanc.presentation.scanner

import com.talsaria.money.customer.constant.model.response.BaseResponseModel
import resource.Resource
import analytics.ScreenEvents
import payment2.VerifyPaymentCodeRequest
import response.VerifyPaymentCodeResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ScannerRequestCoroutine(
    private val model: MyScannerViewModel,
    private val request: VerifyPaymentCodeRequest
) {

    /**
     * Request Scanner Coroutine
     */
    suspend fun run() {
        val flow = model.qrValidationUseCase.repository.fetchDataWithParams(request) as Flow<BaseResponseModel<VerifyPaymentCodeResponse>>
        // run suspends until the repository flow completes, and responses reach the collector one
        // at a time in emission order.
        flow.collect(ScannerResponseCollector(model))
    }

    class ScannerResponseCollector(
        private val viewModel: MyScannerViewModel,
    ) : FlowCollector<BaseResponseModel<VerifyPaymentCodeResponse>> {

        override suspend fun emit(value: BaseResponseModel<VerifyPaymentCodeResponse>) {
            handleResponse(value)
        }

        /**
         * Handle response
         */
        private suspend fun handleResponse(response: BaseResponseModel<VerifyPaymentCodeResponse>) = with(viewModel) {
            hideLoading()

            if (response.status.isSuccessful) {
                // A successful response with null data emits nothing to reloadEvents, yet loading
                // is still hidden and the event is still tracked.
                response.data?.let {
                    reloadEvents.emit(it)
                }
            } else {
                loadingState.value = false

                statusLiveData.value = Resource(response.status)
            }

            // Both error fields are null on success, so only failed responses carry a code and
            // message in the event.
            analyticsProvider.trackEvent(
                ScreenEvents.TransactionBase.TransactionPair(
                    errorCode = response.status.code.takeIf { !response.status.isSuccessful },
                    errorMessage = response.status.message.takeIf { !response.status.isSuccessful })
            )
        }
    }
}
