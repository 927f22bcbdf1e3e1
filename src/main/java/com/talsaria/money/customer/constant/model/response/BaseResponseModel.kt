/*
 * Generic response envelope. data may be null, status defaults to a new Status, and
 * getResponseErrMessage returns that status's message.
 */
package com.talsaria.money.customer.constant.model.response

import com.google.gson.annotations.SerializedName

data class BaseResponseModel<T>(
    @SerializedName("status") var status: Status = Status(),
    @SerializedName("data") var data: T? = null
) {

    fun getResponseErrMessage(): String = status.message
}
