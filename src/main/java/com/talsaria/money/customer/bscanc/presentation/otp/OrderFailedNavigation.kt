/*
 * Builds a fixed deep link URI and navigates to it through the fragment's NavController, using the
 * shared navigateDeepLinkWithOptions extension.
 */
package com.talsaria.money.customer.bscanc.presentation.otp

import androidx.core.net.toUri
import androidx.navigation.fragment.findNavController
import com.talsaria.money.customer.utility.ext.navigateDeepLinkWithOptions

class OrderFailedNavigation(
    private val fragment: OtpInputFragment
) {

    operator fun invoke() {
        val deeplink = "truemoneycx://order-failed".toUri().buildUpon().build()
        fragment.findNavController().navigateDeepLinkWithOptions(deeplink)
    }
}
