/*
 * Gson request body pairing a username with recovery key-value entries.
 */
package com.talsaria.money.customer.constant.model.request

import com.talsaria.money.customer.constant.model.KeyValue
import com.google.gson.annotations.SerializedName

class CheckProfileMatchRequest() {

    @SerializedName("username")
    var userName: String? = null

    @SerializedName("recovery_information")
    var recoveryInformation: List<KeyValue>? = listOf()

}
