/*
 * Opens the KYC upgrade deep link, and clears the ir navigation graph from the back stack so that
 * it is not returned to.
 */
package com.talsaria.money.customer.ir.feature

import android.net.Uri
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import com.talsaria.money.customer.internationalremittance.R
import com.talsaria.money.customer.utility.ext.navigateIfDeepLinkExists

class OpenKycUpgradeAction(
    private val fragment: IrDeeplinkHandlerFragment
) : () -> Unit {
    override fun invoke() {
        fragment.findNavController().navigateIfDeepLinkExists(
            Uri.parse("truemoneycx://kyc-upgrade"),
            NavOptions.Builder()
                .setPopUpTo(R.id.ir_navigation_graph, true)
                .build()
        )
    }
}
