/*
 * Sends a receiver count and a total prize amount, with BigDecimal keeping the amount exact.
 */
package app.data.claim

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

data class CurrencyConfigRequest(
    @SerializedName("count_receiver")
    val countReceiver: Int?,
    @SerializedName("total_prize_amount")
    val totalPrizeAmount: BigDecimal?
)
