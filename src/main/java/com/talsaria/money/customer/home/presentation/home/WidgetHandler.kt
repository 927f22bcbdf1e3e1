/*
 * Handles a tap on a home widget: the home fragment acts on the widget first, then an analytics
 * event logs its English label and the target URI the fragment resolves.
 */
package com.talsaria.money.customer.home.presentation.home

import analytics.PaymentEvent
import com.talsaria.money.customer.constant.model.response.WidgetResponse

class WidgetHandler(
    private val homeFragment: HomeFragment,
    private val widgetType: String,
) : (WidgetResponse) -> Unit {
    override fun invoke(widget: WidgetResponse) {
        homeFragment.onWidgetClicked(widget)

        // A missing label is logged as an empty string.
        val widgetName = widget.englishDetailLabel ?: ""
        val getMoreTargetUri = homeFragment.getMoreTargetUri(widget)
        val event = PaymentEvent.Menu2(
            page = "home",
            sectionName = widgetType,
            buttonLabel = widgetName,
            destination = getMoreTargetUri
        )
        homeFragment.trackEvent(event)
    }
}
