package com.talsaria.money.customer.ccp.presentation.deeplinkHandler

import com.talsaria.money.customer.base.domain.usecases.KycAccessUseCaseImpl

/** Invokes the fetch use case and emits its result into the view model's flow. */
internal class FetchAndEmitLambda(
    private val model: CCPDeeplinkViewModel,
) {
    suspend operator fun invoke() {
        // The fetch result is emitted as it is, with no branch on success or failure.
        val result = (model.fetchInvoker as KycAccessUseCaseImpl).resolveServiceStatus(emptyList())
        model.fetchFlow.emit(result)
    }
}
