/*
 * Gson fills in the payer's id and name, and the id here is a String, unlike Payee's Int.
 */
package com.talsaria.money.customer.constant.model

import com.google.gson.annotations.SerializedName

data class PayerResponse(
    @SerializedName("user_id")
    var userId: String? = null,
    @SerializedName("user_name")
    var userName: String? = null
)
