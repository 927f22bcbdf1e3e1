/*
 * Dispatches a navigation event for the widget's "more" target, carrying the screen title along
 * with the link.
 */
package com.talsaria.money.customer.home.presentation.home

import com.talsaria.money.customer.constant.model.MainEvent
import com.talsaria.money.customer.constant.model.MainEventDispatcher
import com.talsaria.money.customer.constant.model.response.WidgetResponse

class WidgetMoreEventDispatch(
    private val widget: WidgetResponse, private val titleScreen: String
) {

    suspend operator fun invoke() {
        // moreTargetUri must be non-null before invoke, or the !! throws before any event is sent.
        MainEventDispatcher.dispatchEvent(MainEvent.MainDeepLinkNavigate(widget.moreTargetUri!!, titleScreen))
    }

}
