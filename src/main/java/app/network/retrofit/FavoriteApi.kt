/*
 * Declares the Retrofit service for saved favorites: search, add, delete and fetch one by id. Each
 * is a suspend call returning the shared response wrapper.
 */
package app.network.retrofit

import com.talsaria.money.customer.constant.model.request.AddFavoriteRequest
import com.talsaria.money.customer.constant.model.request.DeleteFavoritesRequest
import com.talsaria.money.customer.constant.model.request.SearchFavoriteRequest
import com.talsaria.money.customer.constant.model.response.AddFavoriteResponse
import com.talsaria.money.customer.constant.model.response.BaseResponseModel
import com.talsaria.money.customer.constant.model.response.Favorite
import com.talsaria.money.customer.constant.model.response.SearchFavoriteResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path

interface FavoriteApi {
    @POST("ami-channel-gateway/channel-adapter/favorites/searches")
    suspend fun searchFavorites(
        @Body request: SearchFavoriteRequest
    ): Response<BaseResponseModel<SearchFavoriteResponse>>

    @POST("ami-channel-gateway/channel-adapter/favorites")
    suspend fun addFavorite(
        @Body request: AddFavoriteRequest
    ): Response<BaseResponseModel<AddFavoriteResponse>>

    /**
     * Deletion is a PATCH on the same path that add uses with POST. The method, not the path,
     * tells the two apart, and the items to remove are in the body.
     */
    @PATCH("ami-channel-gateway/channel-adapter/favorites")
    suspend fun deleteFavorites(
        @Body request: DeleteFavoritesRequest
    ): Response<BaseResponseModel<Any?>>

    /**
     * favoriteId is an Int here, while ConfigApi passes favorite_id as a String query value.
     */
    @GET("ami-channel-gateway/channel-adapter/favorites/{favorite_id}")
    suspend fun getFavorite(
        @Path("favorite_id") favoriteId: Int
    ): Response<BaseResponseModel<Favorite>>
}
