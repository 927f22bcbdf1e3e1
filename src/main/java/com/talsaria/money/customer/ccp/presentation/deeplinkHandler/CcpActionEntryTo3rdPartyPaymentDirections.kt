/*
 * Navigation action from the entry screen to third-party payment. It uses the same two keys and
 * Bundle layout as the consent-to-payment action and differs only in actionId, building a new
 * Bundle on each read.
 */
package com.talsaria.money.customer.ccp.presentation.deeplinkHandler

import android.os.Bundle
import androidx.navigation.NavDirections
import com.talsaria.money.customer.ccp.R

data class CcpActionEntryTo3rdPartyPaymentDirections(
  val providerDataJson: String? = null,
  val widgetResponse: String? = null
) : NavDirections {

    override val actionId: Int = R.id.ccp_action_entry_to_3rd_party_payment

    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putString("providerDataJson", this.providerDataJson)
            result.putString("widgetResponse", this.widgetResponse)
            return result
        }

    override fun toString(): String =
        "CcpActionEntryTo3rdPartyPayment(providerDataJson=$providerDataJson, widgetResponse=$widgetResponse)"
}
