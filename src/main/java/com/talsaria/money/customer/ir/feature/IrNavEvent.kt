/*
 * Lists the navigation events the flow can emit; most are plain objects, while entering the amount
 * screen, a KYC rejection and partner selection each carry a nullable payload.
 */
package com.talsaria.money.customer.ir.feature

import com.talsaria.money.customer.ir.domain.entity.PartnerEntity

sealed class IrNavEvent {
        data class EnterIrAmountScreen(val partnerEntity: PartnerEntity?) : IrNavEvent()
        object Dismiss : IrNavEvent()
        object Cancel : IrNavEvent()
        /**
         * PartnerCountryLookup emits this when a successful partner response has no partner with
         * the searched id.
         */
        object Retry : IrNavEvent()
        data class KycRejected(val reason: String?) : IrNavEvent()
        object Continue : IrNavEvent()
        object Back : IrNavEvent()
        object Close : IrNavEvent()
        data class SelectPartner(val countryCode: String?) : IrNavEvent()
        object Loading : IrNavEvent()
        object Done : IrNavEvent()
    }
