/*
 * Handles a tap on an item inside a widget by first logging a menu event and then asking the
 * fragment to open that item.
 */
package com.talsaria.money.customer.home.presentation.home

import analytics.PaymentEvent
import com.talsaria.money.customer.constant.model.WidgetItem
import com.talsaria.money.customer.constant.model.response.WidgetResponse

/**
 * Handler class for widget item clicks
 */
class WidgetItemClickHandler(
    private val itemWidget: WidgetResponse,
    private val fragment: HomeFragment
) : (WidgetItem) -> Unit {
    override fun invoke(it: WidgetItem) {
        // Null resource type, name or target URI become empty strings, so the event always gets
        // "home" plus three strings.
        val resourceType = itemWidget.resourceType ?: ""
        val menuTitle = it.englishName ?: ""
        val menuCta = it.targetUri ?: ""
        fragment.trackEvent(PaymentEvent.Menu2("home", resourceType, menuTitle, menuCta))
        fragment.openWidgetItem(it)
    }
}
