/*
 * Holds a security code together with its ref and Type, each optional and read by Gson.
 */
package com.talsaria.money.customer.constant.model

import com.google.gson.annotations.SerializedName

data class Security(

    @SerializedName("code")
    var code: String? = null,

    @SerializedName("ref") var ref: String? = null,

    @SerializedName("type") var type: Type? = null

)
