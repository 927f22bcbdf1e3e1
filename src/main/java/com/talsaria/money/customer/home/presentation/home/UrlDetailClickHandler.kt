/*
 * Handles a toggle on a widget's URL detail: tracks a home Menu2 event, stores the URL in the
 * shared reference, then reports the toggle.
 */
package com.talsaria.money.customer.home.presentation.home

import analytics.PaymentEvent
import com.talsaria.money.customer.constant.model.response.WidgetResponse
import kotlin.jvm.internal.Ref

internal class UrlDetailClickHandler(
    private val fragment: HomeFragment,
    private val itemWidget: WidgetResponse,
    private val url: Ref.ObjectRef<String>
) : (String, Boolean) -> Unit {
    override fun invoke(urlDetail: String, isToggled: Boolean) {
        val eventData = PaymentEvent.Menu2(
            "home",
            itemWidget.resourceType ?: "",
            itemWidget.englishDetailLabel ?: "",
            urlDetail
        )
        // The event is tracked whether the item is switched on or off; only onItemToggled receives
        // isToggled.
        fragment.trackEvent(eventData)
        url.element = urlDetail
        fragment.onItemToggled(urlDetail, isToggled)
    }
}
