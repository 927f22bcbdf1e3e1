/*
 * A callable bound to the provider fragment that pops the back stack through the CCP entry,
 * removing it too.
 */
package com.talsaria.money.customer.ccp.presentation.provider

import androidx.navigation.fragment.findNavController
import com.talsaria.money.customer.ccp.R

internal class PopToCcpEntry(private val fragment: CCPProviderFragment) : () -> Unit {

    override fun invoke() {
        fragment.findNavController().popBackStack(R.id.ccp_entry, true)
    }
}
