/*
 * Holds one key and value pair from a voucher order reference response, both of which may be null.
 */
package com.talsaria.money.customer.constant.model.response

import com.google.gson.annotations.SerializedName

data class VoucherOrderReferenceResponse(
    @SerializedName("key")
    val key: String? = null,
    @SerializedName("value")
    val value: String? = null
)
