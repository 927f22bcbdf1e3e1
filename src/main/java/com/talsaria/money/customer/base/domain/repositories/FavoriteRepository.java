package com.talsaria.money.customer.base.domain.repositories;

import com.talsaria.money.customer.constant.model.request.AddFavoriteRequest;
import com.talsaria.money.customer.constant.model.request.DeleteFavoritesRequest;
import com.talsaria.money.customer.constant.model.request.SearchFavoriteRequest;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface FavoriteRepository {

    /**
     * All four members may return null. This one and the next two take request objects, unlike
     * getFavorite.
     */
    @Nullable
    Flow searchFavorites(@NotNull SearchFavoriteRequest params);

    @Nullable
    Flow addFavorite(@NotNull AddFavoriteRequest params);

    @Nullable
    Flow deleteFavorites(@NotNull DeleteFavoritesRequest params);

    /**
     * Looks up by a primitive int id rather than a request object.
     */
    @Nullable
    Flow getFavorite(int favoriteId);

}
