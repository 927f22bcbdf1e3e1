/*
 * Handles a click on an item inside a widget by tracking a home Menu2 event with the parent
 * widget's resourceType and the item's details, then opening the item.
 */
package com.talsaria.money.customer.home.presentation.home

import analytics.PaymentEvent
import com.talsaria.money.customer.constant.model.WidgetItem
import com.talsaria.money.customer.constant.model.response.WidgetResponse

internal class WidgetItemHandler(
    private val itemWidget: WidgetResponse,
    private val fragment: HomeFragment
) : (WidgetItem) -> Unit {

    /**
     * The event is the same as in FeatureClickHandler, but the item is opened with
     * openWidgetItem.
     */
    override fun invoke(itemFeature: WidgetItem) {
        // Missing resourceType, English name or target URI are tracked as empty strings.
        val eventData = PaymentEvent.Menu2(
            "home",
            itemWidget.resourceType ?: "",
            itemFeature.englishName ?: "",
            itemFeature.targetUri ?: ""
        )
        fragment.trackEvent(eventData)
        fragment.openWidgetItem(itemFeature)
    }
}
