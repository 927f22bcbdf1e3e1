/*
 * Supplies a new MutableSharedFlow of ResultState, with no replay or buffer, on each call.
 */
package com.talsaria.money.customer.favorite.ui.list

import app.model.result.ResultState
import kotlinx.coroutines.flow.MutableSharedFlow

object EventFlowProvider : () -> MutableSharedFlow<ResultState> {
    override fun invoke(): MutableSharedFlow<ResultState> {
        return MutableSharedFlow()
    }
}
