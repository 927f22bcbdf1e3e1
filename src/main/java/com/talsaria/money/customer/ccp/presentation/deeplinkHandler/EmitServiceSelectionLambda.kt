package com.talsaria.money.customer.ccp.presentation.deeplinkHandler

import com.talsaria.money.customer.constant.model.response.BaseSubCategoryResponse
import deeplink.CCPDeeplinkEvent
import app.shared.model.KycStatusResolver
import app.shared.model.UpgradeStatus

/**
 * Resolves the status of the provider's service and emits it; when the status is NORMAL,
 * also emits ProviderResolved. Emits ProviderNotFound when the provider has no service id.
 */
internal class EmitServiceSelectionLambda(
    private val response: BaseSubCategoryResponse,
    private val model: CCPDeeplinkViewModel,
) {
    suspend operator fun invoke() {
        val serviceId = response.serviceId
        // A provider without a service id cannot be resolved, so routing stops with
        // ProviderNotFound and no status is emitted.
        if (serviceId == null) {
            model.eventFlow.emit(CCPDeeplinkEvent.ProviderNotFound)
            return
        }

        val status = KycStatusResolver.resolveKycStatus(serviceId.toInt())
        // The status is always emitted first; statuses other than NORMAL emit nothing further.
        model.serviceSelectionFlow.emit(status)
        if (status == UpgradeStatus.NORMAL) {
            model.eventFlow.emit(CCPDeeplinkEvent.ProviderResolved(response))
        }
    }
}
