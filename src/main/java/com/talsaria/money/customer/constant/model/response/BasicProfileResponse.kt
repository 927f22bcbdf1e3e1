/*
 * Basic profile fields read by Gson, each nullable and defaulting to null, with the phone number
 * and agent type mapped from snake_case keys.
 */
package com.talsaria.money.customer.constant.model.response

import com.google.gson.annotations.SerializedName

data class BasicProfileResponse(
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("username")
    val username: String? = null,
    @SerializedName("primary_phone_number")
    val primaryPhoneNumber: String? = null,
    @SerializedName("agent_type")
    val agentType: String? = null
)
