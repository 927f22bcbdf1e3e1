/*
 * Invoked with no arguments, it asks the fragment's navigation controller to open a fixed
 * deep-link URI through navigateIfDeepLinkExists, passing null as the second argument.
 */
package com.talsaria.money.customer.solvilix.presentation.amountinput

import androidx.core.net.toUri
import androidx.navigation.fragment.findNavController
import com.talsaria.money.customer.utility.ext.navigateIfDeepLinkExists

class InvalidPhoneDialogNavigator(
    private val fragment: AmountInputFragment
) : () -> Unit {
    override fun invoke() {
        fragment.findNavController().navigateIfDeepLinkExists(
            "truemoneycx://invalid-phonenumber-dialog".toUri(),
            null
        )
    }
}
