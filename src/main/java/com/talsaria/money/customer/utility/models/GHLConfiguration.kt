/*
 * Gson-mapped settings with the payer user's identity, separate card and bank service ids, a
 * reload timeout and a list of amount limits.
 */
package com.talsaria.money.customer.utility.models

import com.google.gson.annotations.SerializedName

/**
 * Limitations defaults to an empty list, unlike the nullable scalar fields.
 */
data class GHLConfiguration(
    @SerializedName("payer_user_type")
    val payerUserType: String? = null,
    @SerializedName("card_service_id")
    val cardServiceId: Int? = null,
    @SerializedName("reload_timeout")
    val reloadTimeout: Int? = null,
    @SerializedName("bank_service_id")
    val bankServiceId: Int? = null,
    @SerializedName("payer_user_id")
    val payerUserId: Int? = null,
    @SerializedName("limitations")
    val limitations: List<LimitationAmount> = ArrayList()
)
