/*
 * Click handler that opens the security promise in the fragment's web view and then tracks the
 * click text. A non-blank thirdPartyCode selects the third-party promise link in place of the
 * standard one.
 */
package com.talsaria.money.customer.auth.presentation.welcome

import app.config.ConfigPreferences
import analytics.ScreenEvents

class SecurityPromiseClickAction(
    private val fragment: WelcomeFragment,
    private val clickText: String,
) : () -> Unit {

    override fun invoke() {
        // The selected link must be non-null. A missing link throws before anything is opened or
        // tracked, and 1 is passed to openPolicyWebView as given.
        fragment.openPolicyWebView(
            when (fragment.thirdPartyCode.isNullOrBlank()) {
                true -> {
                    ConfigPreferences.customerConfiguration.securityPromise
                }

                else -> {
                    ConfigPreferences.customerConfiguration.thirdPartyConfiguration?.promiseLink
                }
            }!!, 1
        )
        fragment.viewModel!!.analyticsProvider.trackEvent(ScreenEvents.ClickText(clickText))
    }
}
