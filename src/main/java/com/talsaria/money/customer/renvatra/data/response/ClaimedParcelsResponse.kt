/*
 * Holds claimed parcel details with transaction and paging info, filled from JSON by Gson and
 * passable as a Parcelable.
 */
package com.talsaria.money.customer.renvatra.data.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * A JSON key that is absent leaves its nullable property null.
 */
@Parcelize
class ClaimedParcelsResponse(
    @SerializedName("parcels") var parcels: List<TrueGiftClaimedParcelsDetail>? = null,
    @SerializedName("transaction") var transactionInfo: TrueGiftClaimedParcelsTransactionInfo? = null,
    @SerializedName("page") var pageInfo: TrueGiftClaimedParcelsPageInfo? = null,
) : Parcelable
