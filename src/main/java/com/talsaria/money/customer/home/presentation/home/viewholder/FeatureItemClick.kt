/*
 * Handles a tap on a feature item. A non-empty target calls the holder's onFeatureClick and logs a
 * click event; a null or empty target only logs an error event. The holder's isSelected picks the
 * all-services event names over the home ones, and both events carry the item's English name and
 * priority.
 */
package com.talsaria.money.customer.home.presentation.home.viewholder

import android.view.View
import com.talsaria.money.customer.base.common.AnalyticsHelper
import com.talsaria.money.customer.constant.model.WidgetItem

class FeatureItemClick(
    private val target: String?,
    private val holder: FeatureItemViewHolder,
    private val item: WidgetItem
) : Function1<View, Unit>{

    override fun invoke(view: View) {

        // The item is not opened here; error_code is sent as the literal string "null".
        if (target.isNullOrEmpty() ){
            val eventName = if (holder.isSelected){
                "home_allservices_service_error"
            } else "home_service_click_error"
            AnalyticsHelper.trackEventDirect(
                eventName,
                hashMapOf<String, String?>(
                    Pair("service_name", item.englishName),
                    Pair("index/order", item.priority.toString()),
                    Pair("error_code", "null"),
                    Pair("error_message", "targetUrl null")
                )
            )
        } else{
            this.holder.onFeatureClick(this.item)
            val eventName = if (holder.isSelected){
                "home_allservices_service_click"
            } else "home_service_click"
            AnalyticsHelper.trackEventWithParams(
                eventName,
                hashMapOf<String, String?>(
                    Pair("service_name", item.englishName),
                    Pair("index/order", item.priority.toString()))
            )
        }
    }
}
