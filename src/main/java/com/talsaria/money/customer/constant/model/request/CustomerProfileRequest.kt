/*
 * Gson key-value pair whose value may be any type, serialized by its runtime type.
 */
package com.talsaria.money.customer.constant.model.request

import com.google.gson.annotations.SerializedName

data class CustomerProfileRequest(
    @SerializedName("key")
    var key: String?,
    @SerializedName("value")
    var value: Any?
)
