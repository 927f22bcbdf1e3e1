/*
 * Gson maps a JSON order entry with key, value, payment_type and category onto these nullable
 * fields; value's runtime type follows the JSON.
 */
package com.talsaria.money.customer.constant.model

import com.google.gson.annotations.SerializedName

data class ItemOrderDetail(
    @SerializedName("key")
    var key: String? = null,
    @SerializedName("value")
    var value: Any? = null,
    @SerializedName("payment_type")
    var paymentType: Int? = null,
    @SerializedName("category")
    var category: String? = null
)
