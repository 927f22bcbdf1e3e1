package com.talsaria.money.customer.topup.presentation.loaddetails

import kotlinx.coroutines.flow.MutableStateFlow
import state.LoadDetailState

object DefaultLoadDetailStateFlow : () -> MutableStateFlow<LoadDetailState> {
    /**
     * Each call returns a new flow that starts at LoadDetailState.Initial.
     */
    override fun invoke(): MutableStateFlow<LoadDetailState> = MutableStateFlow(LoadDetailState.Initial)
}
