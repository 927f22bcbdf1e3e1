/*
 * Gson model of a provider amount reply: an amount, its currency and a list of key/value bill
 * references.
 */
package com.talsaria.money.customer.billpayment.data.network.response

import com.google.gson.annotations.SerializedName

data class GetProviderAmountResponse(
    @SerializedName("amount") var amount: Double? = null,
    @SerializedName("bill_references") var billReferences: List<KeyValueResponse>? = null,
    @SerializedName("currency") var currency: String? = null
)
