package com.talsaria.money.customer.favorite.ui.list

import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope
import com.talsaria.money.customer.favorite.ui.model.FavoriteUiModel

/**
 * Launches [deleteFavoriteCoroutine] for the id of [model] on the view model scope.
 */
class DeleteFavoriteLambda(
    private val fragment: FavoriteListFragment,
    private val model: FavoriteUiModel,
) : () -> Unit {
    override fun invoke() {
        val vm = fragment.viewModel
        // A null id launches nothing. The delete runs on viewModelScope, so clearing the view
        // model cancels it.
        model.id?.toInt()?.let { id -> vm.viewModelScope.launch { DeleteFavoriteCoroutine(vm, id)() } }
    }
}
