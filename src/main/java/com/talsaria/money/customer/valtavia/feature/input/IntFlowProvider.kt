package com.talsaria.money.customer.valtavia.feature.input

import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * Creates the Int shared flow held by the view-model.
 */
object IntFlowProvider : () -> MutableSharedFlow<Int> {
    override fun invoke(): MutableSharedFlow<Int> {
        // Each call makes a new flow without replay, so late collectors miss values.
        return MutableSharedFlow()
    }
}
