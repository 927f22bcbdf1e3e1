/*
 * Builds a favorite-search request from an optional list of mini-app ids and passes it to the
 * injected FavoriteRepository. It returns that repository's Flow of wrapped responses unchanged.
 */
package com.talsaria.money.customer.base.domain.usecases

import com.talsaria.money.customer.base.domain.repositories.FavoriteRepository
import com.talsaria.money.customer.constant.model.request.SearchFavoriteRequest
import com.talsaria.money.customer.constant.model.response.BaseResponseModel
import com.talsaria.money.customer.constant.model.response.SearchFavoriteResponse
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class SearchFavoriteUseCaseImpl @Inject constructor(
    val repository: FavoriteRepository
): ParamsMarker {

    suspend fun searchFavorites(miniAppIds: List<String>?): Flow<BaseResponseModel<SearchFavoriteResponse>> {
        // A non-null list, even an empty one, is set as miniappIds, while a null list gives a
        // request with default arguments.
        val request = miniAppIds?.let {
            SearchFavoriteRequest(miniappIds = it)
        } ?: SearchFavoriteRequest()
        return repository.searchFavorites(request)
    }

}
