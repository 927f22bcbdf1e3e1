/*
 * Handles an announcement click inside a widget by tracking a home Menu2 event for that widget,
 * then passing the announcement to the fragment.
 */
package com.talsaria.money.customer.home.presentation.home

import analytics.PaymentEvent
import com.talsaria.money.customer.constant.model.response.AnnouncementResponse
import com.talsaria.money.customer.constant.model.response.WidgetResponse

internal class MoreTargetHandler(
    private val widgetName: String,
    private val itemWidget: WidgetResponse,
    private val fragment: HomeFragment
) : (AnnouncementResponse) -> Unit {

    override fun invoke(it: AnnouncementResponse) {
        // The target prefers the widget's moreTargetUri over the announcement's redirection, so
        // the announcement's own link is used only when the widget has none.
        val eventData = PaymentEvent.Menu2(
            "home",
            widgetName,
            itemWidget.englishDetailLabel ?: "",
            itemWidget.moreTargetUri ?: it.redirection ?: ""
        )
        fragment.trackEvent(eventData)
        fragment.onAnnouncementClicked(it)
    }
}
