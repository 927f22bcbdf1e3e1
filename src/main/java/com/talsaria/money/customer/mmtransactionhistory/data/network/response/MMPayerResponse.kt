/*
 * Wraps the user_id of an order's payer for Gson parsing and parcelling, with the same shape as
 * the payee class.
 */
package com.talsaria.money.customer.mmtransactionhistory.data.network.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class MMPayerResponse (

    @SerializedName("user_id")
    val userId: String? = null

) : Parcelable{
    override fun toString(): String {
        return "MMPayerResponse(userId=${userId})"
    }

}
