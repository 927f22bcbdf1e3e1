/*
 * Gson model mapping the JSON keys username and refresh_token to two nullable fields.
 */
package com.talsaria.money.customer.constant.model

import com.google.gson.annotations.SerializedName

data class AuthorizationModel(

        @field:SerializedName("username")
        var username: String?,

        @field:SerializedName("refresh_token")
        var refreshToken: String?
)
