/*
 * Opens the configured referral URL from a HomeFragment, choosing in-app navigation or another app
 * by the URL's scheme and by whether DeepLinkUtils treats it as internal.
 */
package com.talsaria.money.customer.home.presentation.home

import android.net.Uri
import androidx.navigation.fragment.findNavController
import com.talsaria.money.customer.base.util.DeepLinkUtils
import com.talsaria.money.customer.utility.ext.navigateDeepLinkWithOptions
import com.talsaria.money.customer.utility.ext.navigateIfDeepLinkExists
import app.config.ConfigPreferences

class DeepLinkOpener(private val fragment: HomeFragment): Function0<Unit> {

    override fun invoke() {
        // Trimming keeps surrounding whitespace out of both the scheme checks and the navigation
        // target.
        val referralUrl = ConfigPreferences.getCustomerConfiguration().referralUrl.trim()
        val referralUri = Uri.parse(referralUrl)
        // A non-http URL is handed to the nav controller as a deep link, while an http URL either
        // goes in-app or is opened outside the app after its external parameter is stripped.
        when(DeepLinkUtils.isHttpScheme(referralUri)) {
            false -> fragment.findNavController().navigateDeepLinkWithOptions(Uri.parse(referralUrl))
            else -> when(DeepLinkUtils.isInternalLink(referralUri)) {
                // An internal http link is swapped for the fixed referral deep link, so its own
                // path and query are not carried over.
                true -> fragment.findNavController().navigateIfDeepLinkExists(Uri.parse("truemoneycx://referral"), null)
                else -> DeepLinkUtils.openUri(fragment.requireContext(), DeepLinkUtils.stripExternalParam(referralUri))
            }
        }
    }

}
