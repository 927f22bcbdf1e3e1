/*
 * Retrofit contract for updating one favorite by its id through a suspending PUT call.
 */
package com.talsaria.money.customer.favorite.data

import com.talsaria.money.customer.constant.model.response.BaseResponseModel
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.PUT
import retrofit2.http.Path

interface FavoriteApiService {

    /**
     * The raw Response is returned so callers can check the status code and read the error body
     * themselves.
     */
    @PUT("ami-channel-gateway/channel-adapter/favorites/{favorite_id}")
    suspend fun updateFavorite(
        @Path("favorite_id") favoriteId: Int, @Body request: UpdateFavoritesRequest
    ): Response<BaseResponseModel<Any>>
}
