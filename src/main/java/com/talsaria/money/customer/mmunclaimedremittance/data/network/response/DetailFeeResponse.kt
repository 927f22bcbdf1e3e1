/*
 * Holds a fee amount read by Gson from the "amount" key; a missing key leaves it null.
 */
package com.talsaria.money.customer.mmunclaimedremittance.data.network.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class DetailFeeResponse(

    @SerializedName("amount")
    val amount: Double? = null


) : Parcelable
