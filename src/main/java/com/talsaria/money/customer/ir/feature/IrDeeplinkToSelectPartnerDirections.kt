/*
 * Describes one navigation action to the partner selection screen: actionId names the graph
 * action, and arguments builds a fresh Bundle holding the two optional country fields each time it
 * is read.
 */
package com.talsaria.money.customer.ir.feature

import android.os.Bundle
import androidx.navigation.NavDirections
import com.talsaria.money.customer.internationalremittance.R

/**
 * Navigation action from the IR deeplink handler to the partner selection screen.
 */
data class IrDeeplinkToSelectPartnerDirections(
    val countryCode: String? = null,
    val countryName: String? = null
) : NavDirections {
    override val actionId: Int =
        R.id.internationalremittance_action_ir_deeplink_handler_to_selectpartnerfragment

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // A null field is still stored under its key, with a null value.
            result.putString("countryCode", this.countryCode)
            result.putString("countryName", this.countryName)
            return result
        }

    override fun toString(): String =
        "InternationalremittanceActionIrDeeplinkHandlerToSelectpartnerfragment(countryCode=$countryCode, countryName=$countryName)"
}
