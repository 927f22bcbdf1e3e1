/*
 * Forwards a clicked string to the fragment's tracking call, together with the widget's resource
 * type and its raw cta_label configuration value.
 */
package com.talsaria.money.customer.home.presentation.home

import com.talsaria.money.customer.constant.model.response.WidgetResponse

class CtaLabelClickHandler(private val fragment: HomeFragment, private val response: WidgetResponse) : Function1<String, Unit> {
    override fun invoke(it: String) = fragment.sendTrackingEvent(response.resourceType, response.configurations?.get("cta_label"), it)
}
