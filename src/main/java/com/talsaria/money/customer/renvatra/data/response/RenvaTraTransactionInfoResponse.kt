/*
 * Holds a transaction's id, status, expiry text and gift_url, mapped from JSON by Gson and
 * passable as a Parcelable.
 */
package com.talsaria.money.customer.renvatra.data.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * As a plain class rather than a data class, instances compare by reference.
 */
@Parcelize
class RenvaTraTransactionInfoResponse(
    @SerializedName("transaction_id") val transactionId: Int?,
    @SerializedName("status") val status: String?,
    @SerializedName("expired_timestamp") val expiredTimestamp: String?,
    @SerializedName("gift_url") val giftUrl: String?,
) : Parcelable
