/*
 * Describes navigation along action_navigate_to_true_gift_sender_leaderboard_fragment, carrying
 * three nullable strings and a boolean flag that are copied into a new Bundle whenever arguments
 * is read.
 */
package com.talsaria.money.customer.renvatra.presentation.deeplinkHandler

import android.os.Bundle

import androidx.navigation.NavDirections

import com.talsaria.money.customer.renvatra.R

data class TrueGiftSenderLeaderboardDirections(
    val transactionId: String? = null,
    val transactionStatus: String? = null,
    val from: String? = null,
    val isFromActiveGift: Boolean = false
) : NavDirections {
    override val actionId: Int = R.id.action_navigate_to_true_gift_sender_leaderboard_fragment

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // Each key repeats its property name, and a null string still adds its key with a null
            // value, while isFromActiveGift defaults to false when omitted.
            result.putString("transactionId", this.transactionId)
            result.putString("transactionStatus", this.transactionStatus)
            result.putString("from", this.from)
            result.putBoolean("isFromActiveGift", this.isFromActiveGift)
            return result
        }

    override fun toString(): String =
        "ActionNavigateToTrueGiftSenderLeaderboardFragment(transactionId=$transactionId, transactionStatus=$transactionStatus, from=$from, isFromActiveGift=$isFromActiveGift)"
}
