/*
 * Holds an executed order's ids and creation timestamp, mapped from snake_case JSON by Gson and
 * parcelable for Android bundles.
 */
package com.talsaria.money.customer.jalvazo.data.network.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Not a data class, so equality compares references.
 */
@Parcelize
class ExecuteOrderResponse(
    @SerializedName("order_id")
    val orderId: String? = null,
    @SerializedName("ext_transaction_id")
    val extTransactionId: String? = null,
    @SerializedName("created_timestamp")
    val createdTimestamp: String? = null
) : Parcelable
