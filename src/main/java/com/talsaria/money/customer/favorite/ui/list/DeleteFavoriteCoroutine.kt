/*
 * Deletes one favorite by sending its id in a one-element request through the view model's
 * repository, showing loading while the flow runs and reporting each response back to the view
 * model.
 */
package com.talsaria.money.customer.favorite.ui.list

import com.talsaria.money.customer.constant.model.request.DeleteFavoritesRequest
import com.talsaria.money.customer.constant.model.response.BaseResponseModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import resource.Resource
import app.model.result.ResultState

class DeleteFavoriteCoroutine(private val viewModel: FavoriteListViewModel, private val favoriteId: Int) {
    /**
     * Errors raised before collect only hide loading and are not rethrown, so the caller sees no
     * exception.
     */
    suspend operator fun invoke() {
        (viewModel.removeFavoriteUseCase.repository
                .deleteFavorites(DeleteFavoritesRequest(listOf(favoriteId))) as Flow<BaseResponseModel<Any?>>)
                .onStart { viewModel.showLoading() }
                .catch { viewModel.hideLoading() }
                .onCompletion { viewModel.hideLoading() }
                .collect { response ->
                    when {
                        // A successful status pushes Idle into the loading flow; any other status
                        // is wrapped in Resource for the status observer.
                        response.status.isSuccessful -> viewModel.loadingLazy.value.emit(ResultState.Idle.INSTANCE)
                        else -> viewModel.statusLiveData.value = Resource(response.status)
                    }
                }
    }
}
