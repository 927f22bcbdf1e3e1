/*
 * Navigation action from the TrueGift fragment to the sender leaderboard fragment. It carries an
 * optional transaction id, transaction status and source tag, plus a flag for entry from an active
 * gift. All four values are written into a Bundle under fixed string keys on each arguments read.
 */
package com.talsaria.money.customer.renvatra.presentation.introduction

import android.os.Bundle
import androidx.navigation.NavDirections
import com.talsaria.money.customer.renvatra.R

data class RenvatraActionFragmentTrueGiftToTrueGiftSenderLeaderboardFragment(
    val transactionId: String? = null,
    val transactionStatus: String? = null,
    val from: String? = null,
    val isFromActiveGift: Boolean = false
) : NavDirections {
    override val actionId = R.id.renvatra_action_fragment_true_gift_to_true_gift_sender_leaderboard_fragment

    /**
     * The key strings must match the argument names the destination expects. Null strings are
     * stored as null values, and the flag defaults to false.
     */
    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putString("transactionId", this.transactionId)
            result.putString("transactionStatus", this.transactionStatus)
            result.putString("from", this.from)
            result.putBoolean("isFromActiveGift", this.isFromActiveGift)
            return result
        }
}
