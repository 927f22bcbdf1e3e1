/*
 * Handles a click on a feature item inside a widget by tracking a home Menu2 event and then
 * forwarding the item to the fragment.
 */
package com.talsaria.money.customer.home.presentation.home

import analytics.PaymentEvent
import com.talsaria.money.customer.constant.model.WidgetItem
import com.talsaria.money.customer.constant.model.response.WidgetResponse

internal class FeatureClickHandler(
    private val itemWidget: WidgetResponse,
    private val fragment: HomeFragment
) : (WidgetItem) -> Unit {

    override fun invoke(widgetItem: WidgetItem) {
        // The category is the parent widget's resourceType, while the label and target come from
        // the clicked item, each empty when missing.
        val eventData = PaymentEvent.Menu2(
            "home",
            itemWidget.resourceType ?: "",
            widgetItem.englishName ?: "",
            widgetItem.targetUri ?: ""
        )
        fragment.trackEvent(eventData)
        fragment.onFeatureClicked(widgetItem)
    }
}
