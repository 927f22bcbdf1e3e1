/*
 * Carries the id and the plain and local display names of an order's product service, read from
 * JSON by Gson and parcelled through @Parcelize.
 */
package com.talsaria.money.customer.mmtransactionhistory.data.network.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class ListProductServiceResponse (

    @SerializedName("id")
    val id: Int?,
    @SerializedName("display_name")
    val displayName: String?,
    @SerializedName("display_name_local")
    val displayNameLocal: String?

) : Parcelable{
    override fun toString(): String {
        return "ListProductServiceResponse(id=${id}, displayName=${displayName}, displayNameLocal=${displayNameLocal})"
    }
}
