/*
 * Carries a sof type and id, both nullable, and a required is_refresh flag as a Gson-serialized
 * JSON body.
 */
package com.talsaria.money.customer.auth.data.entity.request

import com.google.gson.annotations.SerializedName

data class PaymentCodeRequest(
    @SerializedName("sof_type")
    val sofType: Int?,
    @SerializedName("sof_id")
    val sofId: Int?,
    @SerializedName("is_refresh")
    val isRefresh: Boolean,

)
