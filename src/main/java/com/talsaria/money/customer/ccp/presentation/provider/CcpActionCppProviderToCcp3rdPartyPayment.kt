/*
 * Describes the navigation action from the provider screen to third-party payment, putting both
 * optional JSON strings into a new Bundle under their property names each time arguments is read.
 */
package com.talsaria.money.customer.ccp.presentation.provider

import android.os.Bundle
import androidx.navigation.NavDirections
import com.talsaria.money.customer.ccp.R

internal data class CcpActionCppProviderToCcp3rdPartyPayment(
    val providerDataJson: String? = null,
    val widgetResponse: String? = null
) : NavDirections {
    override val actionId: Int = R.id.ccp_action_cpp_provider_to_ccp_3rd_party_payment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
        get() {
            val result = Bundle()
            // Null values are still written, so both keys are always present in the Bundle.
            result.putString("providerDataJson", this.providerDataJson)
            result.putString("widgetResponse", this.widgetResponse)
            return result
        }
}
