/*
 * Opens the privacy policy page with code 3. Without a third-party code it uses the customer
 * configuration's own link, otherwise the third-party configuration's policyLink.
 */
package com.talsaria.money.customer.authsdk.presentation.welcome

import app.config.ConfigPreferences

internal class PrivacyPolicyAction(
    private val fragment: WelcomeFragment
) : () -> Unit {

    override fun invoke() {
        // resolve privacy-policy URL based on third-party configuration
        val policyLink = if (fragment.thirdPartyCode.isNullOrBlank()) {
            ConfigPreferences.getCustomerConfiguration().privacyPolicy
        } else {
            ConfigPreferences.getCustomerConfiguration()
                .thirdPartyConfiguration?.policyLink
        }

        // Throws if the chosen link is null, including when thirdPartyConfiguration is absent.
        fragment.openPolicyPage(policyLink!!, 3)
    }

}
