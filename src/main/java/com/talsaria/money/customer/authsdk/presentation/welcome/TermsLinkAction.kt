/*
 * Opens the terms page with code 2. Without a third-party code it uses the customer
 * configuration's termLink, otherwise the third-party configuration's termsConditionLink.
 */
package com.talsaria.money.customer.authsdk.presentation.welcome

import app.config.ConfigPreferences

internal class TermsLinkAction(
    private val fragment: WelcomeFragment
) : () -> Unit {

    override fun invoke() {
        // resolve terms-and-conditions URL based on third-party configuration
        val termLink = if (fragment.thirdPartyCode.isNullOrBlank()) {
            ConfigPreferences.getCustomerConfiguration().termLink
        } else {
            ConfigPreferences.getCustomerConfiguration()
                .thirdPartyConfiguration?.termsConditionLink
        }

        // Throws if the chosen link is null, including when thirdPartyConfiguration is absent.
        fragment.openPolicyPage(termLink!!, 2)
    }

}
