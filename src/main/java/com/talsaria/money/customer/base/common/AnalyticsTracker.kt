/*
 * Turns a payment event into a name and parameter map for tracking. Each default delegates to the
 * next, so parameters stay empty unless buildEventProperties is overridden, and logEvent drops
 * null values before trackEvent, which does nothing by default.
 */
package com.talsaria.money.customer.base.common

import analytics.PaymentEvent

interface AnalyticsTracker {

    fun getEventName(analyticEvent: PaymentEvent): String

    fun getEventParams(analyticEvent: PaymentEvent): Map<String, Any?> = toEventParameters(analyticEvent)

    fun toEventParameters(analyticEvent: PaymentEvent): Map<String, Any?> = buildEventProperties(analyticEvent)

    fun buildEventProperties(analyticEvent: PaymentEvent): Map<String, Any?> = emptyMap()

    fun track(eventName: String, parameter: Map<String, Any?>) = logEvent(eventName, parameter)

    fun logEvent(eventName: String, parameter: Map<String, Any?>) {
        @Suppress("UNCHECKED_CAST")
        trackEvent(eventName, parameter.filterValues { it != null } as Map<String, Any>)
    }

    fun trackEvent(eventName: String, parameter: Map<String, Any>) {}
}
