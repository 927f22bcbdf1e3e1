/*
 * A no-argument callback that, when invoked, asks the cash-out fragment's navigation controller to
 * open the invalid phone number dialog through its deep link.
 */
package com.talsaria.money.customer.mminternationalremittance.presentation.cashout

import android.net.Uri
import androidx.navigation.fragment.findNavController
import com.talsaria.money.customer.utility.ext.navigateIfDeepLinkExists

class InvalidPhoneDialogAction(private val fragment: MMIRCashOutFragment) : () -> Unit {

    override fun invoke() {
        fragment.findNavController().navigateIfDeepLinkExists(Uri.parse("truemoneycx://invalid-phonenumber-dialog"), null)
    }
}
