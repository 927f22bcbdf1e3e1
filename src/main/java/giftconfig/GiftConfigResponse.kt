/*
 * Gson model of the gift configuration: expiry as a date or as a duration with a unit, a receiver
 * count range, and limits on prize amounts.
 */
package giftconfig

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

/**
 * Every field is nullable with a null default. Amounts are BigDecimal so decimals stay exact, and
 * the expiry unit stays an unparsed string.
 */
data class GiftConfigResponse(
    @SerializedName("expiration_date")
    val expirationDate: String? = null,
    @SerializedName("expiration_duration")
    val expirationDuration: Int? = null,
    @SerializedName("expiration_unit")
    val expirationUnit: String? = null,
    @SerializedName("from_count_receiver")
    val fromCountReceiver: Int? = null,
    @SerializedName("max_total_prize_amount")
    val maxTotalPrizeAmount: BigDecimal? = null,
    @SerializedName("min_parcel_amount")
    val minParcelAmount: BigDecimal? = null,
    @SerializedName("min_total_prize_amount")
    val minTotalPrizeAmount: BigDecimal? = null,
    @SerializedName("to_count_receiver")
    val toCountReceiver: Int? = null
)
