/*
 * Builds a state flow of bottom bar items seeded from the view model's saved state.
 */
package com.talsaria.money.customer.superapp.presentation

import com.talsaria.money.customer.superapp.presentation.models.TrueMoneyMenuItem
import kotlinx.coroutines.flow.MutableStateFlow

class BottomBarItemsProvider(
    private val viewModel: MainViewModel
) : () -> kotlinx.coroutines.flow.MutableStateFlow<List<TrueMoneyMenuItem>> {
    override fun invoke(): kotlinx.coroutines.flow.MutableStateFlow<List<TrueMoneyMenuItem>> {
        // Each call creates a new flow, and a missing saved entry yields an empty list.
        return MutableStateFlow(
            viewModel.savedStateHandle.get<List<TrueMoneyMenuItem>>(
                "bottom_bar_items"
            ) ?: emptyList()
        )
    }
}
