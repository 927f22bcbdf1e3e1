/*
 * Serves as a lazy initializer. Each call returns a new MutableSharedFlow of results with no
 * replay and no buffer.
 */
package com.talsaria.money.customer.auth.presentation.welcome

import kotlinx.coroutines.flow.MutableSharedFlow
import app.model.result.ResultState

object ResultStateFlowProvider : () -> MutableSharedFlow<ResultState> {

    override fun invoke(): MutableSharedFlow<ResultState> = MutableSharedFlow()
}
