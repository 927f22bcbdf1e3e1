/*
 * Global settings mapped by Gson from snake_case JSON names: a default currency, a list of non-KYC
 * level numbers, and currencies kept as one raw string. Every field defaults to null when absent.
 */
package com.talsaria.money.customer.constant.model

import com.google.gson.annotations.SerializedName

data class GlobalConfigurations(
    @SerializedName("default_currency")
    val defaultCurrency: String? = null,
    @SerializedName("non_kyc_level")
    val nonKycLevel: List<Int>? = null,
    @SerializedName("currencies")
    val currencies: String?= null
)
