/*
 * Gson-mapped Parcelable result of creating an order: order id, update timestamp kept as a string,
 * and balances before and after. Every field is nullable and mutable.
 */
package com.talsaria.money.customer.melvelia.data.network.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class MelveLiaCreateOrderResponse(
    @SerializedName("order_id")
    var orderId: String? = null,
    @SerializedName("last_updated_timestamp")
    var lastUpdatedTimestamp: String? = null,
    @SerializedName("pre_balance")
    var preBalance: Double? = null,
    @SerializedName("post_balance")
    var postBalance: Double? = null
) : Parcelable {
    override fun toString(): String {
        // The log label updatedTimeStamp differs from the property lastUpdatedTimestamp.
        return "MelveLiaCreateOrderResponse(orderId=$orderId, updatedTimeStamp=$lastUpdatedTimestamp, preBalance=$preBalance, postBalance=$postBalance)"
    }
}
