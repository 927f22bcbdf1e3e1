package com.talsaria.money.customer.base.data.dto

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * The ExecuteOrderResponse is the response model for the execute order API.
 *
 *@property  orderID order_id
 *@property  extTransactionId ext_transaction_id
 *@property  createdTimestamp created_timestamp
 */
@Parcelize
data class ExecuteOrderResponse(
    @SerializedName("order_id")
    var orderID: String? = null,
    @SerializedName("ext_transaction_id")
    var extTransactionId: String? = null,
    @SerializedName("created_timestamp", )
    var createdTimestamp: String? = null
): Parcelable
