/*
 * Request body for creating a user profile, serialized by Gson under snake_case keys, bundling an
 * OTP request and KeyValue profile entries with service, biller provider and transaction type ids.
 */
package com.talsaria.money.customer.auth.data.entity.request

import com.talsaria.money.customer.constant.model.KeyValue
import com.talsaria.money.customer.constant.model.request.OtpRequest
import com.google.gson.annotations.SerializedName

/**
 * Every field is a var defaulting to null, so callers can build it empty and set fields
 * afterwards.
 */
data class CreateUserProfileRequest(
    @SerializedName("service_id")
    var serviceID: Int? = null,
    @SerializedName("otp")
    var otpRequest: OtpRequest? = null,
    @SerializedName("profile_information")
    var profileInfo: List<KeyValue>? = null,
    @SerializedName("biller_provider_id")
    var billerProviderId: Int? = null,
    @SerializedName("transaction_type")
    var drTransactionType: Int? = null
)
