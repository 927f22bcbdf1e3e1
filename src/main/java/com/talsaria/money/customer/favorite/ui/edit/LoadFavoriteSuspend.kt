/*
 * Loads one favorite by id and publishes it to the view model's state flow, with the loading
 * indicator shown around the request. A successful response that carries data becomes a
 * FavoriteUiModel. A failed status goes to statusLiveData instead.
 */
package com.talsaria.money.customer.favorite.ui.edit

import com.talsaria.money.customer.constant.model.response.BaseResponseModel
import com.talsaria.money.customer.constant.model.response.Favorite
import com.talsaria.money.customer.favorite.ui.model.FavoriteUiModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import resource.Resource

suspend fun EditFavoriteViewModel.loadFavoriteSuspend(favoriteId: Int) =
    (favoriteUseCase.repository.getFavorite(favoriteId) as Flow<BaseResponseModel<Favorite>>)
        .onStart { showLoading() }
        .catch { hideLoading() }
        .onCompletion { hideLoading() }
        .collect {
            if (it.status.isSuccessful) {
                // A successful response with no data leaves the state unchanged.
                it.data?.let { favorite ->
                    state.value = FavoriteUiModel.fromFavorite(favorite, false)
                }
            } else {
                statusLiveData.value = Resource(it.status)
            }
        }
