/*
 * Wraps the "orders" array of the unclaimed remittance detail reply; orders is null, not an empty
 * list, when the key is missing.
 */
package com.talsaria.money.customer.mmunclaimedremittance.data.network.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class MMUnclaimedDetailResponse(

    @SerializedName("orders")
    val orders: List<MMUnclaimedDetailOrderResponse>? = null

) : Parcelable {
    override fun toString(): String {
        return "MMUnclaimedDetailResponse(mmDetailOrderResponse=$orders)"
    }
}
