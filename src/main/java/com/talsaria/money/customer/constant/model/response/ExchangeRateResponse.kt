/*
 * Holds one exchange-rate record between a pair of currencies, read by Gson from JSON and passed
 * as a Parcelable.
 */
package com.talsaria.money.customer.constant.model.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * All fields, rates included, are nullable Strings, so any numeric use of sellRate or buyRate
 * needs parsing and a null check first.
 */
@Parcelize
data class ExchangeRateResponse(
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("currency_1")
    val currency1: String? = null,
    @SerializedName("currency_2")
    val currency2: String? = null,
    @SerializedName("sell_rate")
    val sellRate: String? = null,
    @SerializedName("buy_rate")
    val buyRate: String? = null
) : Parcelable {
}
