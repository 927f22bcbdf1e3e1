/*
 * Sends an add-favorite request for an order and turns each response from the repository's flow
 * into view-model state. Loading is shown when collection starts and hidden on completion or
 * failure.
 */
package com.talsaria.money.customer.favorite.ui.add

import com.talsaria.money.customer.constant.model.request.AddFavoriteRequest
import com.talsaria.money.customer.constant.model.response.AddFavoriteResponse
import com.talsaria.money.customer.constant.model.response.BaseResponseModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

suspend fun AddFavoriteViewModel.submit(orderId: String, preferredName: String, amount: String) {
    val request = AddFavoriteRequest(orderId, preferredName, amount)
    (useCase.repository.addFavorite(request) as Flow<BaseResponseModel<AddFavoriteResponse>>)
        .onStart {
            showLoading()
        }
        .catch {
            hideLoading()
        }.onCompletion {
            hideLoading()
        }
        .collect {
            // On success the returned id is stored, or null if data is absent; any other status is
            // kept whole in the error state.
            mutableState.value = if (it.status.isSuccessful) {
                AddFavoriteState.AddFavoriteSuccessState(it.data?.id)
            } else {
                AddFavoriteState.AddFavoriteErrorState(it.status)
            }
        }


}
