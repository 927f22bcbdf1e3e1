/*
 * Wraps FavoriteFetch in a cold flow, so each collection makes one request and emits exactly one
 * model, successful or not.
 */
package com.talsaria.money.customer.base.data

import app.network.retrofit.FavoriteApi
import com.talsaria.money.customer.constant.model.response.BaseResponseModel
import com.talsaria.money.customer.constant.model.response.Favorite
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext

fun FavoriteResponseFlow(
    favoriteService: FavoriteApi,
    defaultErrorMessage: String?,
    favoriteId: Int
): Flow<BaseResponseModel<Favorite>> = flow {
    // Only the fetch moves to Dispatchers.IO, because emit must run in the collector's own
    // context.
    val responseModel = withContext(Dispatchers.IO) {
        FavoriteFetch(
            favoriteService,
            defaultErrorMessage,
            favoriteId
        )
    }
    emit(responseModel)
}
