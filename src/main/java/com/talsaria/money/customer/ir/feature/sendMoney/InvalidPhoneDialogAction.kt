/*
 * A no-argument action that asks the fragment's navigation controller, through
 * navigateIfDeepLinkExists, to open a fixed deep-link URI with a null second argument.
 */
package com.talsaria.money.customer.ir.feature.sendMoney

import android.net.Uri
import androidx.navigation.fragment.findNavController
import com.talsaria.money.customer.utility.ext.navigateIfDeepLinkExists

class InvalidPhoneDialogAction(private val irSendMoneyFragment: IrSendMoneyFragment) : () -> Unit {

    override fun invoke() {
        irSendMoneyFragment.findNavController().navigateIfDeepLinkExists(
            Uri.parse("truemoneycx://invalid-phonenumber-dialog"),
            null
        )
    }

}
