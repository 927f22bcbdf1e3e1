/*
 * Gson body that sends profile changes as a non-nullable list of KeyValue entries given at
 * construction.
 */
package com.talsaria.money.customer.constant.model.request

import com.talsaria.money.customer.constant.model.KeyValue
import com.google.gson.annotations.SerializedName

data class UpdateCustomerProfileRequest(
    @SerializedName("profile_information")
    val profileInformation: List<KeyValue>
)
