/*
 * Routes each init-session response to the view model. A successful status forwards its data, and
 * any other status raises a failure event and then publishes that status.
 */
package com.talsaria.money.customer.ccp.presentation.payment

import com.talsaria.money.customer.constant.model.response.BaseResponseModel
import com.talsaria.money.customer.constant.model.response.CCPInitPaymentSessionResponse
import kotlinx.coroutines.flow.FlowCollector
import resource.Resource

class InitSessionResponseCollector(private val viewModel: CCP3rdPartyPaymentViewModel) : FlowCollector<BaseResponseModel<CCPInitPaymentSessionResponse>> {
    override suspend fun emit(value: BaseResponseModel<CCPInitPaymentSessionResponse>) {
        handleResponse(value)
    }

    suspend fun handleResponse(model: BaseResponseModel<CCPInitPaymentSessionResponse>) {
        // On success the data is forwarded as is, even when null. Otherwise the failure event is
        // sent before the status is written to statusLiveData.
        if (model.status.isSuccessful) {
            // Handle successful response
            viewModel.paymentDataFlow.emit(model.data)
        } else {
            // Handle unsuccessful response

            // Emit failure event
            viewModel.failureFlow.emit(PaymentSingleton.Default.INSTANCE)

            // Publish the failed status
            viewModel.statusLiveData.value = Resource(model.status)
        }
    }
}
