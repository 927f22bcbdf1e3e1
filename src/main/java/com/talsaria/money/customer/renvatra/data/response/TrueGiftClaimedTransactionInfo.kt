/*
 * Pairs a nullable transaction id with its currency string, read by Gson and parcelable through
 * Parcelize.
 */
package com.talsaria.money.customer.renvatra.data.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class TrueGiftClaimedTransactionInfo(
    @SerializedName("transaction_id") val transactionId: Int?,
    @SerializedName("currency") val currency: String?,
) : Parcelable
