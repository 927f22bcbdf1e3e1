/*
 * Device ID paired with a phone number, read from JSON by Gson.
 */
package com.talsaria.money.customer.constant.model

import com.google.gson.annotations.SerializedName

/**
 * Missing keys leave empty strings, never null.
 */
data class DevicePairsModel(
    @SerializedName("device_id")
    val deviceId: String = "",
    @SerializedName("phone_number")
    val phoneNumber: String = "",
)
