/*
 * Builds Favorite flows for the search, add, delete and single-item calls, each time reading the
 * localized default error text from the application context and handing it, with the request, to a
 * helper class. The repository passes itself twice to the search, add and delete helpers, and
 * passes only the API service to the single-item one.
 */
package com.talsaria.money.customer.base.data

import android.content.Context
import app.network.retrofit.FavoriteApi
import base.BaseRepository
import com.talsaria.money.customer.base.domain.repositories.FavoriteRepository
import com.talsaria.money.customer.constant.model.request.AddFavoriteRequest
import com.talsaria.money.customer.constant.model.request.DeleteFavoritesRequest
import com.talsaria.money.customer.constant.model.request.SearchFavoriteRequest
import com.talsaria.money.customer.constant.model.response.AddFavoriteResponse
import com.talsaria.money.customer.constant.model.response.BaseResponseModel
import com.talsaria.money.customer.constant.model.response.Favorite
import com.talsaria.money.customer.constant.model.response.SearchFavoriteResponse
import com.talsaria.money.customer.network.R
import dagger.hilt.android.qualifiers.ApplicationContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import javax.inject.Inject

class FavoriteRepositoryImpl @Inject constructor(
    @ApplicationContext val context: Context,
    val favoriteService: FavoriteApi,
) : BaseRepository(), FavoriteRepository {
    override fun searchFavorites(
        searchFavoriteRequest: SearchFavoriteRequest,
    ): Flow<BaseResponseModel<SearchFavoriteResponse>> {
        // The string is read when the Flow is created, not when it is collected, so a locale
        // change between the two is not reflected.
        val defaultErrorMessage = context.getString(R.string.network_string_default_error)
        return SearchFavoritesFlow(
            this, defaultErrorMessage, this, searchFavoriteRequest
        ).flow()
    }

    override fun addFavorite(addFavoriteRequest: AddFavoriteRequest): Flow<BaseResponseModel<AddFavoriteResponse>> {
        val defaultErrorMessage = context.getString(R.string.network_string_default_error)
        // The flow builder is cold: the helper is created and run again on each collection and
        // receives this collector.
        return flow {
            AddFavoriteFlow(
                this@FavoriteRepositoryImpl, defaultErrorMessage, this@FavoriteRepositoryImpl, addFavoriteRequest
            ).invoke(this)
        }
    }

    override fun deleteFavorites(deleteFavoritesRequest: DeleteFavoritesRequest): Flow<BaseResponseModel<Any?>> {
        val defaultErrorMessage = context.getString(R.string.network_string_default_error)
        return flow {
            DeleteFavoritesFlow(
                this@FavoriteRepositoryImpl,
                defaultErrorMessage, this@FavoriteRepositoryImpl, deleteFavoritesRequest
            ).emitTo(this)
        }
    }

    override fun getFavorite(id: Int): Flow<BaseResponseModel<Favorite>> {
        val defaultErrorMessage = context.getString(R.string.network_string_default_error)
        // Returned as is, so it must itself implement Flow; no flow builder wraps it here.
        return FavoriteResponseFlow(favoriteService, defaultErrorMessage, id)
    }
}
