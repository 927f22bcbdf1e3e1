/*
 * Holds one claimed parcel entry that Gson reads from snake_case JSON keys. It can be passed
 * between Android components as a Parcelable, with the Parcelize plugin generating that code.
 * Every field is nullable, so a key missing from the JSON leaves its property null.
 */
package com.talsaria.money.customer.renvatra.data.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.math.BigDecimal
import kotlinx.parcelize.Parcelize

@Parcelize
data class TrueGiftClaimedParcelsDetail(
    @SerializedName("parcel_id") val parcelId: Int?,
    @SerializedName("receiver_user_id") val receiverUserId: Int?,
    @SerializedName("receiver_user_type") val receiverUserType: String?,
    @SerializedName("receiver_name") val receiverName: String?,
    @SerializedName("parcel_amount") val parcelAmount: BigDecimal?,
    @SerializedName("parcel_status") val parcelStatus: String?,
    @SerializedName("claimed_timestamp") val claimedTimestamp: String?,
    @SerializedName("rank") val rank: String?,
) : Parcelable {
    override fun toString(): String {
        // Replaces the toString the data class would generate, and labels parcelId as plain "id"
        // in the output.
        return "TrueGiftClaimedParcelsDetail(id=$parcelId, receiverUserId=$receiverUserId" +
                ", receiverUserType=$receiverUserType, receiverName=$receiverName" +
                ", parcelAmount=$parcelAmount, parcelStatus=$parcelStatus" +
                ", claimedTimestamp=$claimedTimestamp, rank=$rank)"
    }
}
