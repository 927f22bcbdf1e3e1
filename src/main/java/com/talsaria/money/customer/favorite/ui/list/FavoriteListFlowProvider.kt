/*
 * Supplies a new MutableStateFlow for the favorite list on each call, starting at null, which is
 * distinct from an empty list.
 */
package com.talsaria.money.customer.favorite.ui.list

import com.talsaria.money.customer.favorite.ui.model.FavoriteUiModel
import kotlinx.coroutines.flow.MutableStateFlow

object FavoriteListFlowProvider : () -> MutableStateFlow<List<FavoriteUiModel>?> {
    override fun invoke(): MutableStateFlow<List<FavoriteUiModel>?> {
        return MutableStateFlow(null)
    }
}
