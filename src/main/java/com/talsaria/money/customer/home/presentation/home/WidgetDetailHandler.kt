/*
 * Passes a widget click to the fragment first, then tracks a home Menu2 event using the given
 * widget name and the widget's detail label and more-target URI.
 */
package com.talsaria.money.customer.home.presentation.home

import analytics.PaymentEvent
import com.talsaria.money.customer.constant.model.response.WidgetResponse

internal class WidgetDetailHandler(
    private val fragment: HomeFragment,
    private val widgetName: String
) : (WidgetResponse) -> Unit {

    override fun invoke(it: WidgetResponse) {
        fragment.onWidgetClicked(it)
        val eventData = PaymentEvent.Menu2(
            "home", widgetName,
            it.englishDetailLabel ?: "",
            it.moreTargetUri ?: ""
        )
        fragment.trackEvent(eventData)
    }
}
