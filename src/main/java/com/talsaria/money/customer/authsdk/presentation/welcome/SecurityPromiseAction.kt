/*
 * Opens the security promise page with code 1. Without a third-party code it uses the customer
 * configuration's securityPromise, otherwise the third-party configuration's promiseLink.
 */
package com.talsaria.money.customer.authsdk.presentation.welcome

import app.config.ConfigPreferences

internal class SecurityPromiseAction(
    private val fragment: WelcomeFragment
) : () -> Unit {

    override fun invoke() {
        // resolve security-promise URL based on third-party configuration
        val promiseLink = if (fragment.thirdPartyCode.isNullOrBlank()) {
            ConfigPreferences.getCustomerConfiguration().securityPromise
        } else {
            ConfigPreferences.getCustomerConfiguration()
                .thirdPartyConfiguration?.promiseLink
        }

        // Throws if the chosen link is null, including when thirdPartyConfiguration is absent.
        fragment.openPolicyPage(promiseLink!!, 1)
    }

}
