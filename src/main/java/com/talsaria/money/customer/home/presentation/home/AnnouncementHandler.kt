/*
 * Handles a tap on a home announcement: logs an analytics event tagged with this section's widget
 * type, then hands the announcement to the home fragment.
 */
package com.talsaria.money.customer.home.presentation.home

import analytics.PaymentEvent
import com.talsaria.money.customer.constant.model.response.AnnouncementResponse

class AnnouncementHandler(private val widgetType: String, private val homeFragment: HomeFragment) : (AnnouncementResponse) -> Unit {
    override fun invoke(it: AnnouncementResponse) {
        val label = it.heading ?: ""
        // redirectionUrl takes priority over redirection; with neither set, the event destination
        // is an empty string.
        val redirectionUrl = it.redirectionUrl ?: it.redirection ?: ""
        val event = PaymentEvent.Menu2(
            page = "home",
            sectionName = widgetType,
            buttonLabel = label,
            destination = redirectionUrl
        )
        homeFragment.trackEvent(event)
        homeFragment.onAnnouncementClicked(it)
    }
}
