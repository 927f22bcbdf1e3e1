/*
 * Navigation action from the entry screen to consent carrying one nullable JSON string. Each read
 * of arguments returns a new Bundle in which the key is present even when the value is null.
 */
package com.talsaria.money.customer.ccp.presentation.deeplinkHandler

import android.os.Bundle
import androidx.navigation.NavDirections
import com.talsaria.money.customer.ccp.R

data class CcpActionEntryToConsentDirections(
  val providerDataJson: String? = null
) : NavDirections {

    override val actionId: Int = R.id.ccp_action_entry_to_consent

    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putString("providerDataJson", this.providerDataJson)
            return result
        }

    override fun toString(): String =
        "CcpActionEntryToConsent(providerDataJson=$providerDataJson)"
}
