/*
 * Dispatches a navigation event for the widget item's target URI when invoked, and an item without
 * one sends nothing.
 */
package com.talsaria.money.customer.home.presentation.home

import com.talsaria.money.customer.constant.model.MainEvent
import com.talsaria.money.customer.constant.model.MainEventDispatcher
import com.talsaria.money.customer.constant.model.WidgetItem

class WidgetItemEventDispatch(
    private val item: WidgetItem
) {

    suspend operator fun invoke() {
        item.targetUri?.let { MainEventDispatcher.dispatchEvent(MainEvent.MainDeepLinkNavigate(it)) }
    }

}
