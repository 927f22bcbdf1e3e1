/*
 * Carries the totals for one gift transaction: the prize amount against the claimed amount, and
 * the receiver count against the claimed-receiver count, plus a currency string. Gson reads the
 * amounts as BigDecimal, so decimal values stay exact, and every field is nullable.
 */
package com.talsaria.money.customer.renvatra.data.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.math.BigDecimal
import kotlinx.parcelize.Parcelize

@Parcelize
class TrueGiftClaimedParcelsTransactionInfo(
    @SerializedName("transaction_id") val transactionId: Int?,
    @SerializedName("total_prize_amount") val totalPrizeAmount: BigDecimal?,
    @SerializedName("total_claimed_amount") val totalClaimedAmount: BigDecimal?,
    @SerializedName("count_receiver") val countReceiver: Int?,
    @SerializedName("count_claimed_receiver") val countClaimedReceiver: Int?,
    @SerializedName("currency") val currency: String?,
) : Parcelable
