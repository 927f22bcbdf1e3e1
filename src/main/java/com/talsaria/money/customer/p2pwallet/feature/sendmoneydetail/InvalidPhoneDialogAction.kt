/*
 * A no-argument callback that asks the fragment's NavController to open the invalid-phone-number
 * dialog, passing a fixed deep-link URI and no options to navigateIfDeepLinkExists.
 */
package com.talsaria.money.customer.p2pwallet.feature.sendmoneydetail

import androidx.core.net.toUri
import androidx.navigation.fragment.findNavController
import com.talsaria.money.customer.utility.ext.navigateIfDeepLinkExists

class InvalidPhoneDialogAction(
    private val fragment: P2PWalletSendMoneyDetailFragment
) : Function0<Unit> {
    override fun invoke() {
        fragment.findNavController()
            .navigateIfDeepLinkExists("truemoneycx://invalid-phonenumber-dialog".toUri(), null)
    }
}
