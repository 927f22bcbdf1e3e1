/*
 * A function object that creates a new FavoriteUiModel state flow, starting at null, on each call.
 */
package com.talsaria.money.customer.favorite.ui.edit

import com.talsaria.money.customer.favorite.ui.model.FavoriteUiModel
import kotlinx.coroutines.flow.MutableStateFlow

object StateFlowInitializer : () -> MutableStateFlow<FavoriteUiModel?> {
    override fun invoke(): MutableStateFlow<FavoriteUiModel?> {
        return MutableStateFlow(null)
    }

}
