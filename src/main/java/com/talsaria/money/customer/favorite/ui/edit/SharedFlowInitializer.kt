/*
 * A function object that returns a new ResultState MutableSharedFlow, with no replay or buffer, on
 * each call.
 */
package com.talsaria.money.customer.favorite.ui.edit

import kotlinx.coroutines.flow.MutableSharedFlow
import app.model.result.ResultState

object SharedFlowInitializer : () -> MutableSharedFlow<ResultState> {
    override fun invoke(): MutableSharedFlow<ResultState> {
        return MutableSharedFlow()
    }

}
