/*
 * Holds one key-value pair from an order's additional_references list, with both parts defaulting
 * to null when the JSON leaves them out.
 */
package com.talsaria.money.customer.mmtransactionhistory.data.network.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class MMAdditionalRefResponse(
   @SerializedName("key")
    val key: String? = null,
   @SerializedName("value")
    val value: String? = null
) : Parcelable{
    override fun toString(): String {
        return "MMAdditionalRefResponse(key=${key}, value=${value})"
    }

}
