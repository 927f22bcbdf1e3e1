/*
 * Click handler that opens the terms in the fragment's web view and then tracks the click text. A
 * non-blank thirdPartyCode selects the third-party terms link in place of the standard one.
 */
package com.talsaria.money.customer.auth.presentation.welcome

import app.config.ConfigPreferences
import analytics.ScreenEvents

class TermsClickAction(
    private val fragment: WelcomeFragment,
    private val clickText: String,
) : () -> Unit {

    override fun invoke() {
        // The selected link must be non-null. A missing link throws before anything is opened or
        // tracked, and 2 is passed to openPolicyWebView as given.
        fragment.openPolicyWebView(
            when (fragment.thirdPartyCode.isNullOrBlank()) {
                true -> {
                    ConfigPreferences.customerConfiguration.termLink
                }

                else -> {
                    ConfigPreferences.customerConfiguration.thirdPartyConfiguration?.termsConditionLink
                }
            }!!, 2
        )
        fragment.viewModel!!.analyticsProvider.trackEvent(ScreenEvents.ClickText(clickText))
    }

}
