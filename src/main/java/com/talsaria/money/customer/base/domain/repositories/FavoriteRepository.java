/*
 * Declares favorite search, add, delete and single lookup, each returning a Flow. Only search
 * declares its element type and promises a non-null result.
 */
package com.talsaria.money.customer.base.domain.repositories;

import com.talsaria.money.customer.constant.model.request.AddFavoriteRequest;
import com.talsaria.money.customer.constant.model.request.DeleteFavoritesRequest;
import com.talsaria.money.customer.constant.model.request.SearchFavoriteRequest;

import com.talsaria.money.customer.constant.model.response.BaseResponseModel;
import com.talsaria.money.customer.constant.model.response.SearchFavoriteResponse;
import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface FavoriteRepository {

    /**
     * This one and the next two take request objects, unlike getFavorite; the next three may return
     * null.
     */
    @NotNull
    Flow<BaseResponseModel<SearchFavoriteResponse>> searchFavorites(@NotNull SearchFavoriteRequest params);

    @Nullable
    Flow addFavorite(@NotNull AddFavoriteRequest params);

    @Nullable
    Flow deleteFavorites(@NotNull DeleteFavoritesRequest params);

    /**
     * Looks up one favorite by numeric id instead of by request object.
     */
    @Nullable
    Flow getFavorite(int favoriteId);

}
