package com.talsaria.money.customer.superapp.presentation

import com.talsaria.money.customer.superapp.presentation.models.TrueMoneyMenuItem
import kotlinx.coroutines.flow.n0_2

class BottomBarItemsProvider(
    private val viewModel: MainViewModel
) : () -> kotlinx.coroutines.flow.c0_2<List<TrueMoneyMenuItem>> {
    override fun invoke(): kotlinx.coroutines.flow.c0_2<List<TrueMoneyMenuItem>> {
        // The saved list is read once per invoke, and a missing "bottom_bar_items" entry gives an
        // empty list.
        return n0_2.a(
            viewModel.savedStateHandle.get<List<TrueMoneyMenuItem>>(
                "bottom_bar_items"
            ) ?: emptyList()
        )
    }
}
