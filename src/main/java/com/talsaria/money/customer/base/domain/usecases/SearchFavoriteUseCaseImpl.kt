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

    suspend fun searchFavorites(serviceIds: List<String>?): Flow<BaseResponseModel<SearchFavoriteResponse>> {
        val request = serviceIds?.let {
            SearchFavoriteRequest(serviceIds = it.map(String::toInt))
        } ?: SearchFavoriteRequest()
        return repository.searchFavorites(request)
    }

}
