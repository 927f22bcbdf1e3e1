/*
 * Sends a tracking event for a widget button click, with the widget's resource type, its
 * "button_label" configuration and the clicked button's name.
 */
package com.talsaria.money.customer.home.presentation.home

import com.talsaria.money.customer.constant.model.response.WidgetResponse

/**
 * Handler class for widget button clicks
 */
class WidgetButtonClickHandler(
    private val fragment: HomeFragment,
    private val itemWidget: WidgetResponse
) : (String) -> Unit {
    override fun invoke(buttonName: String) {
        fragment.sendTrackingEvent(
            itemWidget.resourceType,
            itemWidget.configurations?.get("button_label"),
            buttonName
        )
    }
}
