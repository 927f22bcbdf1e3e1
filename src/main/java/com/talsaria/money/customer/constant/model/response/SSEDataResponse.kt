/*
 * Pairs an event type with its SSEData payload; either may be null when its key is absent.
 */
package com.talsaria.money.customer.constant.model.response

import com.google.gson.annotations.SerializedName
import app.shared.model.AnalyticsEventType

data class SSEDataResponse(
    @SerializedName("event_type")
    val eventType: AnalyticsEventType?,
    @SerializedName("data")
    val data: SSEData?
)
