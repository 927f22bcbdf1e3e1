/*
 * Holds one of the user's parcels, read by Gson from snake_case keys and parcelable through
 * Parcelize. Only rank is declared nullable, and the amount is a BigDecimal so it keeps exact
 * decimals.
 */
package com.talsaria.money.customer.renvatra.data.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.math.BigDecimal
import java.util.Date
import kotlinx.parcelize.Parcelize

@Parcelize
class TrueGiftMyParcel(
    @SerializedName("parcel_id") val parcelId: Int,
    @SerializedName("receiver_name") val receiverName: String,
    @SerializedName("parcel_amount") val parcelAmount: BigDecimal,
    @SerializedName("parcel_status") val parcelStatus: String,
    @SerializedName("receiver_message") val receiverMessage: String,
    @SerializedName("rank") val rank: String?,
    @SerializedName("claimed_timestamp") val claimedTimestamp: Date,
) : Parcelable
