/*
 * Gson model of one key/value string pair; absent JSON fields stay null.
 */
package com.talsaria.money.customer.billpayment.data.network.response

import com.google.gson.annotations.SerializedName

data class KeyValueResponse(
    @SerializedName("key") var key: String? = null,
    @SerializedName("value") var value: String? = null
)
