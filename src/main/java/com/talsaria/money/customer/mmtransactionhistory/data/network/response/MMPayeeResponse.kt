/*
 * Wraps the user_id of an order's payee, as read by Gson, so it can be parcelled; the id defaults
 * to null when absent.
 */
package com.talsaria.money.customer.mmtransactionhistory.data.network.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class MMPayeeResponse (

    @SerializedName("user_id")
    val userId: String? = null

) : Parcelable{
    override fun toString(): String {
        return "MMPayeeResponse(userId=${userId})"
    }

}
