/*
 * Navigation action to the no-claim leaderboard destination. It carries an optional transaction
 * id, an optional source tag and a flag marking entry from an active gift. These values are packed
 * into a Bundle whenever the navigation component reads the arguments.
 */
package com.talsaria.money.customer.renvatra.presentation.introduction

import android.os.Bundle
import androidx.navigation.NavDirections
import com.talsaria.money.customer.renvatra.R

data class ActionNavigateToLeaderboardNoClaim(
    val transactionId: String? = null,
    val from: String? = null,
    val isFromActiveGift: Boolean = false
) : NavDirections {
    override val actionId = R.id.action_navigate_to_leaderboard_no_claim

    /**
     * A new Bundle is built on every read. Null strings are stored as null under their keys, and
     * the flag is always written.
     */
    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putString("transactionId", this.transactionId)
            result.putString("from", this.from)
            result.putBoolean("isFromActiveGift", this.isFromActiveGift)
            return result
        }
}
