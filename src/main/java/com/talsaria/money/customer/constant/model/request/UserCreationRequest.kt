/*
 * Request body for creating a user. It holds profile entries as key-value pairs, an identity
 * object, and OTP and inviter strings, each nullable and written by Gson under its annotated key.
 */
package com.talsaria.money.customer.constant.model.request

import com.talsaria.money.customer.constant.model.KeyValue
import com.talsaria.money.customer.constant.model.UserIdentity
import com.google.gson.annotations.SerializedName

data class UserCreationRequest(

    @SerializedName("profile_information")
    val profileInformation: List<KeyValue>?,
    @SerializedName("identity")
    val identity: UserIdentity?,
    @SerializedName("otp_reference")
    val otpReference: String?,
    @SerializedName("inviter_code")
    val inviterCode: String?

)
