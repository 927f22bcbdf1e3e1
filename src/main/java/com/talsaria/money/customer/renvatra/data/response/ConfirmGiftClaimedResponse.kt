/*
 * Holds a confirmed gift claim's transaction info, the my_parcel entry, a list of claimed parcels
 * and paging info, filled from JSON by Gson and passable as a Parcelable.
 */
package com.talsaria.money.customer.renvatra.data.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Each parcels element is a TrueGiftClaimedParcels, a data class, so list entries compare by
 * value.
 */
@Parcelize
class ConfirmGiftClaimedResponse(
    @SerializedName("transaction") var transactionInfo: TrueGiftClaimedTransactionInfo? = null,
    @SerializedName("my_parcel") var myParcel: TrueGiftMyParcel? = null,
    @SerializedName("parcels") var parcels: List<TrueGiftClaimedParcels> ? = null,
    @SerializedName("page") var pageInfo: TrueGiftClaimedParcelsPageInfo? = null,
) : Parcelable
