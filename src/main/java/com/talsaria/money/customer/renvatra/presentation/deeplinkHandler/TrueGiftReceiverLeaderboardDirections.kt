/*
 * Describes navigation along action_navigate_to_true_gift_receiver_leaderboard_fragment, passing
 * claimedResponseModel as a string and isAfterClaimed as a boolean under keys named after the
 * properties.
 */
package com.talsaria.money.customer.renvatra.presentation.deeplinkHandler

import android.os.Bundle

import androidx.navigation.NavDirections

import com.talsaria.money.customer.renvatra.R

data class TrueGiftReceiverLeaderboardDirections(
    val claimedResponseModel: String? = null,
    val isAfterClaimed: Boolean = false
) : NavDirections {
    override val actionId: Int = R.id.action_navigate_to_true_gift_receiver_leaderboard_fragment

    /**
     * A new Bundle is built on every read, so changes made to a returned bundle do not carry over
     * to later reads.
     */
    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putString("claimedResponseModel", this.claimedResponseModel)
            result.putBoolean("isAfterClaimed", this.isAfterClaimed)
            return result
        }

    override fun toString(): String =
        "ActionNavigateToTrueGiftReceiverLeaderboardFragment(claimedResponseModel=$claimedResponseModel, isAfterClaimed=$isAfterClaimed)"
}
