/*
 * Holds the id and name of an order's product command, both strings that default to null, for Gson
 * parsing and parcelling.
 */
package com.talsaria.money.customer.mmtransactionhistory.data.network.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class ProductCommand (

    @SerializedName("id")
    val id: String? = null,
    @SerializedName("name")
    val name: String? = null

) : Parcelable{
    override fun toString(): String {
        return "ProductCommand(id=${id}, name=${name})"
    }

}
