/*
 * Requests a payment code for an order and routes the result into OnlinePaymentViewModel.
 * collect() suspends until the repository flow ends, showing loading when collection begins and
 * hiding it when the flow ends. Successful non-null data goes to the view model's _navigation, and
 * failures go to statusLiveData.
 */
package com.talsaria.money.customer.onlinepayment.feature

import resource.Resource
import payment2.CreateOrderPaymentCodeRequest
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import com.talsaria.money.customer.constant.model.response.BaseResponseModel
import response.CreateOrderPaymentCodeResponse
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

class PaymentRequestCollector(
    private val viewModel: OnlinePaymentViewModel,
    private val request: CreateOrderPaymentCodeRequest,
) {
    internal suspend fun collect() {
        (viewModel.orderUseCase.repository.fetchData(request) as Flow<BaseResponseModel<CreateOrderPaymentCodeResponse>>)
            .onStart {
                viewModel.showLoading()
            }
            .onCompletion {
                // onCompletion also runs on an exception or cancellation, so loading is hidden in
                // those cases too.
                viewModel.hideLoading()
            }.collect {
                when (it.status.isSuccessful) {
                    // A success with null data emits nothing and leaves statusLiveData unchanged.
                    true -> it.data?.let { request ->
                        viewModel._navigation.emit(
                            request
                        )
                    }

                    else -> viewModel.statusLiveData.value = Resource(it.status)
                }
            }
    }
}
