/*
 * Four account kinds, each read and written by Gson under its lowercase name.
 */
package com.talsaria.money.customer.constant.model

import com.google.gson.annotations.SerializedName

enum class Type {
    @SerializedName("customer") CUSTOMER,
    @SerializedName("merchant") MERCHANT,
    @SerializedName("agent") AGENT,
    @SerializedName("pin") PIN
}
