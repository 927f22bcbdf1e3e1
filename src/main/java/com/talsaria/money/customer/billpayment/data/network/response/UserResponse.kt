/*
 * Gson model of a user, holding an id and a nested user type object.
 */
package com.talsaria.money.customer.billpayment.data.network.response

import com.google.gson.annotations.SerializedName

data class UserResponse(
    @SerializedName("user_id") var userId: Int? = null,
    @SerializedName("user_type") var userType: UserTypeResponse? = null
)
