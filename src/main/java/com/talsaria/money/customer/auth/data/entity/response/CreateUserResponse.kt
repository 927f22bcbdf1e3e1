/*
 * Gson-mapped response for user creation, carrying the new non-null id.
 */
package com.talsaria.money.customer.auth.data.entity.response

import com.google.gson.annotations.SerializedName

data class CreateUserResponse(
    @SerializedName("id")
    val id: Int
)
