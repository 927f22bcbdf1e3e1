/*
 * Handles a travel widget click by tracking a home Menu2 event, then embedding the clicked widget
 * as JSON in a travel deep link and dispatching it from a coroutine tied to the fragment's view
 * lifecycle.
 */
package com.talsaria.money.customer.home.presentation.home

import analytics.PaymentEvent
import android.net.Uri
import androidx.lifecycle.lifecycleScope
import com.talsaria.money.customer.constant.model.MainEvent
import com.talsaria.money.customer.constant.model.MainEventDispatcher
import com.talsaria.money.customer.constant.model.response.WidgetResponse
import com.talsaria.money.customer.utility.ext.toJson
import kotlinx.coroutines.launch

/**
 * Click handler for the travel widget.
 * Dispatches the travel deep link via MainEventDispatcher.
 */
internal class TravelWidgetClickHandler(
    private val fragment: HomeFragment,
    private val itemWidget: WidgetResponse
) : (WidgetResponse) -> Unit {

    /**
     * Invoked with the clicked travel widget.
     */
    override fun invoke(widget: WidgetResponse) {
        // The tracked target comes from the clicked widget's target_url configuration entry; a
        // missing map or key gives an empty string.
        val targetUrl = widget.configurations?.get("target_url") ?: ""
        // The resource type and label come from the constructor's itemWidget, not from the clicked
        // widget.
        val resourceType = itemWidget.resourceType ?: ""
        
        // Log analytics for the whole widget (parent)
        val widgetEvent = PaymentEvent.Menu2(
            "home",
            resourceType,
            itemWidget.englishLabel ?: "",
            targetUrl
        )
        fragment.trackEvent(widgetEvent)

        // appendQueryParameter percent-encodes the JSON so it survives inside the URI.
        val deeplink = Uri.parse("truemoneycx://travel")
            .buildUpon()
            .appendQueryParameter(
                "widgetResponse",
                widget.toJson()
            )
            .build()
            .toString()

        fragment.viewLifecycleOwner.lifecycleScope.launch {
            MainEventDispatcher.dispatchEvent(
                MainEvent.MainDeepLinkNavigate(deeplink)
            )
        }
    }
}
