/*
 * Navigation action from consent to third-party payment; each read of arguments builds a fresh
 * Bundle holding both nullable strings under their property names.
 */
package com.talsaria.money.customer.ccp.presentation.consent

import android.os.Bundle
import androidx.navigation.NavDirections
import com.talsaria.money.customer.ccp.R

data class CcpActionCppConsentToCcp3rdPartyPaymentDirections(
  val providerDataJson: String? = null,
  val widgetResponse: String? = null
) : NavDirections {

    override val actionId: Int = R.id.ccp_action_cpp_consent_to_ccp_3rd_party_payment

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // Null values are still put, so both keys are present in every Bundle this action
            // produces, and a null value stays null on the receiving side.
            result.putString("providerDataJson", this.providerDataJson)
            result.putString("widgetResponse", this.widgetResponse)
            return result
        }

    override fun toString(): String =
        "CcpActionCppConsentToCcp3rdPartyPayment(providerDataJson=$providerDataJson, widgetResponse=$widgetResponse)"
}
