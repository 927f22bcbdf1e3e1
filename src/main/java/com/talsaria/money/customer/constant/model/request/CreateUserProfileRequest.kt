/*
 * Gson request body nesting an OtpRequest alongside profile key-value entries and numeric ids;
 * every field defaults to null.
 */
package com.talsaria.money.customer.constant.model.request

import com.talsaria.money.customer.constant.model.KeyValue
import com.google.gson.annotations.SerializedName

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
