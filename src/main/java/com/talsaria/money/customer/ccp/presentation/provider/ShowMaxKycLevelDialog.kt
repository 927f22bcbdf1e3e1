/*
 * Shows the maximum KYC level dialog from the provider fragment. The nested callable is passed as
 * its callback and pops the back stack through the CCP entry destination, that entry included.
 */
package com.talsaria.money.customer.ccp.presentation.provider

import com.talsaria.money.customer.base.widget.showMaxKycLevelDialog
import androidx.navigation.fragment.findNavController
import com.talsaria.money.customer.ccp.R

internal class ShowMaxKycLevelDialog(
    private val fragment: CCPProviderFragment
) : () -> Unit {

    override fun invoke() {
        fragment.showMaxKycLevelDialog(fragment, ConfirmDialogCallback(fragment))
    }

    internal class ConfirmDialogCallback(private val ccpProviderFragment: CCPProviderFragment) :
        () -> Unit {

        override fun invoke() {
            ccpProviderFragment.findNavController()
                .popBackStack(R.id.ccp_entry, true)
        }
    }
}
