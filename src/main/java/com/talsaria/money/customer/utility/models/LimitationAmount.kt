/*
 * Gson amount limits for a KYC level; the minimum is parsed as a number, but the maximum stays a
 * string.
 */
package com.talsaria.money.customer.utility.models

import com.google.gson.annotations.SerializedName

data class LimitationAmount(
    @SerializedName("kyc_level")
    val kycLevel: Int? = null,
    @SerializedName("min_amount")
    val minAmount: Double? = null,
    @SerializedName("max_amount")
    val maxAmount: String? = null,
)
