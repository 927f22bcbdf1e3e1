/*
 * Routes each successful gift-history response to the view model's transactions, falling back to
 * the Idle state on failure or an empty list.
 */
package com.talsaria.money.customer.renvatra.presentation

import com.talsaria.money.customer.constant.model.response.BaseResponseModel
import gift.history.GiftHistoryResponse
import kotlinx.coroutines.flow.FlowCollector

class ResponseCollector<T>(private val viewModel: RenvaTraGraphViewModel) : FlowCollector<BaseResponseModel<GiftHistoryResponse>> {
    override suspend fun emit(value: BaseResponseModel<GiftHistoryResponse>) {
        if (value.status.isSuccessful) {
            // If the status is successful but the data is null, neither flow receives anything.
            value.data?.let { response ->
                if (response.transactionResponses.isNotEmpty()) {
                    viewModel._transactions.emit(response.transactionResponses)
                } else {
                    viewModel.renvaTraStateFlow.emit(RenvaTraState.Idle)
                }
            }
        } else {
            viewModel.renvaTraStateFlow.emit(RenvaTraState.Idle)
        }
    }
}
