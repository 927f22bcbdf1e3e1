/*
 * Holds a gift-claim validation reply, covering transaction, sender, receiver message, currency
 * and expiry, mapped from snake_case JSON keys by Gson and passable as a Parcelable.
 */
package com.talsaria.money.customer.renvatra.data.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * All seven values are nullable with no defaults, so callers must null-check each one;
 * expiredTimestamp stays raw text and is not parsed here.
 */
@Parcelize
data class GiftClaimValidationResponse(
    @SerializedName("transaction_id") val transactionId: Int?,
    @SerializedName("sender_user_id") val senderUserId: Int?,
    @SerializedName("sender_user_type") val senderUserType: String?,
    @SerializedName("sender_name") val senderName: String?,
    @SerializedName("receiver_message") val receiverMessage: String?,
    @SerializedName("currency") val currency: String?,
    @SerializedName("expired_timestamp") val expiredTimestamp: String?,
) : Parcelable {
    /**
     * Lists every field in declaration order, and a null value prints as the word null, e.g.
     * currency=null.
     */
    override fun toString(): String = "GiftClaimValidationResponse(transactionId=" +
            "$transactionId, senderUserId=$senderUserId, senderUserType=$senderUserType, " +
            "senderName=$senderName, receiverMessage=$receiverMessage, currency=$currency, " +
            "expiredTimestamp=$expiredTimestamp)"
}
