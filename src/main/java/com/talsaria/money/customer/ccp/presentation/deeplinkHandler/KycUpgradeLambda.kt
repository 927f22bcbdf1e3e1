/*
 * Navigates from the deeplink handler fragment to the KYC upgrade deeplink through
 * navigateIfDeepLinkExists, with options that pop up to and including ccp_entry so the CCP screens
 * leave the back stack.
 */
package com.talsaria.money.customer.ccp.presentation.deeplinkHandler

import androidx.core.net.toUri
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import com.talsaria.money.customer.ccp.R
import com.talsaria.money.customer.utility.ext.navigateIfDeepLinkExists

class KycUpgradeLambda(private val fragment: CCPDeeplinkHandlerFragment) : Function0<Unit> {

    override fun invoke() {
        this.fragment.findNavController().navigateIfDeepLinkExists(
            "truemoneycx://kyc-upgrade".toUri(),
            NavOptions.Builder().setPopUpTo(R.id.ccp_entry, true).build()
        )
    }
}
