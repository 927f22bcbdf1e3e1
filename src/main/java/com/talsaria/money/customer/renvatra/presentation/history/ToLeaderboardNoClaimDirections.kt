/*
 * Describes a navigation from gift history to a leaderboard destination, with an optional
 * transaction id, an optional origin string and an active-gift flag. The navigation component uses
 * actionId to choose the action and reads arguments for the destination's Bundle. equals, hashCode
 * and toString all use the same three fields, so two instances with equal values are
 * interchangeable.
 */
package com.talsaria.money.customer.renvatra.presentation.history

import android.os.Bundle
import androidx.navigation.NavDirections
import com.talsaria.money.customer.renvatra.R

 class ToLeaderboardNoClaimDirections(
    val transactionId: String? = null,
    val from: String? = null,
    val isFromActiveGift: Boolean = false
) : NavDirections {

    override val actionId: Int = R.id.renvatra_action_fragment_gift_history_to_leaderboard_no_claim_fragment

    /**
     * Builds a new Bundle on each read. All three keys are always written, and a null string is
     * stored as a null value under its key.
     */
    override val arguments: Bundle get() {
        val result = Bundle()
        result.putString("transactionId", this.transactionId)
        result.putString("from", this.from)
        result.putBoolean("isFromActiveGift", this.isFromActiveGift)
        return result
    }

    override fun toString(): String {
        val sb = StringBuilder()
        // The printed label is the action's name, not the class name.
        sb.append("RenvatraActionFragmentGiftHistoryToLeaderboardNoClaimFragment(")
        sb.append("transactionId=")
        sb.append(transactionId)
        sb.append(", ")
        sb.append("from=")
        sb.append(from)
        sb.append(", ")
        sb.append("isFromActiveGift=")
        sb.append(isFromActiveGift)
        sb.append(")")
        return sb.toString()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing javaClass means an instance of a subclass never equals an instance of this
        // class.
        if (other == null || javaClass != other.javaClass) return false

        other as ToLeaderboardNoClaimDirections

        if (transactionId != other.transactionId) return false
        if (from != other.from) return false
        if (isFromActiveGift != other.isFromActiveGift) return false

        return true
    }

    override fun hashCode(): Int {
        // Combines the fields with a multiplier of 31, and null counts as 0. For example, null id,
        // null from and a true flag give 0, then 0, then 31 * 0 + 1 = 1.
        var result = transactionId?.hashCode() ?: 0
        result = 31 * result + (from?.hashCode() ?: 0)
        result = 31 * result + (if (isFromActiveGift) 1 else 0)
        return result
    }
}
