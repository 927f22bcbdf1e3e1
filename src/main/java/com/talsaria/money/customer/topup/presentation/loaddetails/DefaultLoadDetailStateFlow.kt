package com.talsaria.money.customer.topup.presentation.loaddetails

import kotlinx.coroutines.flow.MutableStateFlow
import loaddetail.LoadDetailState

object DefaultLoadDetailStateFlow : () -> MutableStateFlow<LoadDetailState> {
    /**
     * Each call returns a new flow that starts at LoadDetailState.Idle.
     */
    override fun invoke(): MutableStateFlow<LoadDetailState> = MutableStateFlow(LoadDetailState.Idle)
}
