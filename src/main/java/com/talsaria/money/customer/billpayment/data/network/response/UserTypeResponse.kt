/*
 * Gson model of a user type: a numeric id and a name.
 */
package com.talsaria.money.customer.billpayment.data.network.response

import com.google.gson.annotations.SerializedName

data class UserTypeResponse(
    @SerializedName("id") var id: Int? = null,
    @SerializedName("name") var name: String? = null
)
