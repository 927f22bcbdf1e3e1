/*
 * Used as a dismissal callback; pops the provider fragment's back stack through the CCP entry
 * destination, that entry included.
 */
package com.talsaria.money.customer.ccp.presentation.provider

import androidx.navigation.fragment.findNavController
import com.talsaria.money.customer.ccp.R

internal class PopToCcpEntryOnDismiss(private val fragment: CCPProviderFragment) : () -> Unit {

    override fun invoke() {
        // Go back to ccp.
        fragment.findNavController().popBackStack(R.id.ccp_entry, true)
    }
}
