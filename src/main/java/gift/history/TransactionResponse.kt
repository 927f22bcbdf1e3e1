/*
 * Gson model of one gift transaction. Every JSON-mapped field is nullable and defaults to null, so
 * a key absent from the response leaves its field null. Three mutable fields without a JSON
 * annotation, and the body property extra, sit beside the parsed data.
 */
package gift.history

import com.google.gson.annotations.SerializedName
import gift.header.GiftHeaderContent
import java.math.BigDecimal
import java.util.Date

/**
 * Because every constructor parameter has a default, Kotlin also emits a no-argument constructor,
 * so the defaults of viewType, isLastItem and isFirstItem hold when a parser builds the object
 * that way.
 */
data class TransactionResponse(

    @SerializedName("transaction_id")
    val transactionId: Int? = null,

    @SerializedName("currency")
    val currency: String? = null,

    @SerializedName("total_prize_amount")
    val totalPrizeAmount: BigDecimal? = null,

    @SerializedName("min_parcel_amount")
    val minParcelAmount: BigDecimal? = null,

    @SerializedName("count_receiver")
    val countReceiver: Int? = null,

    @SerializedName("count_claimed_receiver")
    val countClaimedReceiver: Int? =null,

    @SerializedName("total_claimed_amount")
    val totalClaimedAmount: BigDecimal? = null,

    @SerializedName("remaining_amount")
    val remainingAmount: BigDecimal? = null,

    @SerializedName("payment_order_id")
    val paymentOrderId: String? = null,

    @SerializedName("payment_status")
    val paymentStatus: String? = null,

    @SerializedName("money_drop_status")
    val renvaTraStatus: String? = null,

    @SerializedName("is_receiver_whitelisted")
    val isReceiverWhitelisted: Boolean? = null,

    @SerializedName("receiver_whitelist_status")
    val receiverWhitelistStatus: String? = null,

    @SerializedName("receiver_message")
    val receiverMessage: String? = null,

    @SerializedName("refund_order_id")
    val refundOrderId: String? = null,

    @SerializedName("refund_amount")
    val refundAmount: BigDecimal? = null,

    @SerializedName("refund_status")
    val refundStatus: String? = null,

    @SerializedName("expired_timestamp")
    val expiredTimestamp: Date? = null,

    @SerializedName("stopped_timestamp")
    val stoppedTimestamp: Date? = null,

    @SerializedName("refunded_timestamp")
    val refundedTimestamp: Date? = null,

    @SerializedName("created_timestamp")
    val createdTimestamp: Date? = null,

    @SerializedName("last_updated_timestamp")
    val lastUpdatedTimestamp: Date? = null,

    var viewType: Int = 0,
    var isLastItem: Boolean = false,
    var isFirstItem: Boolean = false,

    ) {
    // Declared in the class body rather than the constructor, so it stays out of equals, hashCode,
    // toString and copy, and a copy starts with it null.
    var extra: GiftHeaderContent? = null

}
