package com.talsaria.money.customer.ir.feature.consent

import android.os.Bundle

import androidx.navigation.NavDirections

import com.talsaria.money.customer.internationalremittance.R

/**
 * Navigation action from the IR consent screen to the select partner screen,
 * carrying the selected country code and name.
 */
data class IrConsentToSelectPartnerDirections(
    val countryCode: String? = null,
    val countryName: String? = null
) : NavDirections {
    override val actionId = R.id.internationalremittance_action_ir_consent_to_selectpartnerfragment

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // Both keys are always written, even when null, so the destination always finds them
            // in the Bundle.
            result.putString("countryCode", countryCode)
            result.putString("countryName", countryName)
            return result
        }

    /**
     * Names the navigation action rather than this class.
     */
    override fun toString(): String =
        "InternationalremittanceActionIrConsentToSelectpartnerfragment(countryCode=$countryCode, countryName=$countryName)"
}
