package com.talsaria.money.customer.valtavia.feature.input

import android.net.Uri
import androidx.navigation.fragment.findNavController
import com.talsaria.money.customer.utility.ext.navigateIfDeepLinkExists

/**
 * Shows the invalid phone number dialog by navigating to its deep link
 * through the fragment's NavController.
 */
class InvalidPhoneDialogLambda(private val fragment: ValtaViaDetailFragment) : () -> Unit {
    override fun invoke() {
        // The fragment must be hosted by a NavController, or findNavController throws.
        fragment.findNavController().navigateIfDeepLinkExists(
            Uri.parse("truemoneycx://invalid-phonenumber-dialog"),
            null
        )
    }
}
