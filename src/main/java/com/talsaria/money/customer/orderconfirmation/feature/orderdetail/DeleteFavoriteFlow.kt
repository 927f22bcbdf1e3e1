/*
 * Deletes one favorite through the transaction repository and turns each response into a payment
 * state on the view model. Loading is shown when collection starts and hidden on completion or
 * error, while DeleteFavoriteCollector chooses between IdleState and FailedState.
 */
package com.talsaria.money.customer.orderconfirmation.feature.orderdetail

import com.talsaria.money.customer.constant.model.request.DeleteFavoritesRequest
import com.talsaria.money.customer.constant.model.response.BaseResponseModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import state.PaymentState.FailedState
import state.PaymentState.IdleState

/**
 * The single id is sent as a one-element list.
 */
suspend fun OrderDetailViewModel.deleteFavoriteFlow(favoriteId: Int) {
    (transactionUseCase.repository
        .deleteFavorites(DeleteFavoritesRequest(listOf(favoriteId))) as Flow<BaseResponseModel<Any?>>)
        .onStart { showLoading() }
        .catch { hideLoading() }
        .onCompletion { hideLoading() }
        .collect(DeleteFavoriteCollector(this))
}

class DeleteFavoriteCollector(
    private val viewModel: OrderDetailViewModel
) : FlowCollector<BaseResponseModel<Any?>> {
    override suspend fun emit(value: BaseResponseModel<Any?>) {
        if (value.status.isSuccessful) {
            viewModel.paymentState.emit(IdleState)
        } else {
            val msg = value.status.message
            // A connection timeout is not reported as a failure state
            if (msg != "Connection timeout") {
                viewModel.paymentState.emit(FailedState(msg))
            }
        }
    }
}
