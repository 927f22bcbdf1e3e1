/*
 * Verifies a payment code and routes the result into OnlinePaymentViewModel. collect() suspends
 * until the repository flow ends, showing loading when collection begins and hiding it when the
 * flow ends. Successful non-null data goes to the view model's _events, and failures go to
 * statusLiveData.
 */
package com.talsaria.money.customer.onlinepayment.feature

import resource.Resource
import payment2.VerifyPaymentCodeRequest
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import com.talsaria.money.customer.constant.model.response.BaseResponseModel
import response.VerifyPaymentCodeResponse
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

class PaymentStatusCollector(
    private val viewModel: OnlinePaymentViewModel,
    private val request: VerifyPaymentCodeRequest,
) {
    internal suspend fun collect() {
        (viewModel.paymentUseCase.repository.fetchDataWithParams(request) as Flow<BaseResponseModel<VerifyPaymentCodeResponse>>)
            .onStart {
                viewModel.showLoading()
            }
            .onCompletion {
                // Runs after a normal end, an exception or a cancellation, so the loading state is
                // always cleared.
                viewModel.hideLoading()
            }.collect {
                when (it.status.isSuccessful) {
                    // A success with null data emits no event and sets no status.
                    true -> it.data?.let { response ->
                        viewModel._events.emit(
                            response
                        )
                    }

                    else -> viewModel.statusLiveData.value = Resource(it.status)
                }
            }
    }
}
