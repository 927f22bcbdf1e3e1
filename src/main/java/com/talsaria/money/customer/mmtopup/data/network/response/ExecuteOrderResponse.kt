/*
 * Holds the result of executing an order, read from JSON by Gson and passed between Android
 * components as a Parcelable.
 */
package com.talsaria.money.customer.mmtopup.data.network.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * All fields default to null, so a missing JSON key leaves its field null; the timestamp stays an
 * unparsed string.
 */
@Parcelize
data class ExecuteOrderResponse (
        @SerializedName("order_id") val orderID: String? = null,
        @SerializedName("ext_transaction_id") val extTransactionId: String? = null,
        @SerializedName("created_timestamp") val createdTimestamp: String? = null
) : Parcelable
