/*
 * A no-argument callback that asks the fragment's NavController to open the invalid phone number
 * dialog deep link through navigateIfDeepLinkExists, with no navigation options.
 */
package com.talsaria.money.customer.mmtopup.presentation.loaddetail

import android.net.Uri
import androidx.navigation.fragment.findNavController
import com.talsaria.money.customer.utility.ext.navigateIfDeepLinkExists

class InvalidPhoneDialogAction(val fragment: MMTopUpLoadDetailFragment): Function0<Unit> {
    override fun invoke() {
        fragment.findNavController().navigateIfDeepLinkExists(
            Uri.parse("truemoneycx://invalid-phonenumber-dialog"),null
        )
    }

}
