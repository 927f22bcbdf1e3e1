/*
 * Immutable record of one gift transaction with its payment and whitelist states; only
 * paymentOrderId and transactionId are non-null, and timestamps stay as strings.
 */
package app.gift

import java.math.BigDecimal

data class GiftTransaction(
    val countReceiver: Int?,
    val createdTimestamp: String?,
    val expiredTimestamp: String?,
    val isReceiverWhitelisted: Boolean?,
    val lastUpdatedTimestamp: String?,
    val minParcelAmount: BigDecimal?,
    val renvaTraCode: String?,
    val renvaTraStatus: String?,
    val paymentOrderId: String,
    val paymentStatus: String?,
    val receiverMessage: String?,
    val receiverWhitelistStatus: String?,
    val totalPrizeAmount: BigDecimal?,
    val transactionId: String
)
