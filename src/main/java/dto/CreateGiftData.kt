/*
 * Gson model of a created gift: receiver count, timestamps, amounts, codes and statuses. Every
 * property is nullable and defaults to null, so a key missing from the JSON leaves its property
 * null.
 */
package dto

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

/**
 * Amounts are BigDecimal, so decimal values parse without floating-point rounding. Timestamps stay
 * raw strings and are not parsed here. The money_drop keys map onto the renvaTra properties.
 */
data class CreateGiftData(
    @SerializedName("transaction_id")
    val transactionId: Int? = null,
    @SerializedName("count_receiver")
    val countReceiver: Int? = null,
    @SerializedName("created_timestamp")
    val createdTimestamp: String? = null,
    @SerializedName("expired_timestamp")
    val expiredTimestamp: String? = null,
    @SerializedName("is_receiver_whitelisted")
    val isReceiverWhitelisted: Boolean? = null,
    @SerializedName("last_updated_timestamp")
    val lastUpdatedTimestamp: String? = null,
    @SerializedName("min_parcel_amount")
    val minParcelAmount: BigDecimal? = null,
    @SerializedName("money_drop_code")
    val renvaTraCode: String? = null,
    @SerializedName("money_drop_status")
    val renvaTraStatus: String? = null,
    @SerializedName("payment_order_id")
    val paymentOrderId: String? = null,
    @SerializedName("payment_status")
    val paymentStatus: String? = null,
    @SerializedName("receiver_message")
    val receiverMessage: String? = null,
    @SerializedName("receiver_whitelist_status")
    val receiverWhitelistStatus: String? = null,
    @SerializedName("total_prize_amount")
    val totalPrizeAmount: BigDecimal? = null
)
