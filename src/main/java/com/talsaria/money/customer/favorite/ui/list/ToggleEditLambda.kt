package com.talsaria.money.customer.favorite.ui.list

/**
 * Toggles the selection mode of the favorite list view model.
 */
class ToggleEditLambda(private val fragment: FavoriteListFragment) : () -> Unit {
    override fun invoke() {
        val vm = fragment.viewModel
        // The cast throws if the selection state holds no value yet.
        val currentState = (vm.selectionModeState.value as Boolean)
        vm.applySelectionMode(!currentState)
    }
}
