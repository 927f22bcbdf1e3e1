/*
 * Logs a home widget button click as a menu event, then hands the clicked URL to the fragment's
 * link handler.
 */
package com.talsaria.money.customer.home.presentation.home

import analytics.PaymentEvent
import com.talsaria.money.customer.constant.model.response.WidgetResponse
import label.LabelFormatter

class ButtonClickTracker(private val fragment: HomeFragment, private val response: WidgetResponse) : Function1<String?, Unit> {
    override fun invoke(url: String?) {
        // A null resource type or URL is sent as an empty string in the event.
        fragment.trackEvent(PaymentEvent.Menu2("home", response.resourceType ?: "", LabelFormatter.format(response.configurations?.get("button_label")), url ?: ""))
        fragment.onLinkClicked(url)
    }
}
