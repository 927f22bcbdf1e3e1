/*
 * Same inclusive pop to the CCP entry as PopToCcpEntry, kept as a separate callable for another
 * use.
 */
package com.talsaria.money.customer.ccp.presentation.provider

import androidx.navigation.fragment.findNavController
import com.talsaria.money.customer.ccp.R

internal class PopToCcpEntryAgain(private val fragment: CCPProviderFragment) : () -> Unit {

    override fun invoke() {
        fragment.findNavController().popBackStack(R.id.ccp_entry, true)
    }
}
