/*
 * Describes navigation from the consent screen to send money, packing the optional partner into a
 * fresh bundle on each read of arguments.
 */
package com.talsaria.money.customer.ir.feature.consent

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavDirections

import com.talsaria.money.customer.internationalremittance.R
import com.talsaria.money.customer.ir.domain.entity.PartnerEntity

import java.io.Serializable

/**
 * Navigation action from the IR consent screen to the IR send money screen,
 * carrying the selected partner.
 */
data class IrConsentToSendMoneyDirections(
    val partner: PartnerEntity? = null
) : NavDirections {
    override val actionId = R.id.internationalremittance_action_ir_consent_to_ir_send_money_fragment

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // The storage method follows PartnerEntity's runtime type: Parcelable is checked
            // first, so a class implementing both is parcelled, and a class implementing neither
            // leaves no "partner" key at all.
            if (Parcelable::class.java.isAssignableFrom(PartnerEntity::class.java)) {
                result.putParcelable("partner", partner as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(PartnerEntity::class.java)) {
                result.putSerializable("partner", partner as Serializable?)
            }
            return result
        }

    override fun toString(): String =
        "InternationalremittanceActionIrConsentToIrSendMoneyFragment(partner=$partner)"
}
