/*
 * Navigation action from the entry screen to the provider screen with one nullable JSON string;
 * arguments builds a new Bundle on each read and stores the key even when the value is null.
 */
package com.talsaria.money.customer.ccp.presentation.deeplinkHandler

import android.os.Bundle
import androidx.navigation.NavDirections
import com.talsaria.money.customer.ccp.R

data class CcpActionCcpEntryToCcpProviderDirections(
  val subTypeJsonStr: String? = null
) : NavDirections {

    override val actionId: Int = R.id.ccp_action_ccp_entry_to_ccp_provider

    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putString("subTypeJsonStr", this.subTypeJsonStr)
            return result
        }

    override fun toString(): String =
        "CcpActionCcpEntryToCcpProvider(subTypeJsonStr=$subTypeJsonStr)"
}
