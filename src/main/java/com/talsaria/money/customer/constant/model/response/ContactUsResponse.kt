/*
 * Carries one contact entry read from JSON through Gson's @SerializedName keys. Every field is
 * nullable, so a key missing from the JSON reads as null. @Parcelize lets it be passed between
 * Android components.
 */
package com.talsaria.money.customer.constant.model.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable write and read code for all eight constructor properties.
 */
@Parcelize
data class ContactUsResponse(
    @SerializedName("key") val key: String?,
    @SerializedName("language") val language: String?,
    @SerializedName("value") val value: String?,
    @SerializedName("action") val action: String?,
    @SerializedName("priority") val priority: Int?,
    @SerializedName("action_value") val actionValue: String?,
    @SerializedName("is_button") val isButton: Boolean?,
    @SerializedName("icon_url") val iconUrl: String?,
) : Parcelable {
    /**
     * Groups compile-time string constants, referenced as ContactUsResponse.Action.PHONE and so
     * on.
     */
    object Action {
        const val PHONE = "phone"
        const val EMAIL = "email"
        const val WEB = "web"
        const val FACEBOOK = "facebook"
        const val UNKNOWN = "unknown"
    }
}
