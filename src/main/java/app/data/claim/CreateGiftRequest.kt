/*
 * Carries the fields for creating a gift; money is BigDecimal, so amounts keep exact decimals
 * rather than floating-point approximations.
 */
package app.data.claim

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

data class CreateGiftRequest(
    @SerializedName("count_receiver")
    val sourceMobile: Int?,
    @SerializedName("currency")
    val currencyNo: String?,
    @SerializedName("expired_timestamp")
    val expiredTimestamp: String?,
    @SerializedName("min_parcel_amount")
    val minParcelAmount: BigDecimal?,
    @SerializedName("receiver_message")
    val message: String?,
    @SerializedName("total_prize_amount")
    val totalAmount: BigDecimal?,
    @SerializedName("receiver_whitelist")
    val receiverWhitelist: List<String>?
)
