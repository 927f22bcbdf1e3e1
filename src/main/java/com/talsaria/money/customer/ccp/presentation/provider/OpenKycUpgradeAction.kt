/*
 * Wraps the KYC upgrade navigation as a no-argument callable bound to the provider fragment. It
 * passes the deep link to navigateIfDeepLinkExists with options that pop the back stack through
 * the CCP entry destination, that entry included.
 */
package com.talsaria.money.customer.ccp.presentation.provider

import android.net.Uri
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import com.talsaria.money.customer.ccp.R
import com.talsaria.money.customer.utility.ext.navigateIfDeepLinkExists

internal class OpenKycUpgradeAction(private val fragment: CCPProviderFragment) : () -> Unit {

    override fun invoke() {
        fragment.findNavController().navigateIfDeepLinkExists(
            Uri.parse("truemoneycx://kyc-upgrade"),
            NavOptions.Builder()
                .setPopUpTo(R.id.ccp_entry, true)
                .build()
        )
    }
}
