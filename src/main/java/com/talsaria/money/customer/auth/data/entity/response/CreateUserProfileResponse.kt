/*
 * Gson-mapped response for profile creation; its mutable id defaults to null.
 */
package com.talsaria.money.customer.auth.data.entity.response

import com.google.gson.annotations.SerializedName

data class CreateUserProfileResponse(
    @SerializedName("id")
    var id: Int? = null
)
