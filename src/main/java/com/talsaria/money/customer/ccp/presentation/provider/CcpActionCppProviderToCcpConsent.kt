/*
 * Describes the navigation action from the provider screen to consent, putting the optional
 * provider JSON into a new Bundle under providerDataJson on each read of arguments.
 */
package com.talsaria.money.customer.ccp.presentation.provider

import android.os.Bundle
import androidx.navigation.NavDirections
import com.talsaria.money.customer.ccp.R

internal data class CcpActionCppProviderToCcpConsent(
    val providerDataJson: String? = null
) : NavDirections {
    override val actionId: Int = R.id.ccp_action_cpp_provider_to_ccp_consent

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putString("providerDataJson", this.providerDataJson)
            return result
        }
}
