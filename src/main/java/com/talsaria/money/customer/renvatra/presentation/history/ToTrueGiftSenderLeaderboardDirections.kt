/*
 * Describes a navigation from gift history to a sender leaderboard destination. It carries an
 * optional transaction id, an optional transaction status, an optional origin string and an
 * active-gift flag. The navigation component uses actionId to choose the action and reads
 * arguments for the destination's Bundle. equals, hashCode and toString all cover the same four
 * fields in the same order, so two instances with equal values compare equal, hash alike and print
 * alike.
 */
package com.talsaria.money.customer.renvatra.presentation.history

import android.os.Bundle
import androidx.navigation.NavDirections
import com.talsaria.money.customer.renvatra.R

class ToTrueGiftSenderLeaderboardDirections(
    val transactionId: String? = null,
    val transactionStatus: String? = null,
    val from: String? = null,
    val isFromActiveGift: Boolean = false
) : NavDirections {

    override val actionId: Int = R.id.renvatra_action_fragment_gift_history_to_true_gift_sender_leaderboard_fragment

    /**
     * Builds a new Bundle on each read with all four keys present; a null string is stored as a
     * null value rather than being left out.
     */
    override val arguments: Bundle get() {
        val result = Bundle()
        result.putString("transactionId", this.transactionId)
        result.putString("transactionStatus", this.transactionStatus)
        result.putString("from", this.from)
        result.putBoolean("isFromActiveGift", this.isFromActiveGift)
        return result
    }

    override fun toString(): String {
        val sb = StringBuilder()
        // The printed label is the action's name, not the class name.
        sb.append("RenvatraActionFragmentGiftHistoryToTrueGiftSenderLeaderboardFragment(")
        sb.append("transactionId=")
        sb.append(transactionId)
        sb.append(", ")
        sb.append("transactionStatus=")
        sb.append(transactionStatus)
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
        // Because the check compares javaClass exactly, a subclass instance is never equal to an
        // instance of this class.
        if (other == null || javaClass != other.javaClass) return false

        other as ToTrueGiftSenderLeaderboardDirections

        if (transactionId != other.transactionId) {
            return false
        }
        if (transactionStatus != other.transactionStatus) {
            return false
        }
        if (from != other.from) {
            return false
        }
        if (isFromActiveGift != other.isFromActiveGift) {
            return false
        }

        return true
    }

    /**
     * Starts from the id's hash, or 0 when it is null, then multiplies by 31 and adds each later
     * field. For example, all three strings null and the flag true give 0, 0, 0 and then 1.
     */
    override fun hashCode(): Int {
        var result = transactionId?.hashCode() ?: 0
        result = 31 * result + (transactionStatus?.hashCode() ?: 0)
        result = 31 * result + (from?.hashCode() ?: 0)
        result = 31 * result + (if (isFromActiveGift) 1 else 0)
        return result
    }
}
