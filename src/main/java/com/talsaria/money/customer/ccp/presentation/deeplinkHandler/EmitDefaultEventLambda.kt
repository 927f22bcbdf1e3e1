package com.talsaria.money.customer.ccp.presentation.deeplinkHandler

import deeplink.CCPDeeplinkEvent

/** Emits the default event when the deeplink names neither a provider nor a subtype. */
internal class EmitDefaultEventLambda(
    private val model: CCPDeeplinkViewModel,
) {
    suspend operator fun invoke() {
        // Launched only when both target ids are null.
        model.eventFlow.emit(CCPDeeplinkEvent.DefaultEvent)
    }
}
