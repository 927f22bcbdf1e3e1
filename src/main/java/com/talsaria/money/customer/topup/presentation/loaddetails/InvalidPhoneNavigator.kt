/*
 * Acts as a no-argument callback that sends the given fragment's nav controller to the
 * invalid-phone-number dialog by deep link URI, through the navigateIfDeepLinkExists helper.
 */
package com.talsaria.money.customer.topup.presentation.loaddetails

import androidx.core.net.toUri
import androidx.navigation.fragment.findNavController
import com.talsaria.money.customer.utility.ext.navigateIfDeepLinkExists

class InvalidPhoneNavigator(private val fragment: TopupBuyLoadDetailFragment) : () -> Unit {
    override fun invoke() {
        fragment.findNavController()
            .navigateIfDeepLinkExists("truemoneycx://invalid-phonenumber-dialog".toUri(), null)
    }
}
