/*
 * Built once per service item and used as a View click listener. When the item has no target, only
 * an error event is logged. Otherwise the item is first passed to the view holder's onItemClick
 * and then a click event is logged. The holder's clickable flag chooses between the all-services
 * event names and the home event names.
 */
package com.talsaria.money.customer.home.presentation.allservices.viewholder

import android.view.View

import com.talsaria.money.customer.base.common.AnalyticsHelper
import com.talsaria.money.customer.constant.model.WidgetItem

/**
 * Click handler for a service item: forwards the item when it has a target
 * and reports a click or error event to analytics.
 */
class ServiceClickLambda(
    private val targetUrl: String?,
    private val viewHolder: AllServicesItemViewHolder,
    private val service: WidgetItem
) : ((View) -> Unit) {
    override fun invoke(view: View) {
        // A null target and an empty target are both treated as missing.
        if (targetUrl.isNullOrEmpty()) {
            // A holder with clickable true logs home_allservices_service_error, and any other
            // holder logs home_service_click_error.
            val eventName = if (this@ServiceClickLambda.viewHolder.clickable) "home_allservices_service_error" else "home_service_click_error"
            AnalyticsHelper.trackEventDirect(
                eventName,
                hashMapOf(
                    Pair("service_name", service.englishName),
                    Pair("index/order", service.priority.toString()),
                    Pair("error_code", "null"),
                    Pair("error_message", "targetUrl null")

                )
            )
        } else {
            // The callback runs before tracking, so if it throws, no click event is logged.
            viewHolder.onItemClick.invoke(service)
            val eventName = if (this@ServiceClickLambda.viewHolder.clickable) "home_allservices_service_click" else "home_service_click"
            AnalyticsHelper.trackEventWithParams(
                eventName,
                hashMapOf(
                    Pair("service_name", service.englishName),
                    Pair("index/order", service.priority.toString())
                )
            )
        }
    }
}
