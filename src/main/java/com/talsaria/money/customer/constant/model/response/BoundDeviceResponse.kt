/*
 * Holds one bound device as Gson reads it from snake_case JSON keys; every field is nullable, so a
 * missing key leaves that property null.
 */
package com.talsaria.money.customer.constant.model.response

import com.google.gson.annotations.SerializedName
import java.util.Date

data class BoundDeviceResponse (
        @SerializedName("device_model")
        val deviceModel: String?,
        @SerializedName("device_name")
        val deviceName: String?,
        @SerializedName("id")
        val id: Int?,
        @SerializedName("device_unique_reference")
        val deviceUniqueReference: String?,
        @SerializedName("last_updated_timestamp")
        val lastUpdatedTimestamp: Date?

        )
