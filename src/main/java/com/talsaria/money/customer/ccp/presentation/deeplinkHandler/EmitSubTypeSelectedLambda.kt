/*
 * Wraps the subtype passed to the constructor in a SubTypeSelected event and emits it on the view
 * model's eventFlow when invoked.
 */
package com.talsaria.money.customer.ccp.presentation.deeplinkHandler

import com.talsaria.money.customer.constant.model.response.BaseCategoryResponse
import deeplink.CCPDeeplinkEvent

/** Emits the SubTypeSelected event for the given subtype. */
internal class EmitSubTypeSelectedLambda(
    private val model: CCPDeeplinkViewModel,
    private val subType: BaseCategoryResponse,
) {
    suspend operator fun invoke() {
        model.eventFlow.emit(CCPDeeplinkEvent.SubTypeSelected(subType))
    }
}
