/*
 * Holds the edit-favorite screen's state: a state flow of the current FavoriteUiModel, which
 * starts at null, and a shared flow for one-time ResultState results. The load and update
 * extension functions write to both flows.
 */
package com.talsaria.money.customer.favorite.ui.edit

import com.talsaria.money.customer.base.common.BaseViewModel
import com.talsaria.money.customer.base.domain.usecases.FavoriteUseCase
import com.talsaria.money.customer.favorite.ui.model.FavoriteUiModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import com.talsaria.money.customer.favorite.data.FavoriteRepository
import app.model.result.ResultState

@HiltViewModel
class EditFavoriteViewModel @Inject constructor(
    val repository: FavoriteRepository,
    val favoriteUseCase: FavoriteUseCase
) : BaseViewModel() {

    val events: MutableSharedFlow<ResultState> by lazy { MutableSharedFlow() }

    /**
     * Reading events here forces the lazy value during construction, so both names refer to the
     * same flow instance.
     */
    val eventFlow: MutableSharedFlow<ResultState> = events

    val state: MutableStateFlow<FavoriteUiModel?> by lazy { MutableStateFlow(null) }

    val favoriteFlow: MutableStateFlow<FavoriteUiModel?> = state

    var selectedFavoriteName: String? = null

}
