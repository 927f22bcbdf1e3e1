/*
 * Gson-mapped payment settings naming a payer, its type, a service, suggested amounts and a page
 * template, each optional.
 */
package com.talsaria.money.customer.utility.models

import com.google.gson.annotations.SerializedName

/**
 * Recommended amounts stay as strings, exactly as received.
 */
data class FundinVnConfigurations(
    @SerializedName("payer_id")
    val payerId: Int? = null,
    @SerializedName("payer_type")
    val payerType: String? = null,
    @SerializedName("service_id")
    val serviceId: Int? = null,
    @SerializedName("recommended_amounts")
    val recommendedAmounts: List<String>? = emptyList(),
    @SerializedName("page_template")
    val pageTemplate: String? = null
)
