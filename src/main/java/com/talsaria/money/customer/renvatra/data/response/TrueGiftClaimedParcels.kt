/*
 * Describes one claimed parcel with its receiver, amount, status, claim time and rank, mapped from
 * JSON by Gson and passable as a Parcelable.
 */
package com.talsaria.money.customer.renvatra.data.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import java.math.BigDecimal

/**
 * As a data class, it compares all eight fields. Because parcelAmount is a BigDecimal, amounts of
 * 10.5 and 10.50 are unequal, and rank is text rather than a number.
 */
@Parcelize
data class TrueGiftClaimedParcels(
    @SerializedName("parcel_id") val parcelId: Int?,
    @SerializedName("receiver_user_id") val receiverUserId: Int?,
    @SerializedName("receiver_user_type") val receiverUserType: String?,
    @SerializedName("receiver_name") val receiverName: String?,
    @SerializedName("parcel_amount") val parcelAmount: BigDecimal?,
    @SerializedName("parcel_status") val parcelStatus: String?,
    @SerializedName("claimed_timestamp") val claimedTimestamp: String?,
    @SerializedName("rank") val rank: String?,
) : Parcelable {
    /**
     * Labels parcelId as id, so a log shows id=7 rather than parcelId=7.
     */
    override fun toString(): String = "TrueGiftClaimedParcels(id=" +
            "$parcelId, receiverUserId=$receiverUserId, receiverUserType=" +
            "$receiverUserType, receiverName=$receiverName" +
            ", parcelAmount=$parcelAmount, parcelStatus=$parcelStatus" +
            ", claimedTimestamp=$claimedTimestamp, rank=$rank)"
}
