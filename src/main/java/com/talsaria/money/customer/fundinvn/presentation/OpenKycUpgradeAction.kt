/*
 * Navigates to the KYC upgrade deep link and clears the fund-in graph from the back stack.
 */
package com.talsaria.money.customer.fundinvn.presentation

import android.net.Uri
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import com.talsaria.money.customer.fundinvn.R
import com.talsaria.money.customer.utility.ext.navigateIfDeepLinkExists

class OpenKycUpgradeAction(private val fragment: FundInVNDeeplinkHandlerFragment) : () -> Unit {
    override fun invoke() {
        // The inclusive popUpTo also removes the graph's own entry, so pressing back leaves the
        // flow instead of returning into it.
        fragment.findNavController()
            .navigateIfDeepLinkExists(
                Uri.parse("truemoneycx://kyc-upgrade"),
                NavOptions.Builder()
                    .setPopUpTo(R.id.fundinvn_nav_graph, true)
                    .build()
            )
    }
}
