/*
 * Navigation directions from the claim screen to the leaderboard, carrying a JSON string and a
 * flag. arguments builds a new Bundle on each read under the keys claimedResponseModel and
 * isAfterClaimed, and the destination must read those same names. equals and hashCode compare both
 * fields, so directions with equal values count as the same.
 */
package com.talsaria.money.customer.renvatra.presentation.claimGift

import android.os.Bundle
import androidx.navigation.NavDirections
import com.talsaria.money.customer.renvatra.R

class ClaimGiftToLeaderboardDirections(public val claimedResponseModel: String? = null,
        public val isAfterClaimed: Boolean = false) : NavDirections {
    /**
     * The navigation graph must define this action id.
     */
    override val actionId: Int get() =
            R.id.renvatra_action_fragment_claim_gift_to_true_gift_receiver_leaderboard_fragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle get() {
        val result = Bundle()
        // A null string is stored under the key as null; the key is not left out.
        result.putString("claimedResponseModel", this.claimedResponseModel)
        result.putBoolean("isAfterClaimed", this.isAfterClaimed)
        return result
    }

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || other !is ClaimGiftToLeaderboardDirections) return false
        if (this.claimedResponseModel != other.claimedResponseModel) return false
        if (this.isAfterClaimed != other.isAfterClaimed) return false
        return true
    }

    public override fun hashCode(): Int {
        var result = claimedResponseModel?.hashCode() ?: 0
        // For example, a null model with true gives 31 * 0 + 1 = 1.
        result = 31 * result + (if (isAfterClaimed) 1 else 0)
        return result
    }

    public override fun toString(): String {
        val sb = StringBuilder()
        // The label names the navigation action, not this class.
        sb.append("RenvatraActionFragmentClaimGiftToTrueGiftReceiverLeaderboardFragment(")
        sb.append("claimedResponseModel=")
        sb.append(claimedResponseModel)
        sb.append(", ")
        sb.append("isAfterClaimed=")
        sb.append(isAfterClaimed)
        sb.append(")")
        return sb.toString()
    }
}
