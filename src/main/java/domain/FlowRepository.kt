/*
 * Contract for updating a favorite by its id; the flow it returns is nullable and must be
 * null-checked.
 */
package domain

import com.talsaria.money.customer.constant.model.response.BaseResponseModel
import com.talsaria.money.customer.favorite.data.UpdateFavoritesRequest
import kotlinx.coroutines.flow.Flow

interface FlowRepository {
    fun updateFavoriteFlow(favoriteId: Int, request: UpdateFavoritesRequest): Flow<BaseResponseModel<Any>>?
}
