/*
 * Creates a new shared flow per call, and wrapping each Source in a Result lets failures travel
 * alongside successes.
 */
package com.talsaria.money.customer.solvilix.presentation

import co.solvilix.android.models.Source
import kotlinx.coroutines.flow.MutableSharedFlow

class SourceFlowProvider : () -> MutableSharedFlow<Result<Source>> {
    override fun invoke(): MutableSharedFlow<Result<Source>> = MutableSharedFlow()

}
